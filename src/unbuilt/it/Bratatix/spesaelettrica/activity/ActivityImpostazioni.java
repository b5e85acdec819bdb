/*
 * Builds the settings screen in code: preference views are grouped into general, license, backup
 * and debug categories, and most entries get a listener object that is handed this activity. The
 * license entries depend on two things: whether any pro-key package is installed, checked once in
 * onCreate, and isPurchased(). onStart refreshes the plan summary, the restore-subscription entry
 * and the ads-consent entry every time the screen becomes visible. createBackup and restoreBackup
 * let the user pick a zip through a file chooser and pass file lists or streams to BackupManager;
 * onRequestPermissionsResult calls them once storage permission is granted. onActivityResult
 * updates the pro-key icon entry or offers a restart when other screens return.
 */
package it.Bratatix.spesaelettrica.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentForm;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import it.Bratatix.spesaelettrica.Lingue;
import it.Bratatix.spesaelettrica.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import utils.android.ads.ConsentManager;
import utils.android.app.AdsHelper;
import utils.android.app.ProKeyChecker;
import utils.android.app.activity.ActivePlansListener;
import utils.android.app.activity.BackupClickListener;
import utils.android.app.activity.BaseActivity;
import utils.android.app.activity.CommandLineClickListener;
import utils.android.app.activity.ConfigureCostsClickListener;
import utils.android.app.activity.ConsentClickListener;
import utils.android.app.activity.HideProKeyIconClickListener;
import utils.android.app.activity.IntentExtraListener;
import utils.android.app.activity.LanguageChangeListener;
import utils.android.app.activity.ResetAppClickListener;
import utils.android.app.activity.RestartClickListener;
import utils.android.app.activity.RestoreBackupClickListener;
import utils.android.app.activity.RestoreProKeyClickListener;
import utils.android.app.activity.RestoreSubscriptionClickListener;
import utils.android.app.activity.ShowProKeyIconClickListener;
import utils.android.app.activity.SubscriptionClickListener;
import utils.android.app.activity.TranslatorToolClickListener;
import utils.android.billing.PurchaserInfoErrorListener;
import utils.android.billing.PurchaserInfoSuccessListener;
import utils.android.filechooser.FileChooser;
import utils.android.general.BackupManager;
import utils.android.general.CurrencySymbols;
import utils.android.general.RestoreBackupDialogListener;
import utils.android.general.StoragePermissionHelper;
import utils.android.general.language.LanguageList;
import utils.android.preferences.ListPreferenceView;
import utils.android.preferences.PreferenceCategoryView;
import utils.android.preferences.PreferenceItemView;
import utils.android.preferences.PreferenceScreenView;
import utils.android.preferences.SwitchPreferenceView;
import utils.extras.ads.InterstitialAds;

public class ActivityImpostazioni extends BaseActivity {

    /**
     * Request codes that onActivityResult branches on; REQUEST_IMPOSTAZIONI_AVANZATE is also
     * handed to checkIconState for each pro-key package.
     */
    private static final int REQUEST_IMPOSTAZIONI_AVANZATE = 1;
    private static final int REQUEST_CONFIGURA_COSTI = 2;
    private static final int REQUEST_TRANSLATE_TOOL = 3;

    /**
     * Permission request codes matched in onRequestPermissionsResult: a grant for 56 runs
     * createBackup and a grant for 57 runs restoreBackup.
     */
    private static final int REQUEST_PERMESSO_BACKUP = 56;
    private static final int REQUEST_PERMESSO_RIPRISTINO = 57;

    /**
     * onDestroy sets the destroyed flag on consentHelper and adsHelper and dismisses any open
     * consent form.
     */
    public ConsentManager consentHelper;
    public InterstitialAds interstitialAds;
    public AdsHelper adsHelper;

    /**
     * These four items are fields because onStart and onActivityResult change them after onCreate
     * has built them, so onCreate must have run before either dereferences them.
     */
    public PreferenceItemView proKeyIconItem;
    public PreferenceItemView restoreSubscriptionItem;
    public PreferenceItemView subscriptionItem;
    public PreferenceItemView personalizedAdsItem;

    public ProKeyChecker proKeyChecker;

    /**
     * True when at least one package from proKeyChecker.getPackageNames() is installed. It decides
     * whether the icon entry is shown, whether the plan entry is clickable, whether the manual
     * restore entry is offered and which summary onStart picks.
     */
    public boolean hasProKey;

    /**
     * The same object as this; onActivityResult builds the restart dialog with it.
     */
    public final Context context = this;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.impostazioni);

        proKeyChecker = new ProKeyChecker(this);
        //Verifica se è installata una delle app pro key
        hasProKey = false;
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so
        // reaching the next line means the package exists, and the loop stops at the first one
        // found.
        for (String packageName : proKeyChecker.getPackageNames()) {
            try {
                proKeyChecker.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                hasProKey = true;
                break;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        consentHelper = new ConsentManager(this);
        interstitialAds = new InterstitialAds(this);
        adsHelper = new AdsHelper(this);

        // Only when the launching intent carries this string extra does the ads helper run an
        // IntentExtraListener task; without it nothing happens.
        if(getIntent().getStringExtra("kbisdi") != null)
            adsHelper.execute(new IntentExtraListener(this));

        // The four categories are filled first and appended to rootLayout.container at the end in
        // the order general, license, backup, debug, which is their order on screen.
        PreferenceScreenView rootLayout = new PreferenceScreenView(this);

        PreferenceCategoryView generalCategory = new PreferenceCategoryView(this, R.string.impostazioni_generali);

        PreferenceCategoryView licenseCategory = new PreferenceCategoryView(this, R.string.licenza);

        PreferenceCategoryView backupCategory = new PreferenceCategoryView(this, R.string.backup);

        PreferenceCategoryView developerCategory = new PreferenceCategoryView(this, R.string.debug);


        //Lingua
        ListPreferenceView linguaPreference = new ListPreferenceView(this, R.string.lingua, getSettings(), "language");
        // Stored under the key "language"; entries and codes both come from one LanguageList, so
        // index i of the names matches index i of the codes, and the current value is set from the
        // selected language before refresh.
        linguaPreference.setIcon(R.drawable.pref_lingua, R.color.material_preferences_icons_color);
        LanguageList linguaAdapter = new LanguageList(this, Lingue.getValues());
        linguaPreference.setEntries(linguaAdapter.names);
        linguaPreference.setEntryValues(linguaAdapter.codes);
        linguaPreference.setValue(linguaAdapter.getSelectedLanguage().code);
        linguaPreference.setPreferenceChangeListener(new LanguageChangeListener(this));
        linguaPreference.refresh();
        generalCategory.addView(linguaPreference);

        //Valuta
        ListPreferenceView valutaPreference = new ListPreferenceView(this, R.string.valuta, getSettings(), "valuta");
        valutaPreference.setIcon(R.drawable.pref_valuta, R.color.material_preferences_icons_color);
        // The currency entries are built in a fixed order: mainSymbols first, then the symbols of
        // the currencies known to the runtime's locales, then otherSymbols. Because LinkedHashSet
        // keeps first insertion and drops repeats, a symbol already among the main symbols keeps
        // its early position.
        Set<String> valutaEntries = new LinkedHashSet<>(Arrays.asList(CurrencySymbols.mainSymbols));
        HashSet<Currency> availableCurrencies = new HashSet<>();
        // Currency.getInstance throws for locales whose country is not a supported ISO 3166 code,
        // such as language-only locales, and those are skipped; the HashSet keeps one copy of a
        // currency shared by several countries.
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                Currency currency = Currency.getInstance(locale);
                availableCurrencies.add(currency);
            } catch (Exception ignored) {
            }
        }
        // The TreeSet sorts the runtime symbols by string order and merges currencies that share a
        // symbol.
        TreeSet<String> simoboli = new TreeSet<>();
        for (Currency currenty : availableCurrencies)
            simoboli.add(currenty.getSymbol());
        valutaEntries.addAll(simoboli);
        valutaEntries.addAll(Arrays.asList(CurrencySymbols.otherSymbols));
        // "Default" is put first so that index 0 is the fallback: a stored value that is null, or
        // one missing from this device's list, makes setDefaultIndex(0) select "Default".
        Set<String> ordered = new LinkedHashSet<>(valutaEntries.size() + 1);
        ordered.add("Default");
        ordered.addAll(valutaEntries);
        valutaPreference.setEntries(ordered.toArray(new String[ordered.size()]));
        String valuoreImpostato = (String) valutaPreference.getSettedValue();
        if (valuoreImpostato == null || !ordered.contains(valuoreImpostato))
            valutaPreference.setDefaultIndex(0);
        valutaPreference.refresh();
        generalCategory.addView(valutaPreference);

        //Configura costi energia
        PreferenceItemView configuraPreference = new PreferenceItemView(this, R.string.configura_costi);
        configuraPreference.setIcon(R.drawable.pref_configura_costi, R.color.material_preferences_icons_color);
        configuraPreference.setOnClickListener(new ConfigureCostsClickListener(this));
        generalCategory.addView(configuraPreference);

        //Mostra changelog all'avvio
        SwitchPreferenceView changelogPreference = new SwitchPreferenceView(this, R.string.changelog_avvio, getSettings(), "changelog_all_avvio");
        changelogPreference.setIcon(R.drawable.pref_changelog, R.color.material_preferences_icons_color);
        changelogPreference.setSummary(R.string.changelog_avvio_descr);
        // The switch reads as on while nothing is stored under "changelog_all_avvio".
        changelogPreference.setDefaultChecked(true);
        generalCategory.addView(changelogPreference);

        //Translation tool
        PreferenceItemView translationToolPreference = new PreferenceItemView(this, R.string.tr_translator_tool);
        translationToolPreference.setIcon(R.drawable.pref_translator_tool, R.color.material_preferences_icons_color);
        translationToolPreference.setOnClickListener(new TranslatorToolClickListener(this));
        generalCategory.addView(translationToolPreference);

        //Reset app
        PreferenceItemView resetPreference = new PreferenceItemView(this, R.string.reset_app_titolo);
        resetPreference.setIcon(R.drawable.pref_reset_app, R.color.material_preferences_icons_color);
        resetPreference.setOnClickListener(new ResetAppClickListener(this));
        generalCategory.addView(resetPreference);

        //Personalizza annunci pubblicitari
        personalizedAdsItem = new PreferenceItemView(this, R.string.consenso_annunci_personalizzati);
        personalizedAdsItem.setIcon(R.drawable.pref_ad, R.color.material_preferences_icons_color);
        personalizedAdsItem.setSummary(R.string.consenso_annunci_personalizzati_descr);
        personalizedAdsItem.setOnClickListener(new ConsentClickListener(this));
        generalCategory.addView(personalizedAdsItem);

        //Mostra icona pro key
        proKeyIconItem = new PreferenceItemView(this, R.string.mostra_icona_prokey);
        proKeyIconItem.setIcon(R.drawable.pref_mostra_key, R.color.material_preferences_icons_color);
        proKeyIconItem.setDisabledIconColor(R.color.material_preferences_icons_color_disabled);
        // The icon entry is added only when a pro-key app is installed, and it gets no click
        // listener here. The checkIconState answer, under REQUEST_IMPOSTAZIONI_AVANZATE, reaches
        // onActivityResult, which sets its title and its show or hide listener.
        if(hasProKey) {
            licenseCategory.addView(proKeyIconItem);
            for(String packageName : proKeyChecker.getPackageNames())
                proKeyChecker.checkIconState(packageName, REQUEST_IMPOSTAZIONI_AVANZATE);
        }

        //Sottoscrizione
        subscriptionItem = new PreferenceItemView(this, R.string.butils_piano_corrente);
        subscriptionItem.setIcon(R.drawable.pref_subscriptions, R.color.material_preferences_icons_color);
        // With a pro-key app installed the plan entry stays without a click listener; onStart
        // fills its summary in either case.
        if(! hasProKey) {
            subscriptionItem.setOnClickListener(new SubscriptionClickListener(this));
        }
        licenseCategory.addView(subscriptionItem);

        //Ripristina sottoscrizioni
        restoreSubscriptionItem = new PreferenceItemView(this, R.string.butils_ripristina_sottoscrizione);
        restoreSubscriptionItem.setIcon(R.drawable.pref_ripristina_acquisti, R.color.material_preferences_icons_color);
        restoreSubscriptionItem.setDisabledIconColor(R.color.material_preferences_icons_color_disabled);
        restoreSubscriptionItem.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione);
        restoreSubscriptionItem.setOnClickListener(new RestoreSubscriptionClickListener(this));
        licenseCategory.addView(restoreSubscriptionItem);

        //Ripristina chiave pro manualmente
        if((!isPurchased()) && !hasProKey) {
            // Offered only when nothing is purchased and no pro-key app is installed. The decision
            // is made once in onCreate, so later changes seen by onStart do not add or remove this
            // entry.
            PreferenceItemView restoreProKeyPreference = new PreferenceItemView(this, R.string.butils_ripristina_pro_key);
            restoreProKeyPreference.setIcon(R.drawable.pref_ripristina_acquisti, R.color.material_preferences_icons_color);
            restoreProKeyPreference.setSummary(R.string.butils_ripristina_pro_key_descrizione);
            restoreProKeyPreference.setOnClickListener(new RestoreProKeyClickListener(this));
            licenseCategory.addView(restoreProKeyPreference);
        }

        //Backup
        PreferenceItemView backupPreference = new PreferenceItemView(this, R.string.effettua_backup_impostazioni);
        backupPreference.setIcon(R.drawable.pref_backup_impostazioni, R.color.material_preferences_icons_color);
        // One StoragePermissionHelper is shared by the backup and restore listeners.
        final StoragePermissionHelper backupHelper = new StoragePermissionHelper(this);
        backupPreference.setOnClickListener(new BackupClickListener(this, backupHelper));
        backupCategory.addView(backupPreference);

        //Ripristina backup
        PreferenceItemView ripristinaBackupPreference = new PreferenceItemView(this, R.string.ripristina_backup_impostazioni);
        ripristinaBackupPreference.setIcon(R.drawable.pref_ripristina_backup, R.color.material_preferences_icons_color);
        ripristinaBackupPreference.setOnClickListener(new RestoreBackupClickListener(this, backupHelper));
        backupCategory.addView(ripristinaBackupPreference);

        //Command line per gli sviluppatori
        PreferenceItemView cliDeveloper = new PreferenceItemView(this, R.string.command_line);
        cliDeveloper.setIcon(R.drawable.pref_debug, R.color.material_preferences_icons_color);
        // The listener also receives the entry itself.
        cliDeveloper.setOnClickListener(new CommandLineClickListener(this, cliDeveloper));
        developerCategory.addView(cliDeveloper);


        //END
        rootLayout.container.addView(generalCategory);
        rootLayout.container.addView(licenseCategory);
        rootLayout.container.addView(backupCategory);
        rootLayout.container.addView(developerCategory);

        setContentView(rootLayout);
    }

    /**
     * Crea un nuovo backup del file delle impostazioni
     */
    public final void createBackup() {
        // Only the location is chosen here; the archive is assembled and written in
        // onFileSelected, and cancelling writes nothing.
        FileChooser fileChooser = new FileChooser(this, FileChooser.Mode.SAVE);
        fileChooser.titleRes = R.string.seleziona_cartella;
        //Specifica cartella download di default
        fileChooser.setStartDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        // The file name uses yyyyMMdd with an English locale, so the digits stay ASCII whatever
        // the app language is, giving a name of the form "<name> - Settings - yyyyMMdd.zip".
        String nomeApp = "Electrical Cost";
        fileChooser.fileName = nomeApp + " - Settings - " + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()) + ".zip";

        fileChooser.show(new FileChooser.Listener() {
            @Override
            public void onFileSelected(File fileSelezionato) {
                // BackupManager gathers files in its lists before writeBackup. Four
                // shared-preference files are looked up as name plus ".xml" in sharedPrefsDir, and
                // a missing file is only logged, so the backup is still written without it.
                BackupManager backupManager = new BackupManager(ActivityImpostazioni.this);
                //Imposta file da salvare
                for (String nomePreferenze : new String[]{
                        backupManager.getDefaultPrefsName(), // Impostazioni utente
                        "appirater_prefs", //Impostazioni sul ricordo di valutare l'app
                        "review_in_app_prefs", //Impostazioni sulla schermata di richiesta di valutazione
                        "TranslateTool" //Impostazioni del tool di traduzione
                }) {
                    File prefsFile = new File(backupManager.sharedPrefsDir, nomePreferenze + ".xml");
                    if (prefsFile.exists()) {
                        backupManager.sharedPrefsFiles.add(prefsFile);
                    } else {
                        Log.w(BackupManager.TAG, "File \"" + prefsFile.getAbsolutePath() + "\" non trovato!");
                    }
                }

                //Aggiungi lista templates
                // listFiles gives null while no template was ever saved.
                File[] templateFiles = new File(getFilesDir(), "Templates").listFiles();
                // Only names ending in ".xml" are taken; each is rebuilt as Templates/<name> under
                // backupManager.filesDir and added when that path exists, otherwise logged.
                for (File templateFile : templateFiles != null ? templateFiles : new File[0]) {
                    if (templateFile.getName().endsWith(".xml")) {
                        File templateBackupFile = new File(backupManager.filesDir, "Templates/" + templateFile.getName());
                        if (templateBackupFile.exists()) {
                            backupManager.otherFiles.add(templateBackupFile);
                        } else {
                            Log.w(BackupManager.TAG, "File \"" + templateBackupFile.getAbsolutePath() + "\" non trovato!");
                        }
                    }
                }

                //Database dei carichi
                File databaseFile = new File(backupManager.databasesDir, "carichi_predefiniti");
                // The custom-loads database file is added when present, which keeps user-added
                // loads in the archive.
                if (databaseFile.exists()) {
                    backupManager.otherFiles.add(databaseFile);
                } else {
                    Log.w(BackupManager.TAG, "File \"" + databaseFile.getAbsolutePath() + "\" non trovato!");
                }

                //Preferenze SharedPreferences da NON salvare
                String nomeFilePreferenze = backupManager.getDefaultPrefsName();
                // The excluded keys for the default prefs file are copied into a new set, a
                // missing entry starting empty, then four keys are added and the set is put back,
                // so those values are left out of the archive.
                Set<String> chiaviEscluse = backupManager.excludedKeys.get(nomeFilePreferenze);
                Set<String> nuoveChiaviEscluse = chiaviEscluse != null ? new LinkedHashSet<>(chiaviEscluse) : new LinkedHashSet<String>();
                Collections.addAll(nuoveChiaviEscluse, "vf", "vfk", "SETTINGS", "SETTINGS_TYPE");
                backupManager.excludedKeys.put(nomeFilePreferenze, nuoveChiaviEscluse);
                //Crea backup
                try {
                    // Only FileNotFoundException is caught, for example for a location that cannot
                    // be written, and it is reported with a toast.
                    backupManager.writeBackup(new FileOutputStream(fileSelezionato));
                } catch (FileNotFoundException e) {
                    Toast.makeText(backupManager.context, R.string.errore_creazione_backup, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Lets the user pick a .zip starting in the public Downloads folder, reads its info header and
     * asks for confirmation; no settings change unless the dialog's positive button is pressed.
     */
    public final void restoreBackup() {
        FileChooser fileChooser = new FileChooser(this, FileChooser.Mode.SELECT_FILE);
        fileChooser.titleRes = R.string.seleziona_file;
        fileChooser.setStartDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        fileChooser.extensions = new String[]{".zip"};
        fileChooser.show(new FileChooser.Listener() {
            @Override
            public void onFileSelected(File fileSelezionato) {
                final BackupManager backupManager = new BackupManager(ActivityImpostazioni.this);
                JSONObject infoFile;
                try {
                    // The header is read from one stream, and a second stream on the same file is
                    // opened below for the restore itself, so that restore reads the archive from
                    // its start.
                    infoFile = backupManager.readBackupInfo(new FileInputStream(fileSelezionato));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    infoFile = null;
                }
                // A null header, from a file that cannot be opened or from readBackupInfo, leads
                // to the error toast.
                if (infoFile != null) {
                    final FileInputStream inputStream;
                    try {
                        inputStream = new FileInputStream(fileSelezionato);
                    } catch (FileNotFoundException e) {
                        // The file was opened a moment ago, so a failure here is rethrown
                        // unchecked instead of shown as a toast.
                        throw new RuntimeException(e);
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(backupManager.context);
                    try {
                        // The restore is offered only when the backup's "Package" equals this
                        // app's package name. A different package shows the error toast, and so
                        // does a header missing any key read below, through JSONException.
                        if (infoFile.getString("Package").equals(backupManager.context.getPackageName())) {
                            // "Date" is read as a long and formatted as epoch milliseconds with
                            // the device's default date-time format.
                            builder.setMessage("\nPackage:  " + infoFile.getString("Package") + "\n" +
                                    "Manifest version:  " + String.valueOf(infoFile.getInt("Manifest version")) + "\n" +
                                    "App version:  " + infoFile.getString("App version") + "\n" +
                                    "App build:  " + String.valueOf(infoFile.getInt("App build")) + "\n" +
                                    "Date:  " + DateFormat.getDateTimeInstance().format(infoFile.getLong("Date")) + "\n");
                            builder.setTitle(R.string.ripristina_backup_impostazioni);
                            // The already open stream and the manager go to the dialog listener,
                            // which does the restore when confirmed.
                            builder.setPositiveButton(R.string.ripristina_backup, new RestoreBackupDialogListener(backupManager, inputStream));
                            builder.setNegativeButton(android.R.string.cancel, null);
                            builder.create().show();
                        } else {
                            Toast.makeText(backupManager.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(backupManager.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(backupManager.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK is required. For the icon request, a true "key_stato_icona" shows the hide
        // title and listener, while false or missing shows the show ones; data is dereferenced, so
        // an OK result here must carry an intent.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMPOSTAZIONI_AVANZATE) {
            if (data.getBooleanExtra("key_stato_icona", false)) {
                proKeyIconItem.setTitle(R.string.nascondi_icona_prokey);
                proKeyIconItem.setOnClickListener(new HideProKeyIconClickListener(this));
            } else {
                proKeyIconItem.setTitle(R.string.mostra_icona_prokey);
                proKeyIconItem.setOnClickListener(new ShowProKeyIconClickListener(this));
            }
        } else if (resultCode == RESULT_OK && (requestCode == REQUEST_CONFIGURA_COSTI || requestCode == REQUEST_TRANSLATE_TOOL)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.riavvia_per_applicare);
            builder.setPositiveButton(android.R.string.ok, new RestartClickListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; a denial, or an empty array from a cancelled
        // request, does nothing, and other codes go to super.
        switch (requestCode) {
            case REQUEST_PERMESSO_BACKUP: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createBackup();
                }
                break;
            }
            case REQUEST_PERMESSO_RIPRISTINO: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    restoreBackup();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        //Rimuovi la voce impostazioni dal menu
        menu.removeItem(R.id.impostazioni);
        return true;
    }

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @Override
    public void onStart() {
        super.onStart();

        //Mostra il piano corrente
        subscriptionItem.setSummary(R.string.butils_caricamento);
        // The loading summary is replaced at once in the first two branches, so it stays visible
        // only while the asynchronous purchaser-info query runs; both listeners share
        // activePlansListener, which receives the outcome.
        ActivePlansListener activePlansListener = new ActivePlansListener(this);
        if (!isPurchased()) {
            subscriptionItem.setSummary(getString(R.string.butils_piano_free));
        } else if (hasProKey) {
            subscriptionItem.setSummary(getString(R.string.butils_pro_key));
        } else {
            ListenerConversionsKt.getPurchaserInfoWith(Purchases.Companion.getSharedInstance(),
                    new PurchaserInfoErrorListener(this, activePlansListener),
                    new PurchaserInfoSuccessListener(activePlansListener, this));
        }

        // Restoring a subscription is enabled only while nothing is purchased.
        restoreSubscriptionItem.setEnabled(! isPurchased());

        // The consent entry is hidden for buyers; otherwise it is shown only when consentHelper
        // reports that consent is required.
        if(isPurchased()) {
            personalizedAdsItem.setVisibility(View.GONE);
        } else {
            personalizedAdsItem.setVisibility(consentHelper.isConsentRequired() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The flags are set and any open consent form dismissed before super.onDestroy.
        consentHelper.destroyed = true;
        ConsentForm consentForm = consentHelper.consentForm;
        if (consentForm != null) {
            consentForm.dismiss();
        }
        adsHelper.destroyed = true;

        super.onDestroy();
    }
}
