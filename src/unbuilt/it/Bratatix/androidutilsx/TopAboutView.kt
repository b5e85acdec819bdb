/*
 * Compound about header that inflates a fixed layout, keeps references to its child views and
 * fills them from styled attributes through property setters that push each value straight into
 * those views. The init block assigns every view before reading attributes, because each setter
 * touches the views. A click counter on the logo fires an optional callback on every seventh tap
 * and then restarts.
 */
package it.Bratatix.androidutilsx

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import lib.common.text.HtmlUtils
import lib.common.utils.Styleable

import it.Bratatix.spesaelettrica.R

import java.util.Calendar

/**
 * Vista del logo, nome e versione app, autore.
 */
class TopAboutView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var resIdIcona: Int = 0
        set(value) {
            // Zero means no resource, so the current image is left unchanged.
            if (value != 0)
                iconaImageView.setImageResource(value)
            field = value
        }

    var appName: String? = null
        set(value) {
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) { "" }
            // With name MyApp and version 1.2 this shows MyApp v1.2; if the package lookup fails
            // it shows MyApp v, and a null name prints as null.
            val nomeVersione = String.format("%s v%s", value, versionName)
            appTextView.text = nomeVersione

            field = value
        }

    var creatoDaText: String? = null
        set(value) {
            if (value != null)
                // The given prefix is followed by a fixed author name; null clears the text.
                creatoDaTextView.text = String.format("%s %s", value, "Mario Rossi")
            else
                creatoDaTextView.text = null
            field = value
        }

    /**
     * Anno del primo Copyright, se inferiore all'anno corrente viene creato il range
     * degli anni, altrimenti viene mostrato solo l'anno indicato.
     */
    @SuppressLint("SetTextI18n")
    var copyrightYear = 0
        set(value) {
            val annoCorrente = Calendar.getInstance().get(Calendar.YEAR)
            // A year below the current one produces a range ending at the current year; an equal
            // or later year shows only itself, and the default 0 would give a range starting at
            // ©0.
            val rangeAnni = if (value < annoCorrente) "©$value-$annoCorrente" else "©$value"

            val copyrightText = "$rangeAnni Copyright Example Soft di Mario Rossi.\n" +
                    "All rights reserved."

            copyrightTextView.text = copyrightText
            field = value
        }

    var primaryColor: Int = 0
        set(value) {
            // Only separatore1 may be null, so the safe call skips it when the layout lacks that
            // view.
            separatore1?.color = value
            separatore2.color = value
            appTextView.setTextColor(value)
            field = value
        }

    var linkColor: Int = 0
        set(value) {
            // The site text uses the same color for plain text and for its link span.
            sitoTextView.setTextColor(value)
            sitoTextView.setLinkTextColor(value)
            field = value
        }

    val iconaImageView: ImageView
    val appTextView: TextView
    val creatoDaTextView: TextView
    val copyrightTextView: TextView
    val logoImageView: ImageView
    val sitoTextView: TextView
    val separatore1: SeparatoreSfumato?
    val separatore2: SeparatoreSfumato

    /**
     * Counts logo taps since the last callback; only the logo's click listener changes it.
     */
    private var touchCount : Int = 0
    var on7thTouchLogoListener: Runnable? = null

    init {
        // Inflated without attaching so the views can be wired first; addView at the end attaches
        // the whole tree.
        val viewBase = LayoutInflater.from(context).inflate(R.layout.top_about_view, this, false)
        iconaImageView = viewBase.findViewById(R.id.icona_imageview)
        appTextView = viewBase.findViewById(R.id.app_textview)
        creatoDaTextView = viewBase.findViewById(R.id.creato_da_textview)
        copyrightTextView = viewBase.findViewById(R.id.copyright_textview)
        logoImageView = viewBase.findViewById(R.id.logo_imageview)
        sitoTextView = viewBase.findViewById(R.id.sito_textview)
        separatore1 = viewBase.findViewById(R.id.separatore1)
        separatore2 = viewBase.findViewById(R.id.separatore2)


        context.theme.obtainStyledAttributes(attrs, Styleable.topAboutViewAttrs, 0, 0).apply {
            // Attribute indexes: 0 name, 1 year, 2 author prefix, 3 icon, 4 link color, 5 primary
            // color; each assignment runs its setter.
            resIdIcona = getResourceId(3, 0)

            appName = getString(0)
            creatoDaText = getString(2)
            copyrightYear = getInt(1, 0)

            primaryColor = getColor(5, Color.RED)
            linkColor = getColor(4, Color.RED)

            recycle()
        }

        sitoTextView.movementMethod = LinkMovementMethod.getInstance()
        sitoTextView.text = HtmlUtils.fromHtml(
                "<a href=\"https://www.developer.example\">www.developer.example</a>")

        logoImageView.setOnClickListener {
            touchCount++
            if(touchCount == 7) {
                touchCount = 0
                on7thTouchLogoListener?.run()
            }
        }






        addView(viewBase)
    }

    companion object
}
