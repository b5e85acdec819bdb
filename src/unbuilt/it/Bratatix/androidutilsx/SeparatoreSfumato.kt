/*
 * ImageView showing a horizontal gradient, transparent at both ends and solid in the middle,
 * rebuilt whenever color is assigned.
 */
package it.Bratatix.androidutilsx

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

import lib.common.utils.Styleable

class SeparatoreSfumato(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    var color: Int = 0
        set(value) {
            // Colore pieno al centro, trasparente ai bordi
            val colors = intArrayOf(Color.TRANSPARENT, value, Color.TRANSPARENT)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
            setImageDrawable(gradientDrawable)
            field = value
        }

    init {
        context.theme.obtainStyledAttributes(attrs, Styleable.separatoreSfumatoAttrs, 0, 0).apply {
            // Index 0 of the attribute array is the color, black when absent; assigning through
            // the property rather than the field builds the first gradient.
            color = getColor(0, Color.BLACK)
            recycle()
        }
    }

}
