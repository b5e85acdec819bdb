/*
 * Holds the trial screen's close control and trial button, looked up once on inflation;
 * ActivityStartTrial builds it through inflate and wires both views.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import it.Bratatix.spesaelettrica.R
import it.lannono.butils.ui.TrialButtonView

/** Views of activity_start_trial. */
class ActivityStartTrialBinding private constructor(val root: View) {
    val closeImageview: View = root.findViewById(R.id.close_imageview)
    val trialButtonView: TrialButtonView = root.findViewById(R.id.trial_button_view)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityStartTrialBinding(inflater.inflate(R.layout.activity_start_trial, null))
    }
}
