/*
 * Builds a card view for one app by inflating a fixed card layout into itself and filling in its
 * name, description and icon from XML attributes. It has only the attribute-set constructor, so it
 * is meant to be created by layout inflation; with no attributes, the inner views keep the
 * layout's own content.
 */
package it.lannono.allapplications

import app.resources.ResourceIds
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import it.Bratatix.spesaelettrica.R

class ViewApp : FrameLayout {

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

		val inflater = LayoutInflater.from(context)
		val layout = inflater.inflate(R.layout.cardview_app, null)
		// Inflating with a null parent drops the layout's root params, so width and height are set
		// here before the view is added.
		layout.layoutParams = LayoutParams(
			LayoutParams.MATCH_PARENT,
			LayoutParams.WRAP_CONTENT
		)
		addView(layout)

		// Views
		val iconaImageView = layout.findViewById<ImageView>(R.id.icona_imageview)
		val nomeTextView = layout.findViewById<TextView>(R.id.nome_textview)
		val descrizioneTextView = layout.findViewById<TextView>(R.id.descrizione_textview)

		// Customizable attributes
		attrs?.let {
			// recycle runs in finally, so the array is released even if a setter throws.
			context.theme.obtainStyledAttributes(attrs, ResourceIds.ids, 0, 0).apply {
				try {
					val nomeAtt = getString(R.styleable.ViewApp_appName)
					val descrizioneAtt = getString(R.styleable.ViewApp_appDescription)
					val iconaAtt = getResourceId(R.styleable.ViewApp_appIcon, 0)

					// Set views
					nomeTextView.text = nomeAtt
					descrizioneTextView.text = descrizioneAtt
					iconaImageView.setImageResource(iconaAtt)
				} finally {
					recycle()
				}
			}
		}
	}
}
