/*
 * Shows a screen of cards that link to other apps, each opening the store entry for either a
 * GOOGLE or a HUAWEI package ID, chosen by an intent extra. The UI language is set before any
 * resources load, by wrapping the base context with the language list from the host package. Cards
 * with no ID for the chosen store are hidden, and one card also depends on the device locale.
 */
package it.Bratatix.allapplicationx

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import it.Bratatix.androidutilsx.lang.Lingua
import it.Bratatix.spesaelettrica.R
import shared.lib.apps.AllAppsAdapter
import shared.lib.apps.GetAppClickListener
import shared.lib.utils.StoreInfo
import shared.lib.utils.activities.BaseActivity
import shared.lib.utils.language.LanguageContextWrapper
import java.util.Locale

class ActivityAllApps : BaseActivity() {
    private lateinit var adapter: AllAppsAdapter
    /**
     * Set from the "store_is_huawei" extra in onCreate and read by setupCard, so it must be set
     * before any card is set up.
     */
    private var isHuawei = false

    public override fun attachBaseContext(base: Context) {
        val nuovoContext: Context = try {
            // Looks up a class named Lingue in the app's own package and calls its static
            // getValues to get the supported languages.
            val lingueClass = Class.forName("${base.packageName}.Lingue")
            @Suppress("UNCHECKED_CAST")
            val lingue = lingueClass.getMethod("getValues").invoke(null) as List<Lingua>
            LanguageContextWrapper(base, lingue).wrap()
        } catch (e: Exception) {
            Log.w(ActivityAllApps::class.java.simpleName, "Impossibile cambiare la lingua!")
            e.printStackTrace()
            base
        }
        super.attachBaseContext(nuovoContext)
    }

    /**
     * Wires the card's clickable layout to open the store entry for the ID that matches isHuawei;
     * if there is no ID for that store, the whole card is hidden.
     */
    private fun setupCard(appView: ViewApp, packageId: String?, packageIdHuawei: String?) {
        val finalPackageId = if (isHuawei) packageIdHuawei else packageId // Google or Huawei app packageId.
        if (finalPackageId != null) {
            appView.findViewById<View>(R.id.clickable_layout).setOnClickListener(GetAppClickListener(this, finalPackageId))
        } else {
            appView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_apps)
        setActivityTitle(R.string.altre_app)
        initToolbar()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        isHuawei = intent.getBooleanExtra("store_is_huawei", false)
        val infoType = if (isHuawei) StoreInfo.Store.HUAWEI else StoreInfo.Store.GOOGLE
        adapter = AllAppsAdapter(this, infoType)

        val calcoliElettriciApp = findViewById<ViewApp>(R.id.card_calcoli_elettrici)
        setupCard(calcoliElettriciApp, "com.example.dev.calcolielettrici", "com.example.devstudio.calcolielettrici.huawei")

        val calcoliIlluminotecniciApp = findViewById<ViewApp>(R.id.card_calcoli_illuminotecnici)
        setupCard(calcoliIlluminotecniciApp, "com.example.dev.calcoliilluminotecnici", "com.example.devstudio.calcoliilluminotecnici.huawei")

        val spesaElettricaApp = findViewById<ViewApp>(R.id.card_spesa_elettrica)
        setupCard(spesaElettricaApp, "com.example.dev.spesaelettrica", "com.example.devstudio.spesaelettrica.huawei")

        val videocorsiEurekaApp = findViewById<ViewApp>(R.id.card_eureka)
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }
        // Shown only when the primary locale's language is "it".
        videocorsiEurekaApp.visibility = if (locale.language.equals("it", ignoreCase = true)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // No HUAWEI ID is passed, so when isHuawei is true setupCard hides this card whatever the
        // locale; otherwise the locale rule above decides.
        setupCard(videocorsiEurekaApp, "com.example.DevStudio.videocorsiEureka", null)

        val calcoliInformatiniciApp = findViewById<ViewApp>(R.id.card_calcoli_informatici)
        setupCard(calcoliInformatiniciApp, "com.example.dev.calcoliinformatici", "com.example.devstudio.calcoliinformatici.huawei")

        val rasPControllerApp = findViewById<ViewApp>(R.id.card_raspcontroller)
        setupCard(rasPControllerApp, "com.example.dev.raspcontroller", "com.example.devstudio.raspcontroller.huawei")

        val arduControllerApp = findViewById<ViewApp>(R.id.card_arducontroller)
        setupCard(arduControllerApp, "com.example.dev.arducontroller", "com.example.devstudio.arducontroller.huawei")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate just finishes this activity.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object
}
