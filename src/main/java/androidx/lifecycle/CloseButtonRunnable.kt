/*
 * A runnable that, when run, tells the internal interstitial screen to show its close button; kind
 * plays no part in this.
 */
package androidx.lifecycle

import it.lannono.firebaseutils.ActivityInternalInterstitial

/** Runnable shared by several call sites; [kind] 17 lets the internal interstitial be closed. */
class CloseButtonRunnable(private val activity: ActivityInternalInterstitial, private val kind: Int) : Runnable {
    override fun run() {
        activity.showCloseButton()
    }
}
