package app.ui

import android.content.Context
import android.content.SharedPreferences
import app.dispatch2.DispatchCallback
import app.dispatch3.AppStoreLauncher
import com.google.android.play.core.review.ReviewManagerFactory
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo

class ReviewPrompt(
    val activity: ActivityCalcolo, storeLauncher: AppStoreLauncher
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

    init {
        reviewDone = preferences.getBoolean("review_done", false)
    }

    /**
     * Counts from the first launch; once [daysUntilPrompt] days have passed, and [daysUntilRetry] since the last
     * request, asks the store for the in-app review.
     */
    fun onAppLaunched() {
        if (reviewDone) return
        val now = System.currentTimeMillis()
        val firstLaunch = preferences.getLong("first_launch", 0L)
        if (firstLaunch == 0L) {
            preferences.edit().putLong("first_launch", now).apply()
            return
        }
        val lastRequest = preferences.getLong("last_request", 0L)
        if (now - firstLaunch >= daysUntilPrompt * DAY_MILLIS && now - lastRequest >= daysUntilRetry * DAY_MILLIS) {
            preferences.edit().putLong("last_request", now).apply()
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener(DispatchCallback(0, this, manager))
        }
    }

    /** The review flow has ended: the user is not asked again. */
    fun onReviewFlowDone() {
        reviewDone = true
        preferences.edit().putBoolean("review_done", true).apply()
    }

    companion object {
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
