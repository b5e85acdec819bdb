/*
 * Base row layout for a preference, whose subclasses supply the title, summary, separator and icon
 * views. It manages title and summary text, icon tint, enabled state and title spacing. Title
 * margins depend on whether a summary is shown. The focus text colour is read only after the view
 * is attached, in a posted step, so the subclass has finished its own setup by then.
 */
package app.ui.handlers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.backup.ThemeUtils
import it.Bratatix.spesaelettrica.R

@Suppress("LeakingThis")
abstract class PreferenceView(context: Context, title: String?) : LinearLayout(context) {

    /**
     * Colour of a plain TextView in this context, applied to title and summary when the row is
     * disabled at attach time.
     */
    val defaultTextColor = TextView(context).currentTextColor
    var focusTextColor = 0

    var mTitle = title

    abstract val titleTextView: TextView
    abstract val summaryTextView: TextView
    abstract val separator: View
    abstract val iconImageView: ImageView

    fun updateIconTint(isEnabled: Boolean) {
        val colorAttr = if (isEnabled) {
            R.attr.materialPreferencesIconColor
        } else {
            R.attr.materialPreferencesIconColorDisabled
        }

        // A resolved colour of 0 is treated as unset, so the icon keeps whatever tint it already
        // had.
        val iconColor = ThemeUtils.resolveColor(context, colorAttr)

        if (iconColor != 0) {
            iconImageView.setColorFilter(iconColor)
        }
    }

    fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Truncates rather than rounds, e.g. 15dp at density 2.625 gives 39.375, stored as 39px.
        return (dp * density).toInt()
    }

    fun updateTitleMargins(noSummary: Boolean) {
        val params = titleTextView.layoutParams as LinearLayout.LayoutParams
        // Without a summary the title gets 15dp on all sides; with a summary it has 9dp on top and
        // 2dp below so the summary fits under it.
        if (noSummary) {
            summaryTextView.visibility = GONE
            params.setMargins(dpToPx(15f), dpToPx(15f), dpToPx(15f), dpToPx(15f))
        } else {
            summaryTextView.visibility = VISIBLE
            params.setMargins(dpToPx(15f), dpToPx(9f), dpToPx(15f), dpToPx(2f))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers afterSetupDone to a later main-loop pass rather than running it during
        // attach.
        Handler(Looper.getMainLooper()).post {
            afterSetupDone()
        }
    }

    private fun afterSetupDone() {
        // Captures the title colour as it stands once setup is done, before any disabled styling
        // replaces it.
        focusTextColor = titleTextView.currentTextColor

        if (!isEnabled) {
            titleTextView.setTextColor(defaultTextColor)
            summaryTextView.setTextColor(defaultTextColor)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        titleTextView.isEnabled = enabled
        summaryTextView.isEnabled = enabled

        updateIconTint(enabled)
    }

    fun setTitle(title: String?) {
        mTitle = title
        titleTextView.text = mTitle
    }

    fun setTitle(titleId: Int) {
        setTitle(context.getString(titleId))
    }

    fun setSummary(summary: String?) {
        summaryTextView.text = summary
        // A null summary hides the summary view and switches to the margins used for a title
        // alone.
        updateTitleMargins(summary == null)
    }

    fun setSummary(summaryId: Int) {
        setSummary(context.getString(summaryId))
    }

    fun setIcon(icon: Int) {
        // Setting an icon also makes the icon view visible.
        iconImageView.visibility = VISIBLE
        iconImageView.setImageResource(icon)
    }
}
