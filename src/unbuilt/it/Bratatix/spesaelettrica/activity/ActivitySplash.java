/*
 * Splash screen that runs a chain of startup checks before handing control to the main screen.
 * onCreate goes fullscreen and may open a store page and finish when the launch intent asks for
 * it. Otherwise it creates a notification channel, moves costs out of the old preferences once,
 * and runs native checks plus a comparison of a signing digest against native keys. The resulting
 * code is saved through LicenseChecker: odd codes go straight to openMainAfterDelay, while even
 * codes go on to look for a separate pro package, launching it for a result handled in
 * onActivityResult, or checking the billing entitlement. openMainAfterDelay keeps the splash up
 * for at least 800 ms from splashTimer's creation.
 */
package it.Bratatix.spesaelettrica.activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.revenuecat.purchases.Purchases;

import base.common.app.AppSettings;
import base.common.app.AppStoreHelper;
import base.common.app.Cost;
import base.common.app.CostManager;
import base.common.app.ProVersionChecker;
import base.common.app.activity.BaseActivity;
import base.common.app.activity.FirstStartEntitlementListener;
import base.common.app.activity.SplashEntitlementListener;
import base.common.app.activity.StartMainRunnable;
import base.common.app.activity.UpdateProCancelListener;
import base.common.app.activity.UpdateProConfirmListener;
import base.common.app.activity.WarningCancelListener;
import base.common.app.activity.WarningConfirmListener;
import base.common.billing.BillingUtils;
import base.common.billing.EntitlementInfoListener;
import base.common.startup.StartupConfig;
import base.common.startup.StartupInitializer;
import base.common.ui.ElapsedTimer;
import base.common.ui.LicenseChecker;
import base.common.ui.StoreHelper;

import h.i.c;

import it.Bratatix.androidutilsx.jni.AndroidUtilsNativeLib;
import it.Bratatix.androidutilsx.jni.StringNativeLib;
import it.Bratatix.spesaelettrica.R;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class ActivitySplash extends BaseActivity
{
    /**
     * Created in onCreate and read by openMainAfterDelay, so openMainAfterDelay must not run
     * before onCreate has set it.
     */
    public ElapsedTimer splashTimer;

    /**
     * Loading happens when the class is initialised, before any native method declared below can
     * be called. A missing library throws UnsatisfiedLinkError here.
     */
    static
    {
        System.loadLibrary("androidutils-native-lib");
        System.loadLibrary("f-native-lib");
    }

    /**
     * Handles the reply from the pro package launched with request code 0. With RESULT_OK it asks
     * the native code about two package names, and a value of at least 4.2 for either one shows a
     * dialog that cannot be dismissed. Otherwise it proceeds with settings type 6017. A cancelled
     * result that carries data proceeds with 1579; any other combination does nothing further.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        int vfk = 0;
        if(data != null)
            vfk = data.getIntExtra(getString(R.string.s_android_utils_gnn_k), 0);

        // Written before the result code is checked, so every reply, even an unrelated one,
        // overwrites the stored value; a missing intent stores 0.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("vfk", vfk).apply();
        if(resultCode == RESULT_OK && requestCode == 0)
        {
            String[] pacchettiPro = new String[] {getString(R.string.pkgsek), getString(R.string.pkgsek_h)};
            boolean versioneTrovata = false;
            for(String pacchetto : pacchettiPro)
            {
                if(AndroidUtilsNativeLib.bs2olhFromJNI(this, pacchetto, "google") >= 4.2F)
                {
                    versioneTrovata = true;
                    break;
                }
            }
            if(versioneTrovata)
                showErrorDialog(StringNativeLib.str729466FromJNI("google"), true);
            else
                openMainAfterDelay(6017);
        }
        else if(resultCode == RESULT_CANCELED && requestCode == 0 && data != null)
            openMainAfterDelay(1579);
    }

    /**
     * Stores settingsType both in the AppSettings singleton and in preferences under
     * "SETTINGS_TYPE", then starts the startup initializer. The initializer is told whether the
     * full version is absent.
     */
    public final void openMainAfterDelay(int settingsType)
    {
        AppSettings settings = AppSettings.getInstance(this);
        settings.settingsType = settingsType;
        settings.preferences.edit().putInt("SETTINGS_TYPE", settingsType).apply();

        StartupInitializer splashUtils = new StartupInitializer(this, !settings.isFullVersion());
        splashUtils.initialize();

        // La splash resta visibile almeno 800 ms dalla sua creazione
        long trascorso = System.currentTimeMillis() - splashTimer.startTime;
        // If 300 ms have passed since the timer started, StartMainRunnable is posted after 500 ms;
        // after 1000 ms it is posted with no delay. The no-argument Handler binds to the calling
        // thread's looper, so this must run on the main thread.
        new Handler().postDelayed(new StartMainRunnable(this), trascorso > 800L ? 0L : 800L - trascorso);
    }

    /**
     * The dialog cannot be dismissed by Back or an outside tap, so the user must press one of the
     * two buttons; the OK listener receives isUserError.
     */
    public final void showErrorDialog(String errorMsg, boolean isUserError)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.attenzione);
        builder.setMessage(errorMsg);
        builder.setPositiveButton(android.R.string.ok, new WarningConfirmListener(this,
                isUserError));
        builder.setNegativeButton(android.R.string.cancel, new WarningCancelListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // KitKat and newer apply a combined raw system UI flag value to the decor view. Older
        // versions set the window fullscreen flags and hide navigation instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            Window w = this.getWindow();
            View v = w.getDecorView();
            v.setSystemUiVisibility(2 | 4 | 256 | 512 | 1024 | 2048);
        } else
        {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Window w = this.getWindow();
            View v = w.getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Marks the splash start that the 800 ms minimum in openMainAfterDelay is measured from.
        splashTimer = new ElapsedTimer(800);

        if(AndroidUtilsNativeLib.lfrew23FromJNI() > 200)
        {
            getSupportFragmentManager().getFragments().clear();
        }

        //Intercettiamo l'intent di avvio, in modo da consentire l'apertura dello store
        StoreHelper installer = new AppStoreHelper(this);
        String proPkg = getString(R.string.pkgsek);
        int livelloAvvio = StartupConfig.level;
        // "store" opens this app's store page and "storepro" opens the pro package's page, both
        // compared ignoring case. If no store activity exists, the exception is swallowed and
        // startup continues as usual.
        String azione = getIntent().getStringExtra("azione");
        boolean consumato = false;
        try
        {
            if("store".equalsIgnoreCase(azione))
            {
                startActivity(installer.getStoreIntent(getPackageName()));
                consumato = true;
            }
            else if("storepro".equalsIgnoreCase(azione) && proPkg != null)
            {
                startActivity(installer.getStoreIntent(proPkg));
                consumato = true;
            }
        } catch(ActivityNotFoundException ignored) {}

        // Once a store page has been opened, the splash closes without running any of the checks
        // below.
        if(consumato)
        {
            finish();
            return;
        }

        // Only needed on Android O and newer. Creating a channel again with the same id does not
        // add a duplicate, so running this on every launch is harmless.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            String id = "firebase_cm_channel_id";
            String nome = "Firebase Cloud Message";
            NotificationChannel channel = new NotificationChannel(id, nome, NotificationManager
                    .IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        ProVersionChecker proKeyChecker = new ProVersionChecker(this);
        StoreHelper.Store store = installer.getStore();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // One-time migration guarded by a flag. The flag is set even when parsing fails, so the
        // migration is not retried.
        boolean compatibilitaBuild35Eseguita = prefs.getBoolean("compatibilita_build35_eseguita", false);
        if(!compatibilitaBuild35Eseguita)
        {
            // Compatibilità con le build precedenti: sposta i costi salvati nelle vecchie preferenze
            Log.d("Compatibilità", "Eseguo manovre di compatibilità per build >= 35");
            CostManager costsStore = new CostManager(this, 0);
            SharedPreferences vecchiePreferenze = getSharedPreferences("preferences", MODE_PRIVATE);
            // A single try covers all three values: a parse failure on the first skips the other
            // two, but costs added before the failure are still saved.
            try
            {
                String costo1 = vecchiePreferenze.getString("costo_kwh", null);
                if(costo1 != null)
                    costsStore.add(new Cost(Double.parseDouble(costo1)));
                String costo2 = vecchiePreferenze.getString("costo_kwh2", null);
                if(costo2 != null)
                    costsStore.add(new Cost(Double.parseDouble(costo2)));
                String costo3 = vecchiePreferenze.getString("costo_kwh3", null);
                if(costo3 != null)
                    costsStore.add(new Cost(Double.parseDouble(costo3)));
            } catch(Exception e)
            {
                e.printStackTrace();
            }
            // Writes only when at least one old cost was found.
            if(costsStore.size() > 0)
                costsStore.save();

            prefs.edit().putBoolean("compatibilita_build35_eseguita", true).apply();
        }

        LicenseChecker pro = new LicenseChecker(this);
        // When this native bit is set, a fixed code is saved and notified, and onCreate stops
        // without reaching the main screen from here.
        if((2 & AndroidUtilsNativeLib.hty7reFromJNI(this)) != 0)
        {
            pro.saveResult(1554763111);
            pro.notifyResult(1554763111, ActivityImpostazioni.class);
            return;
        }

        // Native codes at or above this threshold are notified without being saved, and onCreate
        // stops.
        int codiceNativo = AndroidUtilsNativeLib.a9gtewFromJNI();
        if(codiceNativo >= 15749651)
        {
            pro.notifyResult(codiceNativo, ActivityImpostazioni.class);
            return;
        }

        AndroidUtilsNativeLib.b874rdFromJNI(this, "google");

        // Falls back to the second native source when the first returns null. If both return null,
        // onCreate throws with a localized message.
        byte[] bytes = AndroidUtilsNativeLib.bytesFromJNI();
        if(bytes == null)
            bytes = AndroidUtilsNativeLib.bytes2FromJNI(this);
        if(bytes == null)
            throw new NullPointerException(pro.context.getString(R.string.s_android_utils_vfh_messaggio_eccezione));

        // Codice pari: chiave verificata, codice dispari: verifica non riuscita
        int versionCodeDuzzeDiOggiComeIntero;
        // The key is the Base64 of the UTF-8 package name followed by the Base64 of the SHA digest
        // of the bytes. trim removes the trailing newline that Base64.DEFAULT appends, so the
        // comparison does not depend on it.
        try
        {
            // A digest or encoding failure leaves its string null, which selects the odd code in
            // the outer else branch instead of throwing.
            String sha = null;
            try
            {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(bytes);
                sha = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            } catch(Exception e)
            {
                e.printStackTrace();
            }
            String pkgName = null;
            try
            {
                pkgName = Base64.encodeToString(getPackageName().getBytes("UTF-8"), Base64.DEFAULT);
            } catch(UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            if(sha != null && pkgName != null)
            {
                String chiave = pkgName.trim() + sha.trim();

                // Google accepts either of two native keys, while Amazon and Huawei accept one key
                // each. Any other store gets an odd code without a comparison. In every branch an
                // even code results only from a match.
                if(store == StoreHelper.Store.GOOGLE)
                {
                    if(!gnn1FromJNI().equals(chiave) && !gnn2FromJNI().equals(chiave))
                        versionCodeDuzzeDiOggiComeIntero = 1715049701;
                    else
                        versionCodeDuzzeDiOggiComeIntero = 1670394502;
                } else if(store == StoreHelper.Store.AMAZON)
                {
                    if(gnn3FromJNI().equals(chiave))
                        versionCodeDuzzeDiOggiComeIntero = 1103472604;
                    else
                        versionCodeDuzzeDiOggiComeIntero = 1674585503;
                } else if(store == StoreHelper.Store.HUAWEI)
                {
                    if(gnn4FromJNI().equals(chiave))
                        versionCodeDuzzeDiOggiComeIntero = 1174498606;
                    else
                        versionCodeDuzzeDiOggiComeIntero = 1614588805;
                } else
                {
                    versionCodeDuzzeDiOggiComeIntero = 1943084005;
                }
            } else
            {
                versionCodeDuzzeDiOggiComeIntero = 1436782107;
            }
        } catch(Exception e)
        {
            e.printStackTrace();
            // Any other exception during the comparison also ends in an odd code.
            versionCodeDuzzeDiOggiComeIntero = 1364769109;
        }

        // Every code is positive, so this test means odd. For example, 1670394502 % 2 is 0, which
        // is no error, while 1715049701 % 2 is 1.
        boolean errore = versionCodeDuzzeDiOggiComeIntero % 2 > 0;

        if(errore)
        {
            // The failing code is still saved before the app moves on with settings type 1579.
            pro.saveResult(versionCodeDuzzeDiOggiComeIntero);
            openMainAfterDelay(1579);
            return;
        }

        pro.saveResult(versionCodeDuzzeDiOggiComeIntero);
        // versionCode stays -1 until a lookup succeeds, and the loop stops at the first package
        // that is installed. On P and newer the long version code is cast to int, which keeps only
        // its low 32 bits.
        String[] proPackageNames = proKeyChecker.getProPackageNames();
        int versionCode = -1;
        for(String proPkgName : proPackageNames)
        {
            try
            {
                PackageInfo packageInfo = proKeyChecker.context.getPackageManager().getPackageInfo(proPkgName, 0);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    versionCode = (int) packageInfo.getLongVersionCode();
                else
                    //noinspection deprecation
                    versionCode = packageInfo.versionCode;
            } catch(PackageManager.NameNotFoundException ignored) {}

            if(versionCode != -1)
                break;
        }

        // An installed version from 1 to 12 triggers the update dialog. A result of -1, meaning
        // none was found, or 0 falls through to the search below.
        if(versionCode > 0 && versionCode < 13)
        {
            proKeyChecker.onObsoleteProVersion();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.aggiorna_pro_key);
            builder.setPositiveButton(android.R.string.ok, new UpdateProConfirmListener(this, proKeyChecker));
            builder.setNegativeButton(android.R.string.cancel, new UpdateProCancelListener(this));
            builder.create().show();
        } else
        {
            // vfp acts as a marker that is compared exactly. Equality holds because the same
            // literal is assigned, and 12.987 stays below the 13.6 test while 14.863476 is above
            // it.
            float vfp = 12.987f; // non ha la versione pro
            for(String proPkgName : proKeyChecker.getProPackageNames())
            {
                Context context = proKeyChecker.context;
                // With an Activity context, the pro component is launched for a result with
                // request code 0, which onActivityResult answers. Launch exceptions are swallowed
                // and leave vfp unchanged. Without an Activity context, only installation is
                // checked.
                if(context instanceof Activity)
                {
                    String room_proPkgName = c.b(proKeyChecker.getProPackageNames());
                    ComponentName componentName = new ComponentName(proPkgName, room_proPkgName + ".MainActivityPro");
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    intent.putExtra("gallinaettoreapp", "HelloWorld");
                    try
                    {
                        ((Activity) proKeyChecker.context).startActivityForResult(intent, 0);
                        vfp = 14.863476f; // versione pro trovata
                    } catch(ActivityNotFoundException ignored) {} catch(IllegalArgumentException ignored) {} catch(NullPointerException ignored) {}
                } else
                {
                    boolean installata = false;
                    PackageManager packageManager = context.getPackageManager();
                    try
                    {
                        packageManager.getPackageInfo(proPkgName, PackageManager.GET_ACTIVITIES);
                        installata = true;
                    } catch(PackageManager.NameNotFoundException ignored) {}
                    if(installata)
                        vfp = 14.863476f; // versione pro trovata
                }

                if(vfp == 14.863476f)
                    break;
            }

            // When no pro package was found, the first launch checks the entitlement through
            // BillingUtils. Later launches query the Purchases shared instance directly, with a
            // different listener.
            if(vfp <= 13.6f)
            {
                SharedPreferences primoAvvioPref = getSharedPreferences("primo_avvio", MODE_PRIVATE);
                boolean primoAvvio = primoAvvioPref.getBoolean("primo_avvio", true);

                if(primoAvvio)
                    BillingUtils.checkEntitlement(this, StringNativeLib.str347951FromJNI(), new FirstStartEntitlementListener(this));
                else
                {
                    String entitlement = StringNativeLib.str347951FromJNI();
                    SplashEntitlementListener listener = new SplashEntitlementListener(this);
                    Purchases.Companion.getSharedInstance().getPurchaserInfo(
                            new EntitlementInfoListener(entitlement, listener));
                }
                // Cleared right after the asynchronous check starts, before its answer arrives, so
                // the next launch takes the later-launch path even if this check fails.
                primoAvvioPref.edit().putBoolean("primo_avvio", false).apply();
            }
        }
    }

    /**
     * Native methods returning the expected keys that onCreate compares with the computed key.
     * They come from the libraries loaded in the static block.
     */
    public final native String gnn1FromJNI();

    public final native String gnn2FromJNI();

    public final native String gnn3FromJNI();

    public final native String gnn4FromJNI();
}
