/*
 * Runs the launcher screen: it keeps the system splash up, registers a notification channel on
 * Android 8.0 and later, and migrates old per-kWh cost settings into tariff bands once. It then
 * looks for the Pro app and tries to launch its main activity. If no Pro package is found or the
 * launch fails, the Pro-check callback is invoked directly with a fixed fallback value.
 * openCalcoloActivity records a billing state, requests the messaging token and replaces this
 * screen with ActivityCalcolo.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.preference.PreferenceManager

import app.settings2.BaseActivity
import app.settings2.SplashCallback as ProCheckCallback

import com.google.firebase.crashlytics.SplashPermissionCallback
import com.google.firebase.messaging.FirebaseMessaging

import app.dispatch3.BillingStatus
import app.dispatch3.TariffBands

import compat.NotificationChannelSetup

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo

import messaging.TokenHandler

import app.electricity.CostBand

import pro.ProVersionChecker

import x0.VXje.KkoSqOPCKx

class ActivitySplash : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must be called before super.onCreate for the AndroidX splash screen
        // to take over the launch theme.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(SplashPermissionCallback(19))
        
        // Notification channels exist only from API 26, so on older versions no channel is
        // created.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelSetup.prepare()
            val channel = NotificationChannelSetup.create()
            NotificationChannelSetup.configure(channel)
            NotificationChannelSetup.register(getSystemService(NotificationManager::class.java), channel)
        }

        // Manovre di compatibilità
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Flag marking that the one-time migration has run; once true, the whole block below is
        // skipped on later launches.
        val prefKey = KkoSqOPCKx.NGAPUva
        if(!sharedPreferences.getBoolean(prefKey, false)) {
            Log.d("Compatibilità", "Eseguo manovre di compatibilità per build >= 35")

            // Collects the migrated costs; it is saved only if at least one value was read.
            val migratedBands = TariffBands(this, 0)
            // The old file stores costs as strings under costo_kwh, costo_kwh2 and costo_kwh3;
            // each value present is parsed and added in that order, so "0.25" becomes
            // CostBand(0.25).
            val sharedPreferencesOld = this.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            try {
                sharedPreferencesOld.getString("costo_kwh", null)?.let {
                    migratedBands.addBand(CostBand(it.toDouble()))
                }
                sharedPreferencesOld.getString("costo_kwh2", null)?.let {
                    migratedBands.addBand(CostBand(it.toDouble()))
                }
                sharedPreferencesOld.getString("costo_kwh3", null)?.let {
                    migratedBands.addBand(CostBand(it.toDouble()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if(migratedBands.bands.size > 0) {
                migratedBands.save()
            }

            // The flag is set even when nothing was migrated, so a fresh install runs this block
            // only once.
            sharedPreferences.edit()
                .putBoolean(prefKey, true)
                .apply()
        }
        // Fine manovre di compatibilità

        val proVersionChecker = ProVersionChecker(this)
        val proCheckCallback = ProCheckCallback(this, 0)
        // Valore passato alla callback se la versione Pro non è installata o non si avvia
        val fallbackValue = 12.987f
        // The checker holds the same callback that the fallback paths below invoke directly.
        proVersionChecker.callback = proCheckCallback
        val proPackage = proVersionChecker.findProPackage()
        if (proPackage == null) {
            proCheckCallback.invoke(fallbackValue)
        } else {
            // Explicit component: the package comes from the lookup, and the class name is built
            // from basePackageName, so "a.b" gives "a.b.MainActivityPro".
            val componentName = ComponentName(proPackage, "${proVersionChecker.basePackageName}.MainActivityPro")
            val intent = Intent()
            intent.component = componentName
            intent.putExtra("devstudioapp", "HelloWorld")
            try {
                // A missing or non-exported target activity makes launch throw, and that case
                // falls back to the same callback call as a missing package.
                proVersionChecker.launcher.launch(intent)
            } catch (e: Exception) {
                proCheckCallback.invoke(fallbackValue)
            }
        }
    }

    fun openCalcoloActivity(state: Int) {
        // The state must be stored before isPro is read below, so the token handler sees the new
        // state.
        val billingStatus = BillingStatus.getInstance(this@ActivitySplash)
        billingStatus.setState(state)

        // The second argument is true only when the billing status is not Pro.
        val tokenHandler = TokenHandler(this@ActivitySplash, !billingStatus.isPro())
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(com.google.firebase.crashlytics.internal.DispatchingTaskCallback(tokenHandler, 28))

        val intent = Intent(this, ActivityCalcolo::class.java)
        // getStringExtra returns null when the extra is absent, so the offer dialog flag is added
        // only for an explicit "billing_page" action.
        if(getIntent().getStringExtra("azione") == "billing_page")
            intent.putExtra("MOSTRA_DIALOG_OFFERTA", true)

        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from ActivityCalcolo does not
        // return here.
        finish()
    }

}
