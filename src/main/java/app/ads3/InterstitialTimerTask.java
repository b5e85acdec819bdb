/*
 * A timer task that runs a CloseButtonRunnable with argument 17 on the interstitial activity's UI
 * thread, because Timer calls run on a background thread.
 */
package app.ads3;

import it.lannono.firebaseutils.ActivityInternalInterstitial;

import java.util.TimerTask;

public final class InterstitialTimerTask extends TimerTask {
    public final ActivityInternalInterstitial activity;

    public InterstitialTimerTask(ActivityInternalInterstitial activity) {
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        activity.runOnUiThread(new androidx.lifecycle.CloseButtonRunnable(activity, 17));
    }
}
