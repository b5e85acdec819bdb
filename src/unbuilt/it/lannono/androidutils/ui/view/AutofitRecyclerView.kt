/*
 * A RecyclerView backed by a GridLayoutManager whose column count follows the measured width and
 * the android:columnWidth attribute.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class AutofitRecyclerView : RecyclerView {
	private lateinit var manager: GridLayoutManager
	private var columnWidth = -1

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		columnWidth = -1
		attrs?.let {
			val attrsArray = intArrayOf(android.R.attr.columnWidth)
			val array = context.obtainStyledAttributes(attrs, attrsArray)
			columnWidth = array.getDimensionPixelSize(0, -1)
			array.recycle()
		}
		manager = GridLayoutManager(context, 1)
		layoutManager = manager
	}

	override fun onMeasure(widthSpec: Int, heightSpec: Int) {
		super.onMeasure(widthSpec, heightSpec)
		if (columnWidth > 0) {
			// Runs after super so measuredWidth is known; for example, 1080 pixels wide with
			// 300-pixel columns gives 3, and anything narrower than one column still gives 1.
			// Without the attribute, the count stays at 1.
			val spanCount = max(1, measuredWidth / columnWidth)
			manager.spanCount = spanCount
		}
	}
}
