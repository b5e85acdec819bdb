package it.lannono.androidutils.ui.view

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import core.ViewStyleables
import uiutils.setClickableText
import app.ui.handlers.ViewClickHandler
import it.Bratatix.spesaelettrica.R
import legal.LegalPageAction
import java.util.Calendar

/**
 * Mostra nella sezione Informazioni
 * - Icona, nome e versione dell'app
 * - Autore e copyright
 * - Logo
 * - Link del sito web
 */
class TopAboutView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
	val iconaImageView: ImageView
	val appTextView: TextView
	val creatoDaTextView: TextView
	val copyrightTextView: TextView
	val logoImageView: ImageView
	val sitoTextView: TextView
	val separatore1: SeparatoreSfumato?
	val separatore2: SeparatoreSfumato
	var on7thTouchLogoListener: Runnable? = null
	var logoTapCount: Int = 0

	/**
	 * An id of 0 is stored but leaves the current image in place.
	 */
	var resIdIcona = 0
		set(id) {
			if (id != 0)
				iconaImageView.setImageResource(id)
			field = id
		}

	var appName: String? = null
		set(name) {
			var versione = ""

			val packageManager = context.packageManager
			try {
				// The version comes from the installed package and stays empty if it cannot be
				// read; for example, name App with version 2.1 gives App v2.1.
				versione = packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
			} catch (e: PackageManager.NameNotFoundException) {
				// versione non disponibile
			}

			val text = String.format("%s v%s", name, versione)

			appTextView.text = text
			field = name
		}

	var creatoDaText: String? = null
		set(text) {
			// A non-null text gets a fixed author name appended after a space; null clears the
			// view.
			if (text != null) {
				val creatoDa = String.format("%s %s", text, "Mario Bianchi")
				creatoDaTextView.text = creatoDa
			} else
				creatoDaTextView.text = null

			field = text
		}

	var copyrightYear: Int = 0
		set(year) {
			val calendar = Calendar.getInstance()
			val currentYear = calendar.get(Calendar.YEAR)

			// A start year before the current one shows a range ending at the current year; an
			// equal or later year shows only itself.
			val yearCopyright =
				if (year < currentYear)
					"©$year-$currentYear"
				else
					"©$year"

			val copyright = "$yearCopyright Copyright Nova Soft di Mario Bianchi.\nAll rights reserved."
			copyrightTextView.text = copyright
			field = year
		}

	var primaryColor: Int = 0
		set(color) {
			// separatore1 may be absent from the layout, so it is updated only when found.
			separatore1?.color = color
			separatore2.color = color
			appTextView.setTextColor(color)
			field = color
		}

	var linkColor: Int = 0
		set(color) {
			sitoTextView.setTextColor(color)
			sitoTextView.setLinkTextColor(color)
			field = color
		}

	init {

		// Views
		val inflater = LayoutInflater.from(context)
		// Inflated against this view for layout params but not attached; it is added at the end of
		// init.
		val view = inflater.inflate(R.layout.top_about_view, this, false)

		iconaImageView = view.findViewById(R.id.icona_imageview)
		appTextView = view.findViewById(R.id.app_textview)
		creatoDaTextView = view.findViewById(R.id.creato_da_textview)
		copyrightTextView = view.findViewById(R.id.copyright_textview)
		logoImageView = view.findViewById(R.id.logo_imageview)
		sitoTextView = view.findViewById(R.id.sito_textview)
		separatore1 = view.findViewById(R.id.separatore1)
		separatore2 = view.findViewById(R.id.separatore2)

		// Read attributes
		context.theme.obtainStyledAttributes(attrs, ViewStyleables.topAboutView, 0, 0).apply {
			resIdIcona = getResourceId(R.styleable.TopAboutView_topIcon, 0)
			appName = getString(R.styleable.TopAboutView_topAppName)
			creatoDaText = getString(R.styleable.TopAboutView_topCreatoDa)
			copyrightYear = getInt(R.styleable.TopAboutView_topCopyrightYear, 0)
			// Both colors fall back to red when their attribute is missing.
			primaryColor = getColor(R.styleable.TopAboutView_topPrimaryColor, Color.RED)
			linkColor = getColor(R.styleable.TopAboutView_topLinkColor, Color.RED)
			recycle()
		}

		// Set listeners and texts
		sitoTextView.setClickableText("www.novasoftwares.example", LegalPageAction(11))
		logoImageView.setOnClickListener(ViewClickHandler(this, 3))

		addView(view)
	}

	companion object
}
