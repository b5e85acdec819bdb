/*
 * Lazily creates the shared AdsManager from the first activity passed in, and returns that same
 * instance afterwards.
 */
package app.ads3

import app.settings2.BaseActivity

object AdsManagerProvider {
    fun get(activity: BaseActivity): AdsManager {
        if (AdsManager.istanza == null) {
            AdsManager.istanza = AdsManager(activity)
        }
        return AdsManager.istanza!!
    }
}
