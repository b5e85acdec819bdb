/*
 * Shows a placeholder image with a line of text below it, both filled from XML attributes. The
 * constructor inflates the inner layout, checks that both child views exist, keeps them in a
 * MultiAdapter, then reads the image, tint and text. The text property's setter writes straight
 * into the bound TextView.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import core.ViewStyleables
import it.Bratatix.spesaelettrica.R
import app.dialogs.MultiAdapter

class EmptyView : LinearLayout {

	private val binding: MultiAdapter
	var text: String? = null
		set(text) {
			field = text
			binding.textview.text = text
		}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		val view = LayoutInflater.from(context)
			.inflate(R.layout.empty_view, null, false)
		// A missing imageview or textview throws NullPointerException naming the resource before
		// binding is created.
		val imageview = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview)
			?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imageview)))
		val root = view as LinearLayout
		val textview = ViewBindings.findChildViewById<TextView>(view, R.id.textview)
			?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textview)))
		binding = MultiAdapter(root, imageview, textview)

		root.layoutParams = LayoutParams(
			LayoutParams.MATCH_PARENT,
			LayoutParams.MATCH_PARENT
		)
		addView(root)

		var resource = 0
		var tint = 0

		// Leggi i parametri
		context.theme
			.obtainStyledAttributes(attrs, ViewStyleables.emptyView, 0, 0).apply {
				resource = getResourceId(R.styleable.EmptyView_emptyImage, 0)
				tint = getColor(R.styleable.EmptyView_emptyImageTint, tint)
				// This assigns the view's own text property, whose setter reads binding, so
				// binding must already be assigned above.
				text = getString(R.styleable.EmptyView_emptyText)
				recycle()
			}

		// When the image attribute is missing, resource stays 0 and the image is cleared.
		imageview.setImageResource(resource)
		// A tint of 0 means no filter; any other color is applied with SRC_IN, which recolors the
		// drawable while keeping its alpha.
		if (tint != 0)
			imageview.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
		textview.text = text
	}
}
