/*
 * Builds the settings screen in code by filling three preference groups (appearance, privacy,
 * more) with rows and stacking them into a PreferenceScreenLayout, which becomes the content view.
 * Most rows hand their click to a ClickListener keyed by an integer, so the action for each row is
 * chosen outside this activity. The language row stores its choice through onLanguageSelected,
 * which then asks the LanguageInstaller to fetch that language. onStart decides again, on every
 * start, whether the ad-consent row is visible. createBackup and restoreBackup pass a user-chosen
 * Uri to BackupTask for writing or reading a backup.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import activitybase.ClickListener
import activitybase.LanguageChangeListener
import activitybase.PreferenceClickListener
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import app.ads3.AdsManager
import app.ads3.AdsManagerProvider
import app.backup.BackupLauncher
import app.backup.BackupTask
import app.backup.CurrencyUtils
import app.dispatch3.TranslatorsList
import app.locale.LanguageCatalog
import app.locale.LanguageCleanup
import app.locale.LanguageInstaller
import app.settings2.BaseActivity
import app.ui.handlers.CheckBoxPreference
import app.ui.handlers.ListPreference
import app.ui.handlers.Preference
import app.ui.handlers.PreferenceGroup
import app.ui.handlers.PreferenceScreenLayout
import com.google.android.ump.ConsentInformation
import it.Bratatix.spesaelettrica.R
import java.io.File
import java.util.Locale

class ActivityImpostazioni : BaseActivity() {
    /**
     * Nullable, so when no manager is available the consent check in onStart compares null with
     * REQUIRED and hides the privacy row.
     */
    var consentManager: AdsManager? = null
    /**
     * Kept as a field because onStart changes its visibility after onCreate has built it.
     */
    lateinit var preferenceAdConsent: Preference
    /**
     * Used by onLanguageSelected. Its confirmationLauncher is registered in onCreate because
     * registerForActivityResult must be called before the activity is started.
     */
    lateinit var languageDownloader: LanguageInstaller
    /**
     * Assigned here but not read by the shown code.
     */
    lateinit var backupLauncher: BackupLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.settings)

        consentManager = AdsManagerProvider.get(this)
        languageDownloader = LanguageInstaller(this)
        // The install goes on through the installer's state listener once the user has answered.
        languageDownloader.confirmationLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultCallback { }
        )
        backupLauncher = BackupLauncher(this)

        val screenLayout = PreferenceScreenLayout(this)

        val categoryAppearance = PreferenceGroup(this, R.string.settings_appearance_category)
        val categoryPrivacy = PreferenceGroup(this, R.string.privacy)
        val categoryMore = PreferenceGroup(this, R.string.more)

        // CATEGORY APPEARANCE

        val prefLanguage = ListPreference(this, R.string.language_supported, "language").apply {
            setIcon(R.drawable.ic_translate)

            // The stored code may use underscores, so they are turned into hyphens for
            // Locale.forLanguageTag: "pt_BR" becomes "pt-BR". It is then matched to the closest
            // translation on offer.
            val languageRepository = TranslatorsList(this@ActivityImpostazioni)
            val languageCode = PreferenceManager
                .getDefaultSharedPreferences(this@ActivityImpostazioni)
                .getString("language", null)
            val savedLanguage = if (languageCode != null) {
                val locale = Locale.forLanguageTag(languageCode.replace("_", "-"))
                languageRepository.findBestMatch(locale)
            } else {
                null
            }
            // With no saved code, or no match for it, the default entry stands for the current
            // language.
            val currentLanguage = savedLanguage ?: LanguageCatalog.defaultEntry

            // Sorted, then the default entry is inserted at index 0, so index 0 always means the
            // default.
            val languages = languageRepository
                .getLanguageList()
                .sorted()
                .toMutableList()
            languages.add(0, LanguageCatalog.defaultEntry)
            entries = languages
                .map { it.displayName }
                .toTypedArray()

            // Built the same way as the display names, so each tag sits at the same index as its
            // name.
            val languageValues = languageRepository
                .getLanguageList()
                .sorted()
                .toMutableList()
            languageValues.add(0, LanguageCatalog.defaultEntry)
            entryValues = languageValues
                .map { it.localeTag }
                .toTypedArray()

            // Selects the saved language among the entry values, falling back to the entries
            val selectableValues = entryValues ?: entries
            // indexOf gives -1 when the saved tag is missing from the list, and the elvis operator
            // also gives -1 when both arrays are null.
            selectedIndex = selectableValues?.indexOf(currentLanguage.localeTag) ?: -1
            summaryTextView.text = currentLanguage.displayName
            // The listener is given the row, the activity and the entry that was current when the
            // screen was built.
            listener = LanguageChangeListener(
                this,
                this@ActivityImpostazioni,
                currentLanguage
            )
        }.also { categoryAppearance.addView(it) }

        val prefCurrency = ListPreference(this, R.string.currency, "valuta").apply {
            setIcon(R.drawable.ic_money_white)
            // A Kotlin set keeps insertion order, so "Default" is index 0, and a symbol equal to
            // it would not be added a second time.
            val availableCurrencies = setOf("Default") + CurrencyUtils.getAllCurrencySymbols()
            entries = availableCurrencies.toTypedArray()
            // A stored symbol that is missing or not in the list is reset to index 0, the
            // "Default" entry, before reload refreshes the row.
            val currentCurrency = getStoredValue() as? String
            if (currentCurrency == null || !availableCurrencies.contains(currentCurrency))
                setValueIndex(0)
            reload()
        }.also { categoryAppearance.addView(it) }

        val prefCalculationBases = Preference(this, R.string.calculation_bases).apply {
            setIcon(R.drawable.ic_base_impianto)
            // The integer picks the action inside ClickListener. The rows use the numbers 0 to 9,
            // and each number must stay paired with its row.
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 3))
        }.also { categoryAppearance.addView(it) }

        // Takes a title string rather than a resource id. The switch layout is inflated into the
        // row before showSwitch is called. With isDefaultChecked set, favourites go to the top
        // until the user turns the switch off.
        val prefFavoriteTripsOnTop = CheckBoxPreference(this, getString(R.string.put_favorite_at_top)).apply {
            View.inflate(this@ActivityImpostazioni, R.layout.view_switch_object, this)
            showSwitch(true)
            setIcon(R.drawable.ic_star)
            setSummary(R.string.put_favorite_at_top_summary)
            isDefaultChecked = true
        }.also { categoryAppearance.addView(it) }

        val prefLicense = Preference(this, R.string.license).apply {
            setIcon(R.drawable.ic_vibrazione)
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 6))
        }.also { categoryAppearance.addView(it) }

        Preference(this, R.string.ultime_modifiche).apply {
            setIcon(
                R.drawable.ic_fasce
            )
            setOnClickListener(
                ClickListener(
                    this@ActivityImpostazioni,
                    0
                )
            )
        }.also { categoryAppearance.addView(it) }

        Preference(this, R.string.roadmap).apply {
            setIcon(R.drawable.ic_roadmap)
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 1))
        }.also { categoryAppearance.addView(it) }

        // Unlike the other rows, this one is stored in a field so onStart can hide or show it.
        preferenceAdConsent = Preference(this, R.string.privacy_options).apply {
            setIcon(R.drawable.ic_adsense)
        }
        preferenceAdConsent.setSummary(R.string.privacy_options_summary)
        preferenceAdConsent.setOnClickListener(ClickListener(this@ActivityImpostazioni, 4))
        categoryAppearance.addView(preferenceAdConsent)

        // CATEGORY PRIVACY

        Preference(this, R.string.privacy_policy).apply {
            setIcon(R.drawable.ic_license)
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 5))
        }.also { categoryPrivacy.addView(it) }

        Preference(this, R.string.areaGuided).apply {
            setIcon(R.drawable.ic_goal)
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 2))
        }.also { categoryPrivacy.addView(it) }

        // CATEGORY MORE

        Preference(this, R.string.send_diagnostic_information).apply {
            setIcon(R.drawable.ic_send)
            // The only row that uses PreferenceClickListener, which also receives the row itself.
            setOnClickListener(PreferenceClickListener(0, this@ActivityImpostazioni, this))
        }.also { categoryMore.addView(it) }

        Preference(this, R.string.effettua_backup_impostazioni).apply {
            setIcon(R.drawable.ic_backup)
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 7))
        }.also { categoryMore.addView(it) }

        Preference(this, R.string.ripristina_backup_impostazioni).apply {
            setIcon(R.drawable.ic_restore)
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 8))
        }.also { categoryMore.addView(it) }

        Preference(this, R.string.reset_app_titolo).apply {
            setIcon(R.drawable.ic_delete)
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 9))
        }.also { categoryMore.addView(it) }

        // ADD CATEGORIES

        screenLayout.container.addView(categoryAppearance)
        screenLayout.container.addView(categoryPrivacy)
        screenLayout.container.addView(categoryMore)
        // Called once, after every group has been filled and added.
        setContentView(screenLayout)
    }

    override fun onStart() {
        super.onStart()

        // Premium users never see the consent row. Other users see it only when the consent SDK
        // reports that privacy options are REQUIRED. Checking in onStart refreshes this when the
        // user comes back to the screen.
        if (isPremium()) {
            preferenceAdConsent.visibility = View.GONE
        } else {
            preferenceAdConsent.visibility = if (
                consentManager?.consentInfo?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            ) View.VISIBLE else View.GONE
        }
    }

    // FILE TRANSFER (BACKUP AND RESTORE)

    /** Restores the backup in [uri], once the user confirms. */
    fun restoreBackup(uri: Uri) {
        BackupTask(this).restore(uri)
    }

    /** Writes a backup into [uri]: the preferences, the templates and the databases. */
    fun createBackup(uri: Uri) {
            // Everything to include is registered on the helper first, and backup(uri) runs last.
            val helper = BackupTask(this)
            helper.addSharedPreferences(
                helper.getDefaultPreferencesName(),
                "appirater_prefs",
                "review_in_app_prefs",
                "TranslateTool"
            )
            // listFiles returns null when the folder is missing or cannot be read, and then the
            // backup goes ahead without templates. Only .xml files are added, with paths such as
            // "Templates/a.xml".
            val templateFilesList = File(filesDir, "Templates")
                .listFiles()
            if (templateFilesList != null) {
                for (file in templateFilesList) {
                    if (file.name.endsWith(".xml"))
                        helper.addFile("Templates/${file.name}")
                }
            }
            helper.addFolders(
                "carichi_predefiniti",
                "bollette"
            )
            helper.addPreferencesEntry(helper.getDefaultPreferencesName(), "SETTINGS", "SETTINGS_TYPE")
            helper.backup(uri)
    }

    // LANGUAGE DEPENDENCY

    companion object {
        @JvmStatic
        fun ActivityImpostazioni.onLanguageSelected(
            prefLanguage: ListPreference,
            languageCodeSelected: String?,
            languageNameSelected: String
        ) {
            prefLanguage.summaryTextView.text = languageNameSelected

            // putString with a null value removes the key, so choosing an entry with no code makes
            // the next onCreate fall back to the default entry.
            PreferenceManager.getDefaultSharedPreferences(this).edit {
                putString("language", languageCodeSelected)
            }
            // An install is started only for a non-null code.
            languageCodeSelected?.let { languageDownloader.installLanguage(it, LanguageCleanup(languageDownloader, 0)) }
        }
    }
}
