/*
 * Drives the main calculator screen. onCreate inflates the binding and wires the drawer, buttons
 * and back handling. Every onStart updates the Pro header, then reloads currency and bands into
 * the table and panels, restores any template saved by onSaveInstanceState, and either continues
 * straight away or first asks for ad consent. The load panels are the children of carichiLayout,
 * and each one receives the shared tariffBands through setBands. The options menu gates export,
 * share and template saving behind Pro, and loads or deletes templates through TemplateXmlManager.
 */
package it.Bratatix.spesaelettrica.ui.pages.features

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.backup.ActivityHolder
import app.backup.CurrencyUtils
import app.backup.FileSharer
import app.backup.ViewTextCollector
import app.backup.ViewTextCollector.Companion.getText
import app.billing.CalculatorDialogListener
import app.calcolo.ui.CalcoloActivityHandler
import app.dialogs.MultiAdapter
import app.dispatch.DispatchingFunction1
import app.dispatch3.ActionClickListener
import app.dispatch3.AppStoreLauncher
import app.dispatch3.DeleteTemplatesListener
import app.dispatch3.SaveTemplateListener
import app.dispatch3.TariffBands
import app.dispatch3.TaskHolder
import app.dispatch3.TemplateCheckListener
import app.dispatch3.TemplateXmlManager
import app.ads3.AdsManagerProvider
import app.ads3.ConsentInfoListener
import app.electricity.ElectricTemplate
import app.settings2.BaseActivity
import app.ui.ChangelogDialog
import app.ui.ReviewPrompt
import app.ui2.NavigationInsetsListener
import app.utils.AppUtils
import com.google.android.ump.ConsentRequestParameters
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityCalcoloBinding
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityAbout
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityFaq
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni
import ui.CalculatorPanel
import java.io.File
import java.io.IOException

/**
 * The main screen: the tariff bands, a panel per load and the costs of the loads by band, day, week, month and
 * year; a drawer leads to the other screens.
 */
class ActivityCalcolo : BaseActivity() {

    /**
     * Set in onCreate before any other callback reads it; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCalcoloBinding

    /** The bands of the saved type, reloaded at every start. */
    @JvmField
    var tariffBands: TariffBands? = null

    /** Loads the native ad of this screen. */
    @JvmField
    var taskHolder: TaskHolder? = null

    /** The currency the costs are shown in. */
    var currencySymbol: String? = null

    /** Set when the load list opens or a result returns: that return's start keeps the screen; resuming clears it. */
    var datiSalvati = false

    /** The panel whose menu was opened, -1 for none. */
    var indiceCaricoSelezionato = -1

    /**
     * One instance serves the drawer, every panel's popup menu and every panel's change listener,
     * and refresh asks it to update the totals.
     */
    private val handler = CalcoloActivityHandler(this, 0)
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Created in onCreate; continueAfterConsent casts its value to a launcher of permission
     * strings.
     */
    private lateinit var permissionRequest: MultiAdapter
    /**
     * Path of the template written by onSaveInstanceState. onCreate restores it from the bundle,
     * and the next onStart applies the file and deletes it.
     */
    private var tempFile: File? = null
    /**
     * Keeps the one-time part of continueAfterConsent to a single run per activity instance,
     * although onStart can reach that method on every start.
     */
    private var consentContinued = false

    /**
     * Registered in a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    val listCarichiLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CalcoloActivityHandler(this, 2))

    /**
     * The result of the document picker goes to its own handler instance, separate from the one
     * used for the load list.
     */
    private val exportLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CalcoloActivityHandler(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView and wireContent, both of which use binding.
        binding = ActivityCalcoloBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setTitle(R.string.app_name)
        supportActionBar?.setHomeButtonEnabled(true)

        // The same string serves as both the open and the close accessibility description of the
        // drawer.
        drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.app_name, R.string.app_name)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        binding.navigationView.setNavigationItemSelectedListener(handler)
        // Only header 0 is used. The version line is filled once here; the app name is set in
        // onStart, because Pro status can change between starts.
        val header = binding.navigationView.getHeaderView(0)
        header.findViewById<TextView>(R.id.textview_versione_app).text =
            String.format("v%s", packageManager.getPackageInfo(packageName, 0).versionName)
        // Receives the header's and the menu's paddings as they are now, read before any insets
        // have been applied.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.navigationView,
            NavigationInsetsListener(
                binding.navigationView, header, header.paddingTop, header.paddingStart, header.paddingEnd,
                binding.navigationView.itemHorizontalPadding, binding.navigationView.paddingBottom
            )
        )
        wireContent()

        // Only the path survives recreation; onStart reads the file itself.
        savedInstanceState?.getString("Temp file")?.let { tempFile = File(it) }
        taskHolder = TaskHolder(this)
        permissionRequest = MultiAdapter(this)
        // Registered with this activity as its lifecycle owner, so the callback is active only
        // while the activity is at least started and is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this) { DispatchingFunction1(this@ActivityCalcolo, 16).invoke(null) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that showOfferIfAsked reads the new extras; without it,
        // getIntent would keep returning the intent that first launched the screen.
        setIntent(intent)
        showOfferIfAsked()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after the state restore, so the toggle icon matches a drawer that was restored
        // open.
        drawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()
        val pro = isPremium()
        val header = binding.navigationView.getHeaderView(0)
        header.findViewById<TextView>(R.id.textview_nome_app).text =
            if (pro) getString(R.string.app_name) + " " + getString(R.string.pro) else getString(R.string.app_name)
        // The Pro item is hidden once Pro is owned; invalidateOptionsMenu then has the options
        // menu rebuilt.
        binding.navigationView.menu.findItem(R.id.pro).isVisible = !pro
        invalidateOptionsMenu()

        // For this one start, skips the reload, the template restore and the consent step; the
        // header updates above still run.
        if (datiSalvati) {
            datiSalvati = false
            return
        }
        // Runs before the template restore, so the currency and bands are current when the
        // template is applied.
        refresh()

        // The file is deleted and tempFile cleared whether or not the XML parsed, so a saved
        // template is applied at most once.
        tempFile?.let { file ->
            ElectricTemplate.loadFromXml(file)?.let { ActivityHolder(this).applyTemplate(it, false) }
            if (!file.delete()) Log.w("ActivityCalcolo", "File template temporaneo non cancellato!")
            tempFile = null
        }

        // Pro goes on at once. Otherwise the consent info is refreshed first, and one listener,
        // passed as both the success and the failure callback, takes over.
        if (pro) {
            continueAfterConsent()
        } else {
            val adsManager = AdsManagerProvider.get(this)
            val listener = ConsentInfoListener(adsManager, this, ActivityHolder(this))
            adsManager.consentInfo.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(), listener, listener)
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops any flag still set once the screen is visible, so the flag affects at most the
        // start it was meant for.
        datiSalvati = false
        showInterstitialIfDue()
    }

    /** Reloads currency and bands, shows the bands and gives every panel the bands. */
    private fun refresh() {
        // Falls back to the default symbol when the preference is unset, is "Default", or holds a
        // symbol missing from the known list; for example, a stored symbol that is no longer
        // offered shows costs in the default currency.
        val valuta = defaultPreferences.getString("valuta", null)
        currencySymbol = if (valuta == null || valuta == "Default" || valuta !in CurrencyUtils.getAllCurrencySymbols())
            CurrencyUtils.getDefaultCurrencySymbol() else valuta
        // Bands are rebuilt from the saved type every time; the type is 0 when none was ever
        // chosen.
        val bands = TariffBands(this, defaultPreferences.getInt("tipo_fasce", 0))
        tariffBands = bands
        bands.populate(binding.costiTablelayout)
        // Must follow the assignment of tariffBands, because it reads that field.
        updateAddButtonState()
        // A first empty panel appears only when bands exist and there is no panel yet; with no
        // bands the list stays empty and the add button stays disabled.
        if (bands.bands.isNotEmpty() && binding.carichiLayout.childCount == 0) addCaricoView()
        // Every existing panel, including those added before this refresh, gets the fresh bands.
        for (i in 0 until binding.carichiLayout.childCount) {
            (binding.carichiLayout.getChildAt(i) as CalculatorPanel).setBands(bands)
        }
        // The totals are recomputed last, after every panel has the new bands.
        handler.aggiornaTotaleCariTabelle()
    }

    /**
     * Attaches listeners to the buttons binding holds at the time of the call, so it must run
     * again whenever those views are replaced, as rebuildLayout does.
     */
    private fun wireContent() {
        binding.configuraCostiButton.setOnClickListener {
            startActivity(Intent(this, ActivitySceltaTipoFasciaCosto::class.java))
        }
        binding.aggiungiCaricoButton.setOnClickListener { addCaricoView() }
        binding.cancellaTuttoButton.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.attenzione)
                .setMessage(R.string.cancellare_tutti_i_carichi)
                .setPositiveButton(android.R.string.ok, CalculatorDialogListener(this, 2))
                .setNegativeButton(android.R.string.cancel, null)
                .create().show()
        }
    }

    /** Builds the content again, empty: the panels are gone and the bands shown anew. */
    fun rebuildLayout() {
        // Order matters: the listeners need the new views, and refresh then adds a first panel to
        // the empty list when bands exist.
        binding.bindContent(layoutInflater)
        wireContent()
        refresh()
    }

    /** Adds an empty load panel. */
    fun addCaricoView(): CalculatorPanel {
        val panel = CalculatorPanel(this)
        panel.setOnMenuButtonClickListener { view ->
            indiceCaricoSelezionato = binding.carichiLayout.indexOfChild(panel)
            val popup = PopupMenu(this, view)
            // The shared handler tells the two choices apart by these item ids, 1 and 2.
            popup.menu.add(Menu.NONE, 1, 1, R.string.elimina)
            popup.menu.add(Menu.NONE, 2, 2, R.string.carichi_predefiniti)
            popup.setOnMenuItemClickListener(handler)
            popup.show()
        }
        panel.onCaricoChangeListener = handler
        binding.carichiLayout.addView(panel)
        // Added to the layout first, then given whatever bands are current.
        panel.setBands(tariffBands)
        // The column header shows only from two panels up: adding the first panel makes the count
        // 1 and hides it, and adding the second makes the count 2 and shows it.
        binding.intestazioneCarichi.visibility = if (binding.carichiLayout.childCount > 1) View.VISIBLE else View.GONE
        return panel
    }

    /** Loads can be added only once a band exists. */
    private fun updateAddButtonState() {
        // Zero when the bands are unknown or empty.
        val hasBands = (tariffBands?.bands?.size ?: 0) > 0
        binding.aggiungiCaricoButton.isEnabled = hasBands
        // Relative drawables are ordered start, top, end, bottom, so 0 and 2 are the start and end
        // icons; an alpha of 120 out of 255 dims them to about 47% while the button is disabled.
        val drawables = binding.aggiungiCaricoButton.compoundDrawablesRelative
        drawables[0]?.alpha = if (hasBands) 255 else 120
        drawables[2]?.alpha = if (hasBands) 255 else 120
    }

    /** After the consent: the offer, the notification permission, then the changelog or the review prompt. */
    fun continueAfterConsent() {
        // The offer check runs on every call; only the steps after the flag run once per instance.
        showOfferIfAsked()
        if (consentContinued) return
        consentContinued = true
        showInterstitial()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            @Suppress("UNCHECKED_CAST")
            (permissionRequest.value as ActivityResultLauncher<String>).launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        val changelog = ChangelogDialog(this)
        val currentVersion = changelog.getVersionName()
        // Read before the new version is stored, so the comparison sees the previous value.
        val lastVersion = defaultPreferences.getString("changelog_last_version", null)
        defaultPreferences.edit().putString("changelog_last_version", currentVersion).apply()
        // The changelog shows only on an update: never on a first run, when nothing was stored;
        // never when the version is the same ignoring case; and not when the setting is off. For
        // example, stored "1.2" and current "1.3" with the setting unset show it; any other case
        // goes to the review prompt.
        if (lastVersion != null && !currentVersion.equals(lastVersion, ignoreCase = true) &&
            defaultPreferences.getBoolean("changelog_all_avvio", true)
        ) {
            // If createDialog returns null, nothing is shown, and the review prompt is skipped as
            // well.
            changelog.createDialog(false)?.show()
        } else {
            ReviewPrompt(this, AppStoreLauncher(this, null, 0)).onAppLaunched()
        }
    }

    /** The offer of Pro, when the start screen or a push message asked for it. */
    private fun showOfferIfAsked() {
        if (!intent.getBooleanExtra("MOSTRA_DIALOG_OFFERTA", false)) return
        // Removed once read, so later calls on the same intent in this instance do not show the
        // dialog again.
        intent.removeExtra("MOSTRA_DIALOG_OFFERTA")
        AlertDialog.Builder(this)
            .setTitle(R.string.offerta_titolo)
            .setMessage(R.string.offerta_messaggio)
            .setPositiveButton(R.string.pro, CalculatorDialogListener(this, 0))
            .setNegativeButton(android.R.string.cancel, null)
            .create().show()
    }

    /** Opens the screen of the drawer item picked. */
    fun mostraPaginaDrawer(item: MenuItem): Boolean {
        // The drawer closes for every item, including those this method does not handle.
        binding.drawerLayout.closeDrawers()
        when (item.itemId) {
            R.id.pro -> openBilling()
            R.id.lista_abitazioni -> startActivity(Intent(this, ActivityListaAbitazioni::class.java))
            R.id.impostazioni -> startActivity(Intent(this, ActivityImpostazioni::class.java))
            R.id.faq -> startActivity(Intent(this, ActivityFaq::class.java))
            R.id.menu_about -> startActivity(Intent(this, ActivityAbout::class.java))
            else -> return false
        }
        // true marks the item as handled; the else branch returns false for unknown items.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // All five items share order 2, so they keep their insertion order among themselves.
        menu.add(Menu.NONE, ESPORTA_DATI_ID, 2, R.string.esporta_dati)
        menu.add(Menu.NONE, CONDIVIDI_DATI_ID, 2, R.string.condividi_dati)
        menu.add(Menu.NONE, SALVA_MODELLO_ID, 2, R.string.salva_modello)
        menu.add(Menu.NONE, CARICA_MODELLO_ID, 2, R.string.carica_modello)
        menu.add(Menu.NONE, ELIMINA_MODELLO_ID, 2, R.string.elimina_modello)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle gets the first chance, so the home button opens the drawer instead of
        // reaching the cases below.
        if (drawerToggle.onOptionsItemSelected(item)) return true
        val manager = TemplateXmlManager(this)
        when (item.itemId) {
            // Without Pro, each of the first three items opens the billing screen instead.
            ESPORTA_DATI_ID -> if (isPremium()) {
                // Lets the user choose where to create the text file; the chosen location comes
                // back through exportLauncher.
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name) + ".txt")
                try {
                    exportLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // Covers devices that have no document picker to handle the intent.
                    AppUtils.makeToast(this, "File management activity not found", Toast.LENGTH_LONG).show()
                }
            } else openBilling()

            CONDIVIDI_DATI_ID -> if (isPremium()) {
                // Uses the external cache when it is available and the internal cache otherwise.
                // The name is always the same, so each share overwrites the previous file.
                val file = File(externalCacheDir ?: cacheDir, getString(R.string.app_name) + ".txt")
                try {
                    file.writeText(buildExportText())
                    FileSharer(this).shareFile(file)
                } catch (e: IOException) {
                    // A write or share failure is only logged; nothing is shared and the user sees
                    // no message.
                    e.printStackTrace()
                }
            } else openBilling()

            SALVA_MODELLO_ID -> if (!isPremium()) {
                openBilling()
            } else if ((tariffBands?.bands?.size ?: 0) == 0) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.attenzione)
                    .setMessage(R.string.nessuna_fascia_configurata)
                    .setPositiveButton(android.R.string.ok, null)
                    .create().show()
            } else {
                // The name field is taken from this dialog's own inflated layout and handed to the
                // save listener together with the manager.
                val layout = layoutInflater.inflate(R.layout.dialog_nome_modello, null)
                AlertDialog.Builder(this)
                    .setTitle(R.string.nome_modello)
                    .setView(layout)
                    .setPositiveButton(android.R.string.ok, SaveTemplateListener(manager, layout.findViewById<EditText>(R.id.nomeEditText)))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create().show()
            }

            CARICA_MODELLO_ID -> {
                @Suppress("UNCHECKED_CAST")
                val names = (manager.listTemplateNames() as ArrayList<String>).toTypedArray()
                // With no saved templates, an alert replaces the chooser.
                if (names.isEmpty()) manager.showNoModelsAlert() else AlertDialog.Builder(this)
                    .setTitle(R.string.carica_modello)
                    .setItems(names, ActionClickListener(1, manager, names))
                    .create().show()
            }

            ELIMINA_MODELLO_ID -> {
                @Suppress("UNCHECKED_CAST")
                val names = manager.listTemplateNames() as ArrayList<String>
                if (names.isEmpty()) manager.showNoModelsAlert() else {
                    val namesArray = names.toTypedArray()
                    // A fresh all-unchecked array, one flag per name. The same array goes to the
                    // dialog, which updates it as items are ticked, so its indices line up with
                    // namesArray.
                    manager.selected = BooleanArray(namesArray.size)
                    AlertDialog.Builder(this)
                        .setTitle(R.string.elimina_modello)
                        .setMultiChoiceItems(namesArray, manager.selected, TemplateCheckListener(manager))
                        .setPositiveButton(android.R.string.ok, DeleteTemplatesListener(manager, namesArray, names))
                        .setNegativeButton(android.R.string.cancel, null)
                        .create().show()
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The screen's text: the title, each load panel, then the three tables of results. */
    fun buildExportText(): String {
        val collector = ViewTextCollector(binding.tabellaPeriodi)
        // The children are collected once, so registering line breaks and appending text both see
        // the same panels in the same order.
        val panels = List(binding.carichiLayout.childCount) { binding.carichiLayout.getChildAt(it) }
        // All line-break views are registered before any text is appended.
        collector.addLineBreakViews(*panels.toTypedArray(), binding.tabellaFasce, binding.tabellaTotali, binding.tabellaPeriodi)
        panels.forEach { collector.appendViewText(it) }
        collector.appendViewText(binding.tabellaFasce)
        collector.appendViewText(binding.tabellaTotali)
        // The title ends with \r\n ahead of the collected text.
        return getString(R.string.app_name) + "\r\n" + collector.getText()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current screen as a template file and puts only its path in the bundle;
        // onStart later applies and deletes that file.
        val dir = File(filesDir, "Templates")
        // A failed mkdir is only logged. If saveTo then fails, no path is stored and the next
        // start restores nothing.
        if (!dir.exists() && !dir.mkdir()) Log.w("TemplateXmlManager", "Impossibile creare la cartella template: $dir")
        // The name is fixed, so each save overwrites the last one.
        val temp = File(dir, "temp")
        if (ActivityHolder(this).createTemplate().saveTo(temp)) outState.putString("Temp file", temp.toString())
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * These ids only need to be distinct from one another within the options menu.
         */
        private const val ESPORTA_DATI_ID = 100
        private const val CONDIVIDI_DATI_ID = 101
        private const val SALVA_MODELLO_ID = 102
        private const val CARICA_MODELLO_ID = 103
        private const val ELIMINA_MODELLO_ID = 104
    }
}
