/*
 * A vertical list of text lines, one per benefit, each prefixed with a tick mark.
 */
package it.lannono.butils.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The list of what Pro gives, one ticked line each. */
class BenefitView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setBenefits(benefits: List<String>) {
        // Replaces the list instead of appending to it, so a second call shows only the second
        // list, and an empty list leaves the view empty.
        removeAllViews()
        for (benefit in benefits)
            addView(TextView(context).apply { text = "\u2713  $benefit" })
    }
}
