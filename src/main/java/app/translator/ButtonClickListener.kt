/*
 * Handles the next and previous buttons of the translation screen: kind 0 steps forward and any
 * other kind steps back. Each tap first saves the item at currentPosition through saveCurrent,
 * then moves currentPosition one step within translations.items and shows that item. At either end
 * of the list it instead moves the activity's spinner selection by one entry.
 */
package app.translator

import android.view.View
import it.lannono.translatortool.activity.ActivityTranslatorTraduci

class ButtonClickListener(val activity: ActivityTranslatorTraduci, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // next
                // Taps do nothing until translations has been loaded.
                if (activity.translations != null) {
                    activity.saveCurrent(activity.currentPosition)
                    if (activity.currentPosition < activity.translations!!.items.size - 1) {
                        activity.currentPosition += 1
                        activity.showTranslation(activity.currentPosition)
                    } else {
                        // On the last item the spinner advances, unless it already shows its last
                        // entry.
                        val spinner = activity.binding.spinner
                        val sel = spinner.selectedItemPosition
                        if (sel < spinner.adapter.count - 1) {
                            spinner.setSelection(spinner.selectedItemPosition + 1)
                        }
                    }
                }
            }
            else -> { // previous
                if (activity.translations != null) {
                    activity.saveCurrent(activity.currentPosition)
                    if (activity.currentPosition > 0) {
                        activity.currentPosition -= 1
                        activity.showTranslation(activity.currentPosition)
                    } else {
                        val spinner = activity.binding.spinner
                        if (spinner.selectedItemPosition > 0) {
                            spinner.setSelection(spinner.selectedItemPosition - 1)
                            // This flag is set only when going back across a spinner entry, never
                            // when a previous item exists in the list.
                            activity.navigatingBack = true
                        }
                    }
                }
            }
        }
    }
}
