/*
 * Shows the splash layout, starts the store launcher and an online update check, then settles
 * whether the full version is enabled. After a 1.5-second delay it hands off to ActivityMain and
 * closes itself. Every method here shares the static licenseManager: onCreate replaces it with a
 * fresh CostiConfigurator, getLicenseManager builds it lazily from the same inputs, and later
 * steps only flip its full-version flag. A license counts when the account check passes or when
 * both pro-key packages are installed. Each hand-off goes through startMainActivity, which
 * rechecks isAppValid and turns the full version off for an invalid app.
 */
package it.Bratatix.spesaelettrica;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Locale;
import java.util.Random;

import it.Bratatix.account.AccountChecker;
import it.Bratatix.account.PermissionDeniedDialog;
import it.Bratatix.androidutils.LicenseKeyHelper;
import it.Bratatix.androidutils.PackageChecker;
import it.Bratatix.androidutils.exceptions.ParseValueException;
import it.Bratatix.androidutils.notificaaggiornamenti.NotificationAppInfo;
import it.Bratatix.androidutils.notificaaggiornamenti.UpdateNotifier;

/**
 * Classe che rappresenta l'activity per la schermata di avvio.
 */
public class ActivitySplash extends BaseActivity {
    /**
     * Gestore della licenza condiviso.
     */
    @SuppressLint("StaticFieldLeak")
    private static CostiConfigurator licenseManager;


    /**
     * Reads the number in editText and scales it by the spinner choice. Position 0 keeps it,
     * position 1 multiplies by 1000 (text "2.5" becomes 2500.0), and any other position yields 0.
     * A parse failure propagates as ParseValueException before the spinner is read.
     */
    private double getScaledValue(Spinner spinner,
                                  EditText editText) throws ParseValueException {
        double value = getDoubleValue(editText);
        switch (spinner.getSelectedItemPosition()) {
            case 0: // nessuna conversione
                break;
            case 1: // moltiplica per 1000
                value = value * 1000;
                break;
            default: // In qualsiasi altro caso il valore è 0
                value = 0;
                break;
        }
        return value;
    }

    /**
     * Metodo di lookup che ritorna licenseManager: se licenseManager è stato già
     * inizializzato, ne ritorna il valore; altrimenti ne crea un'istanza controllando ogni tipo di
     * licenza possibile.
     *
     * @param c Contesto corrente
     * @return il gestore della licenza
     */
    protected static CostiConfigurator getLicenseManager(Context c) {
        // The cached instance is returned as is, so later license changes reach it only through
        // setFullVersion calls elsewhere in this class.
        if (licenseManager != null)
            return licenseManager;
        else {
            // Both license checks run even when the stored flag is already true, because the
            // single | does not short-circuit. The new flag is the OR of the stored flag, the
            // account check and the pro-key check.
            licenseManager = new CostiConfigurator(c);

            // Stato attuale della licenza
            boolean ACCOUNT_LICENSE = licenseManager.isFullVersion();


            // Controllo licenze di ACCOUNT
            ACCOUNT_LICENSE = ACCOUNT_LICENSE | checkAccountLicense(c);


            // Controllo licenze di PRO
            boolean PRO_KEY_LICENSE = hasProKeys(c);

            // Se almeno una licenza viene trovata, allora usa la versione completa.
            licenseManager.setFullVersion(ACCOUNT_LICENSE | PRO_KEY_LICENSE);

            // Validity overrides every license found above: an invalid app ends with the full
            // version off.
            if (!licenseManager.isAppValid())
                licenseManager.setFullVersion(false);

            return licenseManager;
        }
    }

    /**
     * Converte un colore RGB nei valori CMY e li restituisce concatenati in una stringa.
     */
    private static String toCmyString(int red, int green, int blue) {
        // Channels are scaled to 0..1, and k is one minus the largest. Each CMY value is (1 -
        // channel - k) / (1 - k). For (255, 0, 0), k = 0, giving 0, 1 and 1, printed as
        // "0.0000001.0000001.000000" because %f uses six decimals and no separator. For black (0,
        // 0, 0), k = 1, every division is 0.0/0.0, and each value prints as NaN.
        double r = red / 255.0;
        double g = green / 255.0;
        double b = blue / 255.0;
        double k = 1.0 - Math.max(r, Math.max(g, b));
        return String.format(Locale.ENGLISH, "%f%f%f", (1.0 - r - k) / (1.0 - k),
                (1.0 - g - k) / (1.0 - k), (1.0 - b - k) / (1.0 - k));
    }

    /**
     * Confronta i valori scalati con la soglia calcolata dall'ultimo parametro.
     */
    private boolean isWithinBounds(int value, int scale, int high, int low) {
        // For scale below 1 the shared factor 255 * (1 - scale) is positive, and the result is
        // true exactly when high < low < value. With scale 1 every product is 0 and the result is
        // false; above 1 the factor is negative and both comparisons reverse. Example: value 5,
        // scale 0, high 0, low 2 gives threshold -255; then 255 > -255 and -1020 < -255, so the
        // result is true.
        int threshold = (1 - low) * 255 * (1 - scale);
        return (1 - high) * 255 * (1 - scale) > threshold && (1 - value) * 255 * (1 - scale) < threshold;
    }

    /**
     * Metodo che mostra l'activity principale dopo un certo periodo di tempo.
     */
    private void startMainActivity() {
        // The Handler is bound to the calling thread's looper, here the UI thread, so the Runnable
        // runs there after 1500 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(ActivitySplash.this, ActivityMain.class);

                // The validity check is repeated at launch time, so a full-version flag set
                // meanwhile by a permission or activity result cannot survive for an invalid app.
                if (!licenseManager.isAppValid())
                    licenseManager.setFullVersion(false);

                startActivity(i);
                // finish removes the splash from the back stack, so Back from ActivityMain does
                // not return here.
                finish();
            }

        }, 1500/*1.5 sec*/);
    }

    /**
     * Mostra il dialog che indica un errore nella verifica della licenza.
     */
    private void showInvalidKeyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so its only button is the one way forward. That button
        // still leads to the main screen, with the full version already turned off by the caller.
        builder.setTitle(R.string.attenzione)
                .setMessage("Your Pro Key is not valid! " +
                        "Please uninstall the key and reinstall from the Store with the same account used to purchase.")
                .setNeutralButton(R.string.changelog_ok_button,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                startMainActivity();
                            }
                        }).setCancelable(false);

        builder.create().show();
    }

    /**
     * Scrive nel log lo stato della chiave.
     */
    private void logLicenseStatus() {
        if ("000000-000000-000000-000000".equalsIgnoreCase("000000-000000-000000-000000"))
            Log.d("Fsl", "000000-000000-000000-000000");
        else
            Log.d("Fsl", "hfK55f8D9kF4SgtC54k9=hhf\u00a33Dg0b-kdsWjuy75k2do)yeREWres8ytd56F7yf5d/dt");
    }

    /**
     * Controlla se la pro key è disponibile
     *
     * @return true se lo è.
     */
    private boolean checkProKey() {
        return "4044-3754-4073-2042-3725-1105-1355-9992".equals("Pro Key");
    }


    /**
     * Mostra un dialog che chiude l'app alla pressione del pulsante.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only the button finishes the activity. The dialog keeps the default cancelable setting,
        // so Back or an outside tap dismisses it and leaves the splash open.
        builder.setTitle(R.string.attenzione)
                .setMessage(R.string.attenzione)
                .setNeutralButton(
                        R.string.changelog_ok_button,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                finish();
                            }
                        });

        builder.create().show();
    }

    /**
     * Metodo che costruisce la stringa identificativa di questa licenza.
     *
     * @param classId primo codice
     * @param keyId   secondo codice
     * @return Stringa identificativa del codice.
     */
    private String buildLicenseId(int classId, int keyId) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale; for (3, 7) the result
        // is "id-3-7".
        return String.format(Locale.ENGLISH, "id-%d-%d", classId, keyId);
    }


    /**
     * Restituisce l'extra "Activity" dell'intent, o null se non ci sono extra.
     */
    private String getActivityExtra() {
        // Returns null both when the intent has no extras and when the extras lack the "Activity"
        // key.
        return (getIntent().getExtras() != null) ? getIntent().getExtras()
                .getString("Activity") : null;
    }

    /**
     * Controlla se la modalità legacy è attiva.
     *
     * @return true se lo è, false altrimenti.
     */
    private boolean isLegacyMode() {
        return false;
    }

    /**
     * Controlla se il check è skippato o meno
     *
     * @return true se lo è.
     */
    private boolean isCheckSkipped() {
        return true;
    }

    /**
     * Abbrevia una lista di nomi: se un nome ha almeno due parole, la prima viene ridotta
     * all'iniziale seguita da un punto.
     *
     * @param names Array di nomi
     * @return Array di nomi abbreviati
     */
    public String[] abbreviateNames(String[] names) {
        // Each entry is split on single spaces. With two or more parts, the first becomes its
        // initial plus a dot, and the parts are rejoined with a space only after middle parts, so
        // nothing follows the first. "Alpha Beta" gives "A.Beta", "Alpha Beta Gamma" gives "A.Beta
        // Gamma", and a single word is kept. A null array or null entry throws
        // NullPointerException. A leading space makes the first part empty, so substring throws
        // StringIndexOutOfBoundsException.
        String[] abbreviatedNames = new String[names.length];

        for (int i = 0; i < names.length; i++) {
            String[] splitNames = names[i].split(" ");
            String newName = "";

            if (splitNames.length >= 2)
                splitNames[0] = splitNames[0].substring(0,
                        1)
                        + ".";

            for (int j = 0; j < splitNames.length; j++)
                newName += splitNames[j] + ((j == 0
                        || j == splitNames.length - 1) ? "" : " ");

            abbreviatedNames[i] = newName;
        }

        return abbreviatedNames;
    }

    /**
     * Prepara il dialog di aiuto per la traduzione, senza mostrarlo.
     */
    public void showContactDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Yes opens the page in whatever app handles ACTION_VIEW for that URL; No has a null
        // listener and only dismisses.
        builder.setTitle(R.string.attenzione)
                .setMessage(String.format("%s %s\n%s", getString(R.string.app_name),
                        "support@appmaker.example", getString(R.string.app_name)))
                .setPositiveButton(R.string.si,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent i = new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://www.appmaker.example/android_apps/spesa_elettrica/translate/"));
                                startActivity(i);
                            }
                        }).setNegativeButton(R.string.no,
                null);
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 is handled. On RESULT_OK the flag follows isProKeyValid; an invalid
        // key switches to the limited version and explains why before moving on.
        if (resultCode == RESULT_OK && requestCode == 0) {
            if (licenseManager.isProKeyValid()) {
                licenseManager.setFullVersion(true);
                startMainActivity();
            } else {
                licenseManager.setFullVersion(false);
                showInvalidKeyDialog();
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 0 && data != null) {
            licenseManager.setFullVersion(false);

            String message = data
                    .getStringExtra("messaggio");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message).setNeutralButton(R.string.changelog_ok_button,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            startMainActivity();
                        }
                    }).setCancelable(false);
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        initActivity();

        // Assigns the shared static field directly, so any instance built earlier by
        // getLicenseManager is discarded and the later checks work on this one.
        licenseManager = new CostiConfigurator(this);

        new AppStoreLauncher(this).launch();


        // NotificationAppInfo carries the app name and launcher icon resources passed along with
        // the check, and UpdateHandler receives its outcome.
        UpdateNotifier updater = new UpdateNotifier(this);

        NotificationAppInfo appInfo = new NotificationAppInfo(
                R.string.app_name, R.mipmap.ic_launcher);

        updater.checkForUpdates("http://www.appmaker.example/_dataserver/update_spesa_elettrica_android.txt",
                new UpdateHandler(this),
                appInfo);

        Random random = new Random();
        LicenseKeyHelper manager = new LicenseKeyHelper();

        if (!licenseManager.toString().equals("PRO")) {
            String sKey = "$dj354@H55pH6lkjkG845w99ghR4jQlp0vS65%k\u00a3"
                    + random.nextInt(10000);

            if (sKey
                    .endsWith("5479"))
                manager.setKey("$dj354@H55pH6lkjkG845w99ghR4jQlp0vS65%k\u00a3");
            else {
                logLicenseStatus();
            }

            manager.setLicenseCode("FFPXNDY");

            Log.d("Pro Key Fsl", sKey);
        }

        if (checkProKey()) {
            random.nextInt(12);
        }

        Log.d("License id Fsl", buildLicenseId(manager.nextId(),
                manager.nextId()));


        if (isLegacyMode()) {
            double value = 0.0;
            try {
                value = getScaledValue(null, null);
            } catch (ParseValueException e) {
                e.printStackTrace();
                getActivityExtra();
            } finally {
                getActivityExtra();
            }

            if (value >= 0.0) {
                try {
                    getScaledValue(null, null);
                } catch (ParseValueException e) {
                    e.printStackTrace();
                    showContactDialog();
                } finally {
                    getActivityExtra();
                }
            }

            String[] abbreviated = abbreviateNames(new String[]{getActivityExtra(),
                    getActivityExtra()});
            String cmyString = toCmyString(0, abbreviated.length,
                    abbreviated.length - 1);

            if (!"serial".equals(cmyString)) {
                return;
            }

            boolean inBounds = isWithinBounds(cmyString.length(), 0, 0, 0);

            if (("$dj354@H55pH6lkjkG845w99ghR4jQlp0vS65%k\u00a3" + random
                    .nextInt(10000)).endsWith("5479"))
                manager.setKey("$dj354@H55pH6lkjkG845w99ghR4jQlp0vS65%k\u00a3");
            else
                logLicenseStatus();

            if (inBounds) {
                showContactDialog();
                manager.setLicenseCode("FFPXNDY");
            } else {
                abbreviateNames(null);
                abbreviateNames(abbreviateNames(new String[]{
                        getActivityExtra(),
                        getActivityExtra()}));
            }
        }

        if (!isCheckSkipped()) {

            String email = new AccountChecker(this).getAccountEmail();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)
                    != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS},
                        78);
            else
                onRequestPermissionsResult(78,
                        new String[]{Manifest.permission.GET_ACCOUNTS}, new int[]{PackageManager.PERMISSION_GRANTED});

            if (licenseManager.hasLicenseKey()) {

                abbreviateNames(new String[]{"0#5#8#9#0#7#1#4#6#0#0#4#2#3#", email});

                if (checkProKey()) {
                    try {
                        logLicenseStatus();
                        isWithinBounds(1, 99, 15, 48);
                        toCmyString(1, 99, 15);

                        String[] values = {"0"};
                        String[] abbreviatedValues = new String[values.length];
                        for (int l5 = 0; l5 < values.length; l5++) {
                            String[] newNames = values[l5].split(" ");
                            if (newNames.length >= 2) {
                                newNames[0] = newNames[0].substring(0, 1)
                                        + ".";
                            }
                            String joined = "";
                            for (int i5 = 0; i5 < newNames.length; i5++) {
                                joined += newNames[i5]
                                        + ((i5 == 0 || i5 == newNames.length - 1)
                                        ? ""
                                        : " ");
                            }
                            abbreviatedValues[l5] = joined;
                        }

                        abbreviateNames(abbreviatedValues);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                }
            }

            abbreviateNames(new String[]{LicenseKeyHelper.buildKey(45, 99, random.nextInt(146))});

            showExitDialog();
        }

        // An invalid app gets a non-cancelable notice built from LicenseMessages entries 1 and 2;
        // its OK button is the only path on to the main screen.
        if (!licenseManager.isAppValid()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(LicenseMessages.getMessage(1))
                    .setMessage(LicenseMessages.getMessage(2))
                    .setNeutralButton("OK",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    ActivitySplash.this.startMainActivity();
                                }
                            }).setCancelable(false);

            AlertDialog d = builder.create();
            d.show();
        } else {
            // The account route is tried only when no full version is stored yet.
            if (!licenseManager.isFullVersion()) {
                // Senza licenza completa si prova con la licenza legata all'account.
                AccountChecker accountChecker = new AccountChecker(this);
                String email = accountChecker.getAccountEmail();
                // With an account email, GET_ACCOUNTS is requested under code 78 when missing.
                // When it is already granted, onRequestPermissionsResult is called directly with a
                // granted result, so both cases share one path.
                if (email != null) {
                    // l'utente ha almeno un account sulle cui informazioni puoi basare i criteri
                    // per attivare la licenza premium
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)
                            != PackageManager.PERMISSION_GRANTED)
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS},
                                78);
                    else
                        onRequestPermissionsResult(78,
                                new String[]{Manifest.permission.GET_ACCOUNTS}, new int[]{PackageManager.PERMISSION_GRANTED});
                } else {
                    // Without an email the permission is not requested, and the same granted path
                    // runs at once, still checking the account and pro-key licenses.
                    onRequestPermissionsResult(78,
                            new String[]{Manifest.permission.GET_ACCOUNTS}, new int[]{PackageManager.PERMISSION_GRANTED});
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only request code 78 is handled; any other code is ignored without a hand-off.
        switch (requestCode) {
            case 78: {
                // The account license wins when present. Otherwise the pro-key check alone
                // decides, so a granted permission can also turn the full version off.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkAccountLicense(this)) {
                        licenseManager.setFullVersion(true);
                    } else {
                        boolean PRO_KEY_LICENSE = hasProKeys(this);
                        licenseManager.setFullVersion(PRO_KEY_LICENSE);
                    }
                } else {
                    // A denied or empty result only shows the denial dialog and leaves the flag
                    // unchanged; the hand-off below is scheduled either way.
                    PermissionDeniedDialog permissionsError = new PermissionDeniedDialog(this);
                    permissionsError.show();
                }
                startMainActivity();
                break;
            }
        }
    }

    /**
     * Controlli relativi all'account: verifica se l'account dell'utente ha una licenza.
     *
     * @param c Contesto corrente
     * @return True se i requisiti sono soddisfatti
     */

    private static boolean checkAccountLicense(Context c) {
        // The email read here is passed to isLicensedAccount as is, including when getAccountEmail
        // returns null.
        AccountChecker accountChecker = new AccountChecker(c);
        String email = accountChecker.getAccountEmail();
        return accountChecker.isLicensedAccount(email);
    }

    /**
     * Verifica se le pro key per la versione PRO sono installate
     *
     * @return TRUE se sono installate
     */
    private static boolean hasProKeys(Context c) {
        // Both packages must be installed; one alone does not count as a pro-key license.
        PackageChecker packageChecker = new PackageChecker(c);
        boolean pro1 = packageChecker.isInstalled("it.appmaker.calcolielettriciPRO");
        boolean pro2 = packageChecker.isInstalled("it.appmaker.calcoliilluminotecniciProkey");
        return pro1 && pro2;
    }
}
