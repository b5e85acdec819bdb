package it.Bratatix.spesaelettrica.ui.pages.various

import activitybase.BaseActivity
import activitybase.ClickListener
import activitybase.LanguageChangeListener
import activitybase.PreferenceClickListener
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import callbacks.ListenerAdapter
import com.google.android.ump.ConsentInformation
import consent.ConsentHelper
import consent.ConsentManagerFactory
import constants.text.StringConstants
import data.LanguageRepository
import diagnostics.BundleDataGenerator
import it.Bratatix.spesaelettrica.R
import java.io.File
import java.util.Locale
import preferences.CheckBoxPreference
import preferences.ListPreference
import preferences.Preference
import preferences.PreferenceGroup
import preferences.PreferenceScreenLayout
import translation.LanguageConstants
import translation.LanguageDownloader
import utils.AppRater
import utils.CurrencyCatalog
import utils.SettingsBackupHelper

class ActivityImpostazioni : BaseActivity() {
    var consentManager: ConsentHelper? = null
    lateinit var bundleDatiApplicazioneGenerator: BundleDataGenerator
    lateinit var preferenceAdConsent: Preference
    lateinit var languageDownloader: LanguageDownloader
    lateinit var appRater: AppRater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.settings)

        consentManager = ConsentManagerFactory.getInstance(this)
        bundleDatiApplicazioneGenerator = BundleDataGenerator(this)
        languageDownloader = LanguageDownloader(this)
        languageDownloader.intentSenderLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ListenerAdapter(languageDownloader, 9)
        )
        appRater = AppRater(this)

        val psl = PreferenceScreenLayout(this)

        val categoryAppearance = PreferenceGroup(this, R.string.settings_appearance_category)
        val categoryPrivacy = PreferenceGroup(this, R.string.privacy)
        val categoryMore = PreferenceGroup(this, R.string.more)

        // CATEGORY APPEARANCE

        val prefLanguage = ListPreference(this, R.string.language_supported, null).apply {
            setIcon(R.drawable.ic_translate)

            val languageRepository = LanguageRepository(this@ActivityImpostazioni)
            // The stored code may use "_" between its parts, so it is rewritten with the tag
            // separator before Locale.forLanguageTag parses it.
            val languageCode = PreferenceManager
                .getDefaultSharedPreferences(languageRepository.store.context)
                .getString("language", null)
            val savedLanguage = if (languageCode != null) {
                val locale = Locale.forLanguageTag(languageCode.replace("_", StringConstants.LANGUAGE_TAG_SEPARATOR))
                languageRepository.findLanguage(locale)
            } else {
                null
            }
            // Falls back to the default language when nothing is saved or the saved locale matches
            // no supported language.
            val currentLanguage = savedLanguage ?: LanguageConstants.DEFAULT_LANGUAGE

            val languages = languageRepository
                .getSupportedLanguages()
                .sorted()
                .toMutableList()
            // The default entry goes first in both lists, which are built and sorted the same way,
            // so a name at index i always pairs with the code at index i.
            languages.add(0, LanguageConstants.DEFAULT_LANGUAGE)
            entries = languages
                .map { it.name }
                .toTypedArray()

            val languageValues = languageRepository
                .getSupportedLanguages()
                .sorted()
                .toMutableList()
            languageValues.add(0, LanguageConstants.DEFAULT_LANGUAGE)
            entryValues = languageValues
                .map { it.code }
                .toTypedArray()

            // Selects the saved language among the entry values, falling back to the entries
            val selectableValues = entryValues ?: entries
            // Gives -1, meaning no selection, when the current code is not listed or neither array
            // is set.
            selectedIndex = selectableValues?.indexOf(currentLanguage.code) ?: -1
            summaryTextView.text = currentLanguage.name
            preferenceChangeListener = LanguageChangeListener(
                this,
                this@ActivityImpostazioni,
                currentLanguage
            )
        }.also { categoryAppearance.addView(it) }

        val prefCurrency = ListPreference(this, R.string.currency, "valuta").apply {
            setIcon(R.drawable.ic_money_white)
            // The set keeps insertion order, so "Default" is always at index 0.
            val availableCurrencies = setOf("Default") + CurrencyCatalog.currencyCodes()
            entries = availableCurrencies.toTypedArray()
            val currentCurrency = getStoredValue() as? String
            // A missing or unknown stored currency is reset to the first entry, "Default".
            if (currentCurrency == null || !availableCurrencies.contains(currentCurrency))
                setValueIndex(0)
            updateSummary()
        }.also { categoryAppearance.addView(it) }

        val prefCalculationBases = Preference(this, R.string.calculation_bases).apply {
            setIcon(R.drawable.ic_base_impianto)
            setOnClickListener(ClickListener(this@ActivityImpostazioni, 3))
        }.also { categoryAppearance.addView(it) }

        val prefFavoriteTripsOnTop = CheckBoxPreference(this, getString(R.string.put_favorite_at_top)).apply {
            // The switch layout is inflated into the preference before showSwitch, so there is a
            // switch for it to show.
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

        // Kept in a field so onStart can change its visibility.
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
            setOnClickListener(PreferenceClickListener(0, this@ActivityImpostazioni, this))
        }.also { categoryMore.addView(it) }

        // ADD CATEGORIES

        psl.container.addView(categoryAppearance)
        psl.container.addView(categoryPrivacy)
        psl.container.addView(categoryMore)
        // Set only after every category has been added to the container.
        setContentView(psl)
    }

    override fun onStart() {
        super.onStart()

        // Recomputed on every start, so a consent status that changed while the screen was away is
        // applied. Pro always hides the entry. A null manager or status counts as not required and
        // also hides it.
        if (isProVersion()) {
            preferenceAdConsent.visibility = View.GONE
        } else {
            preferenceAdConsent.visibility = if (
                consentManager?.consentInformation?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            ) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The backup and restore item is removed from this screen's menu.
        menu.removeItem(R.id.backup_ripristino)
        return true
    }

    override fun onDestroy() {
        // Marks the generator cancelled once this activity is destroyed.
        bundleDatiApplicazioneGenerator.cancelled = true
        super.onDestroy()
    }

    // FILE TRANSFER (BACKUP AND RESTORE)

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 59 restores and 58 backs up, and only on RESULT_OK with a result intent.
        // Its data URI may still be null.
        if (resultCode == RESULT_OK && requestCode == 59 && intent != null) {
            val uri = intent.data
            val helper = SettingsBackupHelper(this)
            helper.restore(uri)
        } else if (resultCode == RESULT_OK && requestCode == 58 && intent != null) {
            val uri = intent.data
            val helper = SettingsBackupHelper(this)
            helper.addSharedPreferences(
                helper.getDefaultPreferencesName(),
                "appirater_prefs",
                "review_in_app_prefs",
                "TranslateTool"
            )
            // listFiles returns null when the folder is missing or not a directory. Only .xml
            // files are added, by paths relative to filesDir.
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

            // Written under "language", the same key onCreate reads. A null code removes the key,
            // so the next onCreate falls back to the default language.
            PreferenceManager.getDefaultSharedPreferences(this).edit {
                putString("language", languageCodeSelected)
            }
            languageDownloader.downloadIfNeeded()
        }
    }
}
