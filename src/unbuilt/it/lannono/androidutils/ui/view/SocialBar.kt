/*
 * Shows a row of social network icons that open fixed pages when tapped. The constructor inflates
 * the icon row into this view and registers the view as the click listener of each icon. onClick
 * picks the target from the clicked view's id and opens it through LinkOpener.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.appset.QTC.Clrzad
import it.Bratatix.spesaelettrica.R
import links.LinkOpener

/**
 * Mostra una barra con le icone dei vari social network, con i link corretti
 */
class SocialBar : LinearLayout, View.OnClickListener {

	/**
	 * Initialized before the constructor body runs, using the context already passed to the
	 * superclass.
	 */
	private val linkOpener = LinkOpener(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		val inflater = LayoutInflater.from(context)
		// With attachToRoot true, the icons become children of this view, and the returned view is
		// this view.
		val view = inflater.inflate(R.layout.social_bar, this, true)

		// Apri i social
		view.findViewById<ImageView>(R.id.facebook_imageview).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.twitter_imageview).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.linkedin_imageview).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.youtube_imageview).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.instagram_imageview).setOnClickListener(this)
		view.findViewById<ImageView>(R.id.tiktok_imageview).setOnClickListener(this)
	}

	/****** Eventi click ICONE SOCIAL ********************************************************/
	override fun onClick(v: View) {
		// Ids other than the six registered icons fall through and do nothing.
		when (v.id) {
			// First tries an app-scheme URI; if no activity can handle it, startActivity throws
			// and the catch passes a stored constant to LinkOpener.openUrl instead.
			R.id.facebook_imageview ->
				try {
					val facebookIntent = Intent(Intent.ACTION_VIEW,
						Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/NovaSoft"))
					linkOpener.context.startActivity(facebookIntent)
				} catch (e: Exception) {
					linkOpener.openUrl(Clrzad.DZZpruUjv)
				}

			R.id.twitter_imageview -> linkOpener.openUrl("https://twitter.com/nova_soft")
			R.id.linkedin_imageview -> linkOpener.openUrl("https://www.linkedin.com/company/novasoft/")
			R.id.youtube_imageview -> linkOpener.openUrl("https://www.youtube.com/channel/UC0000000000000000000000")
			R.id.instagram_imageview -> linkOpener.openUrl("https://www.instagram.com/novasoft/")
			R.id.tiktok_imageview -> linkOpener.openUrl("https://www.tiktok.com/@nova.soft")
		}
	}
}
