/*
 * Shows the system splash screen and sets up the notification channel. It then converts legacy
 * per-kWh prices into band entries once. Next it hands off to a separately installed Pro package
 * when one is found and launches, or to ProFallbackAction otherwise. openMainActivity sets the
 * stored version, registers the messaging token, opens ActivityCalcolo and closes the splash.
 */
package it.Bratatix.spesaelettrica.ui.activity

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import common.BaseActivity
import common.ProFallbackAction
import core.FasceManager
import core.FasceManagerStore
import model.KwhCostEntry
import notifications.NotificationChannelHelper
import pro.KeyHelper
import push.TokenRegistrationHandler
import splash.KeepOnScreenCondition

class ActivitySplash: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate so the splash theme is applied.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(KeepOnScreenCondition())

		// Notification channels exist only from Android 8.0 (API 26).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannelHelper.apply {
				initGroup()
				val channel = createChannel()
				configureChannel(channel)
				registerChannel(getSystemService(NotificationManager::class.java), channel)
			}
		}

		val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
		val patchBuild35Eseguita = defaultSharedPreferences.getBoolean("compatibilita_build35_eseguita", false)

		// The flag makes the migration run once. It is set even when parsing fails, so a bad value
		// is never retried.
		if (!patchBuild35Eseguita) {
			Log.d("Compatibilità", "Eseguo manovre di compatibilità per build >= 35")

			val sharedPrefsIstanza = getSharedPreferences("preferences", MODE_PRIVATE)

			FasceManager(this, 0).apply {
				try {
					sharedPrefsIstanza.getString("costo_kwh", null)?.toDouble()
						?.run { addEntry(KwhCostEntry(this)) }
					sharedPrefsIstanza.getString("costo_kwh2", null)?.toDouble()
						?.run { addEntry(KwhCostEntry(this)) }
					sharedPrefsIstanza.getString("costo_kwh3", null)?.toDouble()
						?.run { addEntry(KwhCostEntry(this)) }
				} catch (e: Exception) {
					e.printStackTrace()
				}

				// Nothing is written when no legacy price was found.
				if (fasce.size > 0)
					save()
			}

			defaultSharedPreferences.edit().putBoolean("compatibilita_build35_eseguita", true).apply()
		}
		
		// Apri Versione Pro se trovata installata
		val keyHelper = KeyHelper(this)
		val proFallbackAction = ProFallbackAction(this)
		keyHelper.fallback = proFallbackAction
		val packageName = keyHelper.findProPackage()

		val split = 12.987f

		if (packageName == null) {
			// Without a Pro package the fallback runs directly.
			proFallbackAction(split)
		} else {
			val componentName = ComponentName(
				packageName,
				"${keyHelper.packagePrefix}.MainActivityPro"
			)

			Intent().apply {
				component = componentName
				putExtra("proappkey", "HelloWorld")
				try {
					// If the Pro activity cannot be launched, the same fallback runs as when no
					// package is found.
					keyHelper.launcher.launch(this)
				} catch (e: Exception) {
					proFallbackAction(split)
				}
			}
		}
	}
	
	companion object {
		@JvmStatic
		fun openMainActivity(act: ActivitySplash, version: Int) {
            val fasceManager = FasceManagerStore.getStore(act)
            fasceManager.setVersion(version)

			FirebaseMessaging.getInstance().token.addOnCompleteListener(
				TokenRegistrationHandler(act, !fasceManager.isPro)
			)

			Intent(act, ActivityCalcolo::class.java).also { intent ->
                val azione = act.intent.getStringExtra("azione")

				// An incoming intent whose azione extra is "billing_page" makes ActivityCalcolo
				// show the offer dialog.
				if (azione == "billing_page")
					intent.putExtra(
						"MOSTRA_DIALOG_OFFERTA",
						true
					)

				act.startActivity(intent)
				act.finish()
			}
		}
	}
}
