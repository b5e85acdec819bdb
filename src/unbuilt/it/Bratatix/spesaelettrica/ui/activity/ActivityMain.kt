/*
 * Drives the main screen of an energy-cost calculator: a side drawer, a list of ViewCarico load
 * rows, kWh cost tables and result tables, plus a toolbar menu for exporting, sharing, saving,
 * loading and deleting models. onCreate builds the layout and the one-time UI, which is either the
 * changelog or the launch prompt, and possibly a one-off notification. onStart refreshes
 * everything that depends on preferences: the currency, the FasceManager built from the stored
 * band type, the cost table, the load rows and the results. The screen survives recreation through
 * a template written to a temp file in onSaveInstanceState; onCreate restores its path, and
 * onStart loads the file and deletes it. Any activity result sets skipNextStart so the following
 * onStart skips that reload, and Pro status gates export, share and model saving.
 */
package it.Bratatix.spesaelettrica.ui.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.Bratatix.ads.manager.AdsManager
import it.Bratatix.androidutilsx.ChangelogDialog
import it.Bratatix.androidutilsx.LaunchPrompt
import it.Bratatix.androidutilsx.UiUtils
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.androidutilsx.utils.CurrencyCatalog
import it.Bratatix.androidutilsx.utils.DeveloperOptionsChecker
import it.Bratatix.androidutilsx.utils.NumberUtils
import it.Bratatix.androidutilsx.utils.TextStyleUtils
import it.Bratatix.androidutilsx.utils.ViewTextExporter
import it.Bratatix.androidutilsx.view.ScrollToBottomRunnable
import it.Bratatix.consent.ConsentManager
import it.Bratatix.consent.ConsentSettings
import it.Bratatix.spesaelettrica.BuildConfig
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.manager.DeleteModelListener
import it.Bratatix.spesaelettrica.manager.DeleteModelSelectListener
import it.Bratatix.spesaelettrica.manager.FasceManager
import it.Bratatix.spesaelettrica.manager.LoadModelListener
import it.Bratatix.spesaelettrica.manager.ModelManager
import it.Bratatix.spesaelettrica.manager.RatePromptListener
import it.Bratatix.spesaelettrica.manager.SaveModelListener
import it.Bratatix.spesaelettrica.manager.TemplateXmlManager
import it.Bratatix.spesaelettrica.model.CaricoTemplate
import it.Bratatix.spesaelettrica.model.KwhPriceEntry
import it.Bratatix.spesaelettrica.model.TemplateData
import it.Bratatix.spesaelettrica.ui.view.ViewCarico
import it.consent.huawei.HuaweiConsentManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.android.synthetic.main.activity_main.*

import org.json.JSONArray

/**
 * Pagina principale dell'applicazione.
 */
class ActivityMain : BaseActivity() {

    /**
     * Built in every non-skipped onStart from the stored "tipo_fasce" value, so it is null before
     * the first onStart. Other classes read it through the public field, and the number of bands
     * it reports gates adding loads, saving models and loading the banner.
     */
    @JvmField
    var fasceManager: FasceManager? = null

    /**
     * Toggle per l'apertura/chiusura del drawer laterale.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    /**
     * Drawer header label; onStart writes the app name into it and appends the Pro suffix for Pro
     * users.
     */
    private var appNameView: TextView? = null

    /**
     * Valore è -1 se nessun carico è stato selezionato
     */
    @JvmField
    var selectedCaricoIndex: Int = -1

    /**
     * Listener che viene chiamato quando viene premuto il pulsante menu in un carico.
     */
    private val onMenuButtonClickListener: View.OnClickListener = MenuButtonClickListener(this)

    /**
     * Listener che viene chiamato quando un valore di un carico cambia.
     */
    @JvmField
    val onChangeValueListener: ViewCarico.ValueChangeListener = ValueChangeController(this)

    /**
     * Valuta visualizzata.
     */
    @JvmField
    var valuta: String? = null

    /**
     * Path of the template written by onSaveInstanceState and restored in onCreate. onStart uses
     * it once: it loads the file, deletes it and resets this field to null.
     */
    private var tempFile: File? = null

    /**
     * Set by every onActivityResult call. The next onStart clears it and returns right after
     * refreshing the drawer and menu, so currency, bands, rows and the temp template are not
     * reloaded that time.
     */
    private var skipNextStart = false
    /**
     * These three stay null when onCreate stops early for the always-finish developer option, and
     * all their later uses are null-checked calls that then do nothing.
     */
    private var adsManager: AdsManager? = null
    private var consentHelper: ConsentManager? = null
    private var consentManager: HuaweiConsentManager? = null

    /**
     * Set only when onCreate takes the launch prompt path. When the changelog dialog is shown
     * instead, this stays null and onDestroy has nothing to mark.
     */
    private var ratingPrompt: LaunchPrompt? = null
    /**
     * True when the inflated layout contains scrollview_2. It decides whether that view is hidden
     * when no bands exist, and whether buildExportText reads the result tables through a second
     * exporter.
     */
    private var hasSecondScrollView = false

    // ===========================================================================================
    // INIZIO ATTIVITA'
    // ===========================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {

        //Costruisce la schermata
        super.onCreate(savedInstanceState)
        setActivityTitle(R.string.app_name)
        this.setContentView(R.layout.activity_main)
        //Freccietta indietro della action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Selezione del drawer laterale
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawer_layout,
            R.string.app_name,
            R.string.app_name
        )
        // The toggle is registered as a drawer listener so its icon follows the drawer; syncState
        // in onPostCreate then aligns its starting state.
        drawer_layout.addDrawerListener(drawerToggle)
        navigation_view.setNavigationItemSelectedListener(NavigationItemListener(this))

        //Imposta il nome e la versione nel drawer laterale
        val navigationHeaderView = navigation_view.getHeaderView(0)
        appNameView = navigationHeaderView.findViewById<TextView>(R.id.textview_nome_app)

        val versioneView = navigationHeaderView.findViewById<TextView>(R.id.textview_versione_app)
        // If the package info is missing, the version label stays as it is and creation goes on.
        try {
            versioneView.text =
                String.format("v%s", packageManager.getPackageInfo(packageName, 0).versionName)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // The layout in use may or may not contain this view, so the lookup can return null.
        val scrollView2 = findViewById<ScrollView>(R.id.scrollview_2)
        hasSecondScrollView = scrollView2 != null

        // Verifica se l'opzione "Non conservare attività" è attiva
        if (DeveloperOptionsChecker(this).checkIfAlwaysFinishApp()) {
            // Interrompe la creazione di questa attività
            return
        }

        // Listener per i pulsanti principali
        configura_costi_button.setOnClickListener(ConfigureCostiClickListener(this))
        aggiungi_carico_button.setOnClickListener(AddCaricoClickListener(this))
        cancella_tutto_button.setOnClickListener(ClearAllClickListener(this))

        //Ripristina il file temporaneo
        if (savedInstanceState != null) {
            // Only the path is restored here. The file itself is read in onStart, after the
            // FasceManager has been built.
            val tempFileString = savedInstanceState.getString("Temp file")
            if (tempFileString != null) tempFile = File(tempFileString)
        }

        // Consent runs in normal mode, not in test mode.
        ConsentSettings.testMode = false

        adsManager = AdsManager(this)
        consentHelper = ConsentManager(this)
        consentManager = HuaweiConsentManager(this)

        // Mostra changelog se necessario
        run {
            val changelog = ChangelogDialog(this, R.raw.changelog)
            //Ricava i valori di changelog versione corrente e ultima
            val currentVersion = changelog.getCurrentVersion()
            val lastVersion = changelog.prefs.getString("changelog_last_version", null)

            //Controlla se la versione corrente di changelog è diverso dall'ultima (o se è stato settato o no).
            val showChangelog: Boolean
            // The stored last version decides whether the dialog appears. With none stored (first
            // run), the current version is saved and nothing is shown. Later, a current version
            // that is null or differs ignoring case, for example "1.4" stored against "1.5", shows
            // the changelog, unless "changelog_all_avvio" (default true) is off.
            if (lastVersion == null) {
                val editor = changelog.prefs.edit()
                editor.putString("changelog_last_version", changelog.getCurrentVersion())
                editor.apply()
                showChangelog = false
            } else showChangelog = currentVersion == null || !currentVersion.equals(
                lastVersion,
                ignoreCase = true
            )
            // When the changelog is not shown, the launch prompt records this launch instead, so
            // the changelog and the launch prompt never both start in one onCreate.
            if (showChangelog && getPrefs().getBoolean(
                    "changelog_all_avvio",
                    true
                )
            ) changelog.createDialog(false)?.show() else {
                /* Altrimenti mostra launch prompt e rate prompt */
                val launchPrompt =
                    LaunchPrompt(this, R.string.app_name, RatePromptListener(this))
                launchPrompt.testMode = false
                launchPrompt.onAppLaunched()
                ratingPrompt = launchPrompt
            }
        }

        // While "primo_avvio" is true or missing in its own preference file, onCreate ends here
        // and the lifetime notification is not considered.
        val settings =
            getSharedPreferences("primo_avvio", Context.MODE_PRIVATE)
        val primoAvvio = settings.getBoolean("primo_avvio", true)
        if (primoAvvio) return

        //Mostra la notifica per il lifetime
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Offered only to non-Pro users, and only until "is_notif_lifetime_showed" is stored as
        // true. That flag is written right after posting below, so the notification appears at
        // most once.
        val showNotif = !isPro() && !prefs.getBoolean(
            "is_notif_lifetime_showed",
            false
        )
        if (!showNotif) return
        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        val NOTIF_CHANNEL_ID = "NOTIF_CHANNEL_ID_LIFETIME_AVAILABILITY"
        // Channels exist only from Android O on. The channel has to exist before a notification is
        // posted with this id, and creating it again with the same id does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIF_CHANNEL_ID,
                "Lifetime availability", NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Notify the availability of a lifetime purchase"
            notificationManager.createNotificationChannel(channel)
        }


        // Costruisce la notifica
        val builder =
            NotificationCompat.Builder(
                this,
                NOTIF_CHANNEL_ID
            )
        builder.setSmallIcon(R.drawable.ic_status_bar)
        builder.setContentTitle(getString(R.string.notif_lifetime_title))
        builder.setContentText(getString(R.string.notif_lifetime_msg))
        builder.setStyle(
            NotificationCompat.BigTextStyle().bigText(getString(R.string.notif_lifetime_msg))
        )
        // Priority governs devices below O, where channel importance does not apply.
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.color = ContextCompat.getColor(this, R.color.colorAccent)
        builder.setAutoCancel(true)

        //Definisce il comportamento della notifica se premuta
        val resultIntent = Intent(this, ActivityBilling::class.java)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 for
        // ActivityBilling, so a tap opens billing with this fresh intent. Auto-cancel then removes
        // the notification.
        val resultPendingIntent = PendingIntent.getActivity(
            this, 0,
            resultIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )
        builder.setContentIntent(resultPendingIntent)
        val notif = builder.build()


        //Mostra la notifica e salva la preferenza
        val nManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With a fixed id, a repeated post replaces the notification instead of stacking a new
        // one; the shown flag is saved only after posting.
        nManager.notify(0xb, notif)
        prefs.edit().putBoolean("is_notif_lifetime_showed", true).apply()
    }

    /**
     * Aggiunge le voci al menu della toolbar.
     * Nella versione non Pro le voci riservate alla versione Pro hanno un testo formattato.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val esportaDatiTitle: CharSequence
        val condividiDatiTitle: CharSequence
        val salvaModelloTitle: CharSequence
        // Only the three Pro-only entries get styled titles, and only for non-Pro users on API 20
        // and above; everywhere else plain strings are used.
        if (!isPro() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            esportaDatiTitle = TextStyleUtils.styledText(this, getString(R.string.esporta_dati))
            condividiDatiTitle = TextStyleUtils.styledText(this, getString(R.string.condividi_dati))
            salvaModelloTitle = TextStyleUtils.styledText(this, getString(R.string.salva_modello))
        } else {
            esportaDatiTitle = getString(R.string.esporta_dati)
            condividiDatiTitle = getString(R.string.condividi_dati)
            salvaModelloTitle = getString(R.string.salva_modello)
        }
        // All five items use ids from the companion object, which onOptionsItemSelected matches,
        // and they share order 2.
        menu.add(Menu.NONE, restituisci_dati_esporta_id, 2, esportaDatiTitle)
        menu.add(Menu.NONE, restituisci_dati_condividi_id, 2, condividiDatiTitle)
        menu.add(Menu.NONE, salva_modello_id, 2, salvaModelloTitle)
        menu.add(Menu.NONE, carica_modello_id, 2, R.string.carica_modello)
        menu.add(Menu.NONE, elimina_modello_id, 2, R.string.elimina_modello)
        return true
    }

    // RIPRISTINA
    // ===========================================================================================

    override fun onStart() {
        super.onStart()
        // This part runs on every start, including the skipped ones. The drawer title, the
        // Crashlytics key, the Pro drawer item and the stored "SETTINGS" flag always reflect the
        // current Pro state.
        var appName = getString(R.string.app_name)
        if (isPro()) appName = String.format(
            "%s %s",
            getString(R.string.app_name),
            getString(R.string.pro)
        )
        appNameView?.text = appName

        //Imposta la proprietà PRO o FREE in base alla versione
        FirebaseCrashlytics.getInstance().setCustomKey("App is PRO", isPro())

        //Aggiorna il drawer laterale
        val menuNav = navigation_view.menu
        // The Pro entry in the drawer is visible only to non-Pro users.
        menuNav.findItem(R.id.pro).isVisible = !isPro()

        //Salva elementi se è Pro o no
        getPrefs().edit().putBoolean("SETTINGS", isPro()).apply()

        //Cambia l'opzione del menù esporta dati se normale o Pro
        invalidateOptionsMenu()

        //Screenshot app
        if (BuildConfig.BUILD_TYPE == "screenshots") {
            // Screenshot builds replace normal startup with fixed demo data, with currency and kWh
            // price chosen by device locale and "en" as fallback. For example, it_IT gives "€" and
            // 0.21, so the two price entries are 0.21 and 0.273. de_DE is not a key, so it gets
            // "$", 0.25 and 0.325.
            val currenciesMap = mapOf(
                "en" to "$",
                "en_US" to "$",
                "it" to "€",
                "it_IT" to "€",
                "es_ES" to "€",
                "es_MX" to "$",
                "fr" to "€",
                "pt_PT" to "€",
                "pt_BR" to "R$",
                "ru" to "₽",
                "zh_CN" to "¥"
            )
            val costoKwhMap = mapOf(
                "en" to 0.25,
                "en_US" to 0.25,
                "it" to 0.21,
                "it_IT" to 0.21,
                "es_ES" to 0.19,
                "es_MX" to 1.68,
                "fr" to 0.18,
                "pt_PT" to 0.26,
                "pt_BR" to 0.78,
                "ru" to 4.46,
                "zh_CN" to 0.54
            )
            // Recupero il locale del telefono
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0] else resources.configuration.locale
            // Locale.toString joins language and country with an underscore, such as "pt_BR",
            // which matches the map keys; a bare "pt" is not a key and falls back to "en".
            val localeString = locale.toString()
            // Controllo se il locale è compreso tra quelli per cui ho un elenco di valute, altrimenti uso "en"
            val localeKey = if (currenciesMap.containsKey(localeString)) localeString else "en"

            // Imposto la valuta predefinita in base al telefono
            valuta = currenciesMap[localeKey]
                ?: throw IllegalArgumentException("Locale non trovato nella map currencies: $localeKey")
            getPrefs().edit().putString("valuta", valuta).apply()
            val costoKwh = costoKwhMap[localeKey] ?: throw IllegalArgumentException("Locale non trovato nella map costiKwh: $localeKey")

            // Impostazione templates
            val data = TemplateData()
            data.tipoFasce = 0
            // Costi
            val costi: MutableList<KwhPriceEntry> = ArrayList()
            PreferenceManager.getDefaultSharedPreferences(this) // Apre l'istanza delle impostazioni
            try {
                costi.add(KwhPriceEntry(costoKwh))
                costi.add(KwhPriceEntry(costoKwh * 1.3))
            } catch (e: ParametroNonValidoException) {
                e.printStackTrace()
            }
            val costiJSON = JSONArray()

            for (costo in costi) costiJSON.put(
                costo.toJson()
            )

            data.costi = costiJSON
            // Carichi
            val carichi = ArrayList<CaricoTemplate>()
            // Carico 1
            val carico1 = CaricoTemplate()
            // Two demo loads whose fields are strings, as typed in a row. Minutes are left empty,
            // the first load uses fascia 0 and the second fascia 1.
            carico1.nome = getString(R.string.boiler)
            carico1.potenza = "1200"
            carico1.quantita = "1"
            carico1.ore = "6"
            carico1.giorni = "20"
            carico1.minuti = ""
            carico1.cosPhi = "0.9"
            carico1.tipoPotenza = 0
            carico1.tipoOre = 0
            carico1.tipoGiorni = 0
            carico1.fascia = 0
            carichi.add(carico1)
            // Carico 2
            val carico2 = CaricoTemplate()
            carico2.nome = getString(R.string.lampada_led)
            carico2.potenza = "7"
            carico2.quantita = "16"
            carico2.ore = "8"
            carico2.giorni = "25"
            carico2.minuti = ""
            carico2.cosPhi = "0.9"
            carico2.tipoPotenza = 0
            carico2.tipoOre = 0
            carico2.tipoGiorni = 0
            carico2.fascia = 1
            carichi.add(carico2)
            data.carichi = carichi
            // Salvo il tutto
            val manager = TemplateXmlManager(this)
            // The demo template fills the screen the same way as the temp restore further down.
            manager.loadTemplate(data, false)
            // Scroll view in fondo alla schermata
            val mainView = findViewById<ScrollView>(R.id.main_scrollview)
            // post defers the scrolling until the view has laid out the loaded rows.
            mainView.post(ScrollToBottomRunnable(mainView))
            val secondScrollView = findViewById<ScrollView>(R.id.scrollview_2)
            secondScrollView?.post(ScrollToBottomRunnable(secondScrollView))
            // Returning here skips the currency, band and consent steps, and leaves skipNextStart
            // untouched.
            return
        }
        if (skipNextStart) {
            skipNextStart = false
            return
        }
        // A stored currency survives only if the catalog still lists it. A null value, the
        // "Default" marker or an unknown symbol falls back to the catalog default.
        valuta = getPrefs().getString("valuta", null)

        // Controlla se la valuta impostata precedentemente esiste tra le attuali supportate, altrimenti reimposta la valuta predefinita
        val currencyCatalog = CurrencyCatalog()
        val valute = currencyCatalog.getValute()
        if (valuta == null || valuta == "Default" || !valute.contains(valuta)) {
            valuta = currencyCatalog.getValutaPredefinita()
        }

        //Seleziona la variante delle fasce
        val typeFasce =
            getPrefs().getInt("tipo_fasce", 0)
        // Rebuilt on every non-skipped start, so a changed "tipo_fasce" preference takes effect;
        // the cost table is then refilled from the new manager.
        fasceManager = FasceManager.create(this, typeFasce)
        fasceManager!!.fillCostiTable(costi_tablelayout)
        // Nasconde la seconda scroll view se non ci sono fasce configurate
        val hideSecondScrollView =
            hasSecondScrollView && fasceManager!!.getNumFasce() == 0
        // With no bands, the second scroll view has nothing to show and is hidden; otherwise it is
        // made visible again.
        if (hideSecondScrollView) scrollview_2?.visibility = View.GONE else scrollview_2?.visibility =
            View.VISIBLE
        // Called only after the manager exists, because the button state depends on its band
        // count.
        updateAddButtonState()
        // With bands and an empty list, one blank row is added, and that call also sets the
        // clear-all button. Otherwise the button is hidden while fewer than two rows exist. With
        // no bands and three rows, neither branch runs and the button keeps its visibility.
        if (fasceManager!!
                .getNumFasce() > 0 && carichi_layout.childCount == 0
        ) addCaricoView()
        else if (carichi_layout.childCount < 2) {
            cancella_tutto_button.visibility = View.GONE
        }

        //Aggiorna fasce e valuta dei carichi
        for (i in 0 until carichi_layout.childCount) {
            // Existing rows get the new manager and currency, since either may have changed; the
            // results are recomputed right after.
            val viewCarico = carichi_layout.getChildAt(i) as ViewCarico
            viewCarico.setFasceManager(fasceManager)
            viewCarico.setValuta(valuta)
        }
        (onChangeValueListener as ValueChangeController).updateResults()


        //Template
        if (tempFile != null) {
            // The saved template is applied once. The file is deleted and the field cleared, and a
            // failed delete only logs a warning.
            val tempTemplate = TemplateData.load(tempFile!!)
            val manager = TemplateXmlManager(this)
            manager.loadTemplate(tempTemplate, false)
            val res = tempFile!!.delete()
            tempFile = null
            if (!res) {
                Log.w("ActivityMain", "File template temporaneo non cancellato!")
            }
        }
        // Consent is requested only for non-Pro users, through the manager that matches the build
        // flavor; other flavors request nothing.
        if (isPro()) return
        if (BuildConfig.FLAVOR == "google") {
            consentHelper?.requestConsent(ConsentCollectListener(this))
        } else if (BuildConfig.FLAVOR == "huawei" && consentManager != null) {
            consentManager?.requestConsent(HuaweiConsentListener(this))
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Aligns the drawer icon with the drawer state once the activity's restored state is in
        // place.
        drawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the toggle can adjust to the new configuration.
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // Back always asks for confirmation. The default back handling is not called here, so what
        // happens on OK depends on ExitDialogListener.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.attenzione)
        builder.setMessage(R.string.exit_app)
        builder.setPositiveButton(android.R.string.ok, ExitDialogListener(this))
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.create().show()
    }

    /**
     * Azzera il contatore dei carichi e rilascia annunci, consenso e rate prompt.
     */
    override fun onDestroy() {
        /* Azzera la variabile statica (id counter dei carichi) */
        ViewCarico.idCounter = 0
        // ViewCarico.idCounter is shared by all rows, so resetting it lets a recreated activity
        // number its rows from zero. Ads, consent and the prompt are released before super, each
        // through a null-checked call.
        adsManager?.destroy()
        consentHelper?.destroy()
        ratingPrompt?.destroyed = true
        super.onDestroy()
    }

    /**
     * Stato salvato nel caso l'attività viene distrutta.
     *
     * @param outState risultato
     */
    override fun onSaveInstanceState(outState: Bundle) {

        //Salva i valori in un file temporaneo
        val manager = TemplateXmlManager(this)
        // The whole screen is turned into a template and written to filesDir/Templates/temp. The
        // path is stored only if the save succeeds, so a failed write just means nothing is
        // restored.
        val templateData = manager.createTemplate()

        val file = File("$filesDir${File.separator}Templates")
        // A failed directory creation is only logged; the save below may then fail, and no path is
        // stored.
        if (!file.exists() && !file.mkdir()) Log.w(
            "TemplateXmlManager", "Impossibile creare la cartella template: " + file.toString()
        )
        val temp = File(file, "temp")
        if (templateData.save(temp)) {
            outState.putString("Temp file", temp.toString())
        }

        run {
            // A fixed key and value are always added, so the saved bundle holds at least this
            // entry.
            val WORKAROUND_FOR_BUG_19917_KEY =
                "WORKAROUND_FOR_BUG_19917_KEY"
            val WORKAROUND_FOR_BUG_19917_VALUE =
                "WORKAROUND_FOR_BUG_19917_VALUE"
            outState.putString(
                WORKAROUND_FOR_BUG_19917_KEY,
                WORKAROUND_FOR_BUG_19917_VALUE
            )
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Gestisce il risultato del carico predefinito (1) e del salvataggio dei dati su file (2).
     *
     * @param requestCode codice della richiesta
     * @param resultCode  codice del risultato
     * @param data        intent con i dati restituiti
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Salta il prossimo onStart()
        skipNextStart = true
        // skipNextStart is set for every request code and every result, cancellation included.
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 writes a chosen default load into the row at selectedCaricoIndex. A value of
        // -1 means no row was chosen, and the result is dropped with a warning. Only the label,
        // the power text and the first spinner entry change.
        if (requestCode == 1) {

            //Attività dei carichi predefiniti
            if (resultCode == RESULT_OK && data != null) {
                val params = data.extras ?: return
                if (selectedCaricoIndex == -1) {
                    Log.w(
                        "ActivityResult",
                        "La view carico selezionata è null, impossibile scrivere il carico predefinito"
                    )
                    return
                }
                val carico =
                    carichi_layout.getChildAt(selectedCaricoIndex)
                val nomeCarico = params.getString("nome carico")
                val potenza = params.getInt("potenza", 0)
                val etichettaEditText =
                    carico.findViewById<EditText>(R.id.etichettaEditText)
                etichettaEditText.setText(nomeCarico)
                etichettaEditText.isSelected = true
                UiUtils.moveCursorToEnd(etichettaEditText)
                val caricoEditText =
                    carico.findViewById<EditText>(R.id.caricoEditText)
                // The integer power is formatted through NumberUtils before it is shown, and the
                // cursor goes to the end as it does for the label.
                caricoEditText.setText(NumberUtils.format(potenza, 16))
                UiUtils.moveCursorToEnd(caricoEditText)
                val caricoSpinner = carico.findViewById<Spinner>(R.id.caricoSpinner)
                caricoSpinner.setSelection(0)
            }
        } else if (requestCode == 2) {

            //Salvare i dati in un file
            if (resultCode == RESULT_OK && data != null) {
                // Request 2 is the document created from the export menu entry. The export text is
                // built at result time and written in full to the returned URI.
                val fileUri = data.data
                if (fileUri != null) {
                    val testo = buildExportText()
                    try {
                        val stream = contentResolver.openOutputStream(fileUri)
                        if (stream != null) {
                            val byteTestoArray = testo.toByteArray()
                            val size = byteTestoArray.size
                            stream.use {
                                it.write(byteTestoArray, 0, size)
                            }
                        }
                        val finalText = getString(R.string.file_salvato_con_successo)
                        UiUtils.makeToast(this, finalText, Toast.LENGTH_LONG)
                            .show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        val finalText = getString(R.string.file_non_salvato)
                        UiUtils.makeToast(
                            this,
                            finalText, Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Azioni associati alle voci di menu della toolbar.
     *
     * @param item toolbar menu item
     * @return boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The drawer toggle handles the home button first, so that button opens or closes the
        // drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        // A new ModelManager is created for each selection. The model entries reach the activity
        // through its activityRef and do nothing when the activity is finishing.
        val modelManager = ModelManager(this)
        when (item.itemId) {
            restituisci_dati_esporta_id -> {

                // Esporta dati
                if (isPro()) {
                    // Export asks the system to create a text document named after the app. The
                    // write happens in onActivityResult under request code 2, and without a
                    // document picker a toast is shown.
                    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name) + ".txt")
                    try {
                        startActivityForResult(intent, 2)
                    } catch (ex: ActivityNotFoundException) {
                        val noFileManagerActivity = "File management activity not found"
                        UiUtils.makeToast(this, noFileManagerActivity, Toast.LENGTH_LONG).show()
                    }
                } else showProOnlyDialog()
            }

            restituisci_dati_condividi_id -> {

                if (isPro()) {
                    val testo = buildExportText()

                    //Condividere l'invio come testo semplice
                    try {
                        // Share writes the export text to a file in the external cache, or in
                        // filesDir when there is none, replacing any earlier file of the same
                        // name.
                        val filename = getString(R.string.app_name) + ".txt"
                        val storageDir = externalCacheDir ?: filesDir
                        val rawFile = File(storageDir, filename)

                        //Rendi il file leggibile (permessi) ad altri per permettere l'invio ad altre app.
                        rawFile.setReadable(true, false)
                        FileOutputStream(rawFile).use { it.write(testo.toByteArray()) }
                        val title = getString(R.string.condividi_dati)
                        val appLabel = getString(
                            applicationInfo.labelRes
                        )
                        val subject = getString(R.string.attenzione)
                        val message = getString(R.string.impossibile_condividere)
                        if (rawFile.exists()) {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/*"

                            //Stream
                            val contentUri = FileProvider.getUriForFile(
                                this,
                                applicationContext.packageName + ".fileprovider",
                                rawFile
                            )
                            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                            intent.putExtra(Intent.EXTRA_SUBJECT, appLabel)
                            intent.putExtra(Intent.EXTRA_TEXT, "")
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startActivity(Intent.createChooser(intent, title))
                        } else {
                            // If the file is missing after writing, an alert says sharing is
                            // impossible; an IOException is only printed.
                            val builder = AlertDialog.Builder(this)
                            builder.setTitle(subject)
                            builder.setMessage(message)
                            builder.setPositiveButton(android.R.string.ok, null)
                            builder.create().show()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else showProOnlyDialog()
            }

            salva_modello_id -> {

                //Salvare i dati in un file XML
                if (isPro()) {
                    // Saving needs at least one configured band, and a null manager counts as
                    // zero.
                    if ((fasceManager?.getNumFasce() ?: 0) == 0) {
                        showMessageDialog(
                            R.string.attenzione,
                            R.string.nessuna_fascia_configurata
                        )
                    } else {
                        // The name dialog hands its EditText to SaveModelListener, which acts when
                        // OK is pressed.
                        val activity = modelManager.activityRef.get()
                        if (activity != null && !activity.isFinishing) {
                            // Mostra la dialog
                            val builder = AlertDialog.Builder(
                                activity
                            )
                            builder.setTitle(R.string.nome_modello)
                            val inflater = activity
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val layout: View = inflater.inflate(
                                R.layout
                                    .dialog_nome_modello, null
                            )
                            val nomeEditText =
                                layout.findViewById<EditText>(R.id.nomeEditText)
                            builder.setView(layout)
                            builder.setPositiveButton(
                                android.R.string.ok, SaveModelListener(
                                    modelManager,
                                    nomeEditText
                                )
                            )
                            builder.setNegativeButton(
                                android.R
                                    .string.cancel, null
                            )
                            builder.create().show()
                        }
                    }
                } else showProOnlyDialog()
            }

            carica_modello_id -> {

                // Caricare i dati da un file XML
                val activity = modelManager.activityRef.get()
                if (activity != null && !activity.isFinishing) {
                    // Model names are read twice: once to test for emptiness, and again for the
                    // dialog items. LoadModelListener receives the same array as the list, so
                    // positions match.
                    val models =
                        modelManager.getModelNames() as ArrayList<String>
                    if (models.isEmpty()) modelManager.showNoModelsMessage() else {
                        val builder = AlertDialog
                            .Builder(activity)
                        builder.setTitle(R.string.carica_modello)
                        val modelsArray = modelManager.getModelNames().toTypedArray()
                        builder.setItems(
                            modelsArray,
                            LoadModelListener(modelManager, modelsArray)
                        )
                        builder.create().show()
                    }
                }
            }

            elimina_modello_id -> {

                // Cancella i modelli
                val activity = modelManager.activityRef.get()
                if (activity != null && !activity.isFinishing) {
                    val models =
                        modelManager.getModelNames() as ArrayList<String>
                    if (models.isEmpty()) modelManager.showNoModelsMessage() else {
                        val builder = AlertDialog
                            .Builder(activity)
                        builder.setTitle(R.string.elimina_modello)
                        val modelsArray = modelManager.getModelNames().toTypedArray()
                        // A fresh checkedItems array, sized to the names, is the dialog's initial
                        // selection state and is kept on modelManager, which both listeners
                        // receive.
                        modelManager.checkedItems = BooleanArray(modelsArray.size)
                        builder.setMultiChoiceItems(
                            modelsArray,
                            modelManager.checkedItems, DeleteModelSelectListener(modelManager)
                        )
                        builder.setPositiveButton(
                            android.R.string.ok, DeleteModelListener(
                                modelManager,
                                modelsArray, models
                            )
                        )
                        builder.setNegativeButton(android.R.string.cancel, null)
                        builder.create().show()
                    }
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled id returns true, and unknown ids go to the superclass.
        return true
    }

    /**
     * Costruisce il testo da esportare o condividere.
     *
     * @return crea un testo
     */
    fun buildExportText(): String {
        // Testo da aggiungere
        val exporter = ViewTextExporter(root_layout)

        //Aggiunge il nome dell'app come intestazione
        val appName = getString(R.string.app_name)
        // The title comes first, then each row in list order, then the result tables.
        if (appName != null) exporter.addTitle(appName)

        // Aggiungi i carichi
        for (i in 0 until carichi_layout.childCount) {
            // Each row is exported as a whole, in the order it appears in carichi_layout.
            val viewCarico = carichi_layout.getChildAt(i)
            val viewCaricos = arrayOf<View>(viewCarico)
            exporter.addViews(*viewCaricos)
        }

        // Ottieni il testo dalle tabelle
        val tables = arrayOf(
            risultati_fasce_table_layout,
            risultati_totali_tablelayout, risultati_a_tempo_tablelayout
        )
        // With a second scroll view its exporter adds the tables below, once.
        if (!hasSecondScrollView) exporter.addViews(*tables)
        var finalText = exporter.getText()

        // Aggiunge le tabelle della seconda scroll view, se presente
        if (hasSecondScrollView) {
            // The second exporter is rooted at scrollview_2, and its text is concatenated after
            // the first exporter's output.
            val copySecondScrollView = findViewById<ScrollView>(R.id.scrollview_2)
            val secondExporter = ViewTextExporter(copySecondScrollView)
            val moreTables = arrayOf(
                risultati_fasce_table_layout,
                risultati_totali_tablelayout, risultati_a_tempo_tablelayout
            )
            secondExporter.addViews(*moreTables)
            val secondText = secondExporter.getText()
            finalText += secondText
        }
        return finalText
    }

    /**
     * Aggiunge una view carico al layout contenitore.
     */
    fun addCaricoView() {
        // Aggiunge una view al container
        val view = ViewCarico(this)
        // Manager, listeners and currency are set before the row joins the layout.
        view.setFasceManager(fasceManager)
        view.setOnMenuButtonClickListener(onMenuButtonClickListener)
        view.setOnChangeValueListener(onChangeValueListener)
        view.setValuta(valuta)
        carichi_layout.addView(view)

        // Mostra il pulsante cancella tutto
        if (carichi_layout.childCount > 1) {
            // Clear all is shown only from two rows up; with a single row it is hidden.
            cancella_tutto_button.visibility = View.VISIBLE
        } else {
            cancella_tutto_button.visibility = View.GONE
        }
    }

    /**
     * Abilita o disabilita il pulsante + carico in base alla presenza di
     * costi configurati.
     */
    fun updateAddButtonState() {
        // Nothing happens before onStart has built the manager.
        if (fasceManager == null) return
        val hasCosti = fasceManager!!.getNumFasce() > 0
        aggiungi_carico_button.isEnabled = hasCosti
        val drawables = aggiungi_carico_button.compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so indexes 0 and 2 are the side
        // icons, and either may be null. Alpha is 255 with bands and 120 without, which dims the
        // icons of the disabled button.
        val leftDrawable = drawables[0]
        val rightDrawable = drawables[2]
        val alpha = if (hasCosti) 255 else 120
        leftDrawable?.alpha = alpha
        rightDrawable?.alpha = alpha
    }

    // ===========================================================================================
    // GETTERS
    // ===========================================================================================

    fun getCarichiLayout(): LinearLayout {
        // Looks the container up on each call; it is the same carichi_layout view used in the rest
        // of the activity.
        return findViewById(R.id.carichi_layout)
    }

    companion object {
        /**
         * Menu item ids used when building the toolbar menu and matched in onOptionsItemSelected,
         * so they must stay distinct from each other.
         */
        private const val restituisci_dati_esporta_id = 100
        private const val restituisci_dati_condividi_id = 101
        private const val salva_modello_id = 102
        private const val carica_modello_id = 103
        private const val elimina_modello_id = 104

        /**
         * Carica il banner se è configurata almeno una fascia.
         */
        fun maybeShowAds(mainActivity: ActivityMain) {
            // A banner is requested only when at least one band exists. With no manager or no
            // adsManager, nothing is loaded.
            val count = mainActivity.fasceManager?.getNumFasce() ?: 0
            if (count > 0) {
                mainActivity.adsManager?.loadBanner(
                    mainActivity,
                    "",
                    "YOUR_AD_UNIT_ID"
                )
            }
        }
    }
}
