/*
 * Keeps the licence state as one integer in the default preferences and answers every Pro check
 * from it. One instance is cached per application context, and a call with a different application
 * context replaces it. checkLicense asks RevenueCat for customer info, and showResult rewrites the
 * stored state from whether the entitlement is active. The licence screen is then refreshed when
 * it is the caller.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import it.Bratatix.spesaelettrica.ui.pages.various.ActivityLicenza;
import it.lannono.androidutils.jni.StringNativeLib;

/**
 * The licence state of the app, one per process. The state is the code the start screen settles on: 6017 when
 * the Pro key app answered, 7954 when the store entitlement is active, 5793 when it is not (free); 7955 marks a
 * Pro target. It is kept in the default preferences under "SETTINGS_TYPE".
 */
public final class BillingStatus {
    public static final int STATE_PRO_KEY = 6017;
    public static final int STATE_ENTITLED = 7954;
    public static final int STATE_FREE = 5793;
    public static final int STATE_PRO_TARGET = 7955;

    private static BillingStatus instance;

    private final Context application;
    private final SharedPreferences prefs;

    private BillingStatus(Context context) {
        application = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized BillingStatus getInstance(Context context) {
        // Only the application context is kept, so an activity passed in is never held by the
        // cached instance.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new BillingStatus(context.getApplicationContext());
        }
        return instance;
    }

    public static BillingStatus managerFor(Context context) {
        return getInstance(context);
    }

    public void setState(int state) {
        // apply writes in the background, but getLicenseStatus sees the new value at once through
        // the in-memory preferences.
        prefs.edit().putInt("SETTINGS_TYPE", state).apply();
    }

    public int getLicenseStatus() {
        // With nothing stored, the state reads as free.
        return prefs.getInt("SETTINGS_TYPE", STATE_FREE);
    }

    public boolean isPro() {
        int state = getLicenseStatus();
        // Only these three codes count as Pro; free and any other stored number give false.
        return state == STATE_PRO_KEY || state == STATE_ENTITLED || state == STATE_PRO_TARGET;
    }

    public boolean isPurchased() {
        // isPurchased and isPremium both give the same answer as isPro.
        return isPro();
    }

    public boolean isPremium() {
        return isPro();
    }

    /**
     * Records what the store reported for a purchase: an active entitlement makes the user Pro, its absence ends
     * a Pro state that came from the store (a Pro key state stays).
     */
    public void showResult(boolean entitled, Activity activity, boolean replacement) {
        // A true result always stores 7954; a false one turns 7954 into 5793 and leaves 6017, 7955
        // or any other code as it is.
        if (entitled) {
            setState(STATE_ENTITLED);
        } else if (getLicenseStatus() == STATE_ENTITLED) {
            setState(STATE_FREE);
        }
    }

    /**
     * Asks the store for the customer's entitlement again and records it; the licence screen then shows the
     * updated plan.
     */
    public void checkLicense(boolean fetch, Activity activity, boolean replacement) {
        // The answer arrives asynchronously; on error the stored state stays as it was and no
        // screen is refreshed.
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                // The entitlement id comes from a native string, and a missing entry counts as not
                // entitled.
                EntitlementInfo entitlement = customerInfo.getEntitlements().get(StringNativeLib.str347951FromJNI());
                showResult(entitlement != null && entitlement.isActive(), activity, replacement);
                // Only a licence screen caller is refreshed; other activities see the new state on
                // their next read.
                if (activity instanceof ActivityLicenza) {
                    ((ActivityLicenza) activity).showActivePlans();
                }
            }

            @Override
            public void onError(PurchasesError error) {
            }
        });
    }
}
