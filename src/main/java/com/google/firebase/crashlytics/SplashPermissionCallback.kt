/*
 * Serves as both the splash screen's keep-on-screen condition and the notification-permission
 * result callback. Both roles answer the same way whatever kind or owner is passed.
 */
package com.google.firebase.crashlytics

import androidx.activity.result.ActivityResultCallback
import androidx.core.splashscreen.SplashScreen

/**
 * Callback shared by several call sites; [kind] selects the role: 19 keeps the splash screen, 13 receives the
 * notification permission answer.
 */
class SplashPermissionCallback(private val owner: Any?, private val kind: Int) : SplashScreen.KeepOnScreenCondition, ActivityResultCallback<Boolean> {

    /**
     * For call sites that have no owner object; owner is then null.
     */
    constructor(kind: Int) : this(null, kind)

    /** The splash leaves as soon as the start screen has drawn. */
    override fun shouldKeepOnScreen() = false

    /** The notifications simply stay off when the permission is refused. */
    override fun onActivityResult(granted: Boolean) {
    }
}
