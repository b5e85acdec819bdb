/*
 * Draws a horizontal line that fades from transparent at both ends to a solid color in the middle;
 * the color comes from the separatoreColor attribute and defaults to black.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import core.ViewStyleables
import it.Bratatix.spesaelettrica.R

class SeparatoreSfumato : ImageView {

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		context.theme.obtainStyledAttributes(attrs, ViewStyleables.separatoreSfumato, 0, 0)
			.apply {
				// Assigning through the setter is what builds the drawable; the field initializer
				// alone sets no image.
				color = getColor(R.styleable.SeparatoreSfumato_separatoreColor, Color.BLACK)
				recycle()
			}
	}

	var color = Color.BLACK
		set(value) {
			field = value
			setImageDrawable(
				GradientDrawable(
					GradientDrawable.Orientation.RIGHT_LEFT,
					intArrayOf(Color.TRANSPARENT, color, Color.TRANSPARENT)
				)
			)
		}
}
