/* Stand-in for MPAndroidChart's bar entry (see ../components/AxisBase.java): one bar, at x with height y. */
package com.github.mikephil.charting.data

class BarEntry(val x: Float, val y: Float)

class BarData(val dataSet: BarDataSet)
