/*
 * A vertical layout that inflates its own children and exposes three actions: set the terms text,
 * attach a click handler to the inner button, and toggle loading. The handler goes on the button,
 * not on this view.
 */
package it.lannono.butils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import it.Bratatix.spesaelettrica.R

/** The free-trial button with its terms below it, or a progress wheel while loading. */
class TrialButtonView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val button: Button
    private val descrizioneTextView: TextView
    private val progressBar: ProgressBar

    init {
        orientation = VERTICAL
        // Attaching to this layout makes the inflated views its children, so the lookups below
        // must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_trial_button, this, true)
        button = findViewById(R.id.trial_start_button)
        descrizioneTextView = findViewById(R.id.trial_descrizione)
        progressBar = findViewById(R.id.trial_progress)
    }

    fun setDescription(description: String) {
        descrizioneTextView.text = description
    }

    fun setOnButtonClickListener(listener: OnClickListener) = button.setOnClickListener(listener)

    fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // A disabled button ignores taps, so no second click is handled while loading.
        button.isEnabled = !loading
    }
}
