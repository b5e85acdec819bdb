/*
 * Reads a translation section on a worker thread, then applies it and updates the screen on the UI
 * thread.
 */
package app.translator

import it.lannono.translatortool.activity.ActivityTranslatorTraduci

/** Loads the section chosen in the spinner, with the user's saved translations, off the main thread. */
class TranslationThread(private val activity: ActivityTranslatorTraduci) : Thread() {
    override fun run() {
        val section = activity.binding.spinner.selectedItem as String
        val items = activity.readSection(section)
        activity.runOnUiThread {
            activity.translations = ActivityTranslatorTraduci.Section(section, items)
            // After navigating back the last entry is shown, otherwise the first; clearing the
            // flag makes the next load start at the beginning.
            activity.currentPosition = if (activity.navigatingBack) items.size - 1 else 0
            activity.navigatingBack = false
            activity.showTranslation(activity.currentPosition)
            activity.progressDialog?.dismiss()
        }
    }
}
