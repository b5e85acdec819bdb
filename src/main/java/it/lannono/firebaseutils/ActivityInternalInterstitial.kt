/*
 * Fills the banner, icon, name and description from the AppEntry in the intent, sends install taps
 * to the store page of its package and close taps to finish, and starts a one-shot timer. The
 * timer lives as long as the activity, and showCloseButton is the public hook that makes the close
 * button visible.
 */
package it.lannono.firebaseutils

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads3.AppEntry
import app.ads3.InterstitialTimerTask
import app.dispatch3.AppStoreLauncher
import app.ui2.ThemedActivity
import it.Bratatix.spesaelettrica.R
import java.util.Timer

/**
 * Full-screen promotion of one of the maker's apps (extra "INTERNAL_INTERSTITIAL"), shown when ads fail to load.
 * It can be closed once its delay has passed.
 */
class ActivityInternalInterstitial : ThemedActivity() {
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_internal_interstitial)
        // A missing extra, or one of another type, makes this cast throw, so the screen needs an
        // AppEntry to open.
        @Suppress("DEPRECATION")
        val app = intent.getSerializableExtra("INTERNAL_INTERSTITIAL") as AppEntry
        findViewById<ImageView>(R.id.banner_imageview).setImageResource(app.bannerRes)
        findViewById<ImageView>(R.id.icona_imageview).setImageResource(app.iconRes)
        findViewById<TextView>(R.id.nome_textview).setText(app.nameRes)
        findViewById<TextView>(R.id.descrizione_textview).setText(app.descriptionRes)
        findViewById<Button>(R.id.installa_button).setOnClickListener {
            AppStoreLauncher(this, null, 0).openPackage(app.packageName)
        }
        findViewById<View>(R.id.chiudi_button).setOnClickListener { finish() }
        timer.schedule(InterstitialTimerTask(this), CLOSE_DELAY_MILLIS)
    }

    fun showCloseButton() {
        findViewById<View>(R.id.chiudi_button).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Cancelling drops a task that is still pending, so a screen closed within 5000 ms gets no
        // late call.
        timer.cancel()
        super.onDestroy()
    }

    companion object {
        const val CLOSE_DELAY_MILLIS = 5000L
    }
}
