package app.ui

import android.content.Context
import android.content.SharedPreferences
import app.dispatch3.AdProviderHelper
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo

class ReviewPrompt(
    val activity: ActivityCalcolo, adProviderHelper: AdProviderHelper
) {
    var reviewDone = false
    val preferences: SharedPreferences = activity.getSharedPreferences(
        "review_in_app_prefs", Context.MODE_PRIVATE
    )

    /**
     * Number of days before the first prompt.
     */
    val daysUntilPrompt = 20

    /**
     * Number of days before prompting again.
     */
    val daysUntilRetry = 30
}
