/*
 * Prepares billing-style activities before subclasses add content: edge-to-edge drawing on some
 * API levels, a hidden action bar, a fixed background color, and system bar icon contrast picked
 * from that color.
 */
package app.billing

import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import app.ui2.ThemedActivity
import colors.ColorInfo

import it.Bratatix.spesaelettrica.R

abstract class StatusBarActivity : ThemedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied only from API 30 up to but not including 35, and before super.onCreate.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.R..<Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
            window.statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        val color = ContextCompat.getColor(this, R.color.butils_activity_billing_background_color)
        window.decorView.setBackgroundColor(color)

        val colorInfo = ColorInfo.fromColor(color)
        // Dark means all channels are known and sum to at most 382: 0x202020 sums to 96, giving
        // light icons, while white sums to 765, giving dark icons. Any channel of -1 counts as not
        // dark.
        val hasDarkColor = colorInfo.red != -1 && colorInfo.green != -1 && colorInfo.blue != -1 && colorInfo.red + colorInfo.green + colorInfo.blue <= 382
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = !hasDarkColor
        insetsController.isAppearanceLightNavigationBars = !hasDarkColor
    }

}
