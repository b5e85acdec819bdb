package app.ads3;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

import java.util.Iterator;
import java.util.List;

/**
 * Snapshot of the IAB TCF values, read once in the constructor; later preference changes are not
 * seen by this instance.
 */
public final class ConsentPreferences {
    public static final ConsentPrefsCompanion Companion = new ConsentPrefsCompanion();
    public final int gdprApplies;
    public final String purposeConsents;
    public final String purposeLegitimateInterests;
    public final String vendorConsents;
    public final String vendorLegitimateInterests;

    public ConsentPreferences(ActivityCalcolo activityCalcolo) {
        // Missing or null strings become empty, so hasConsent treats every position as denied.
        // gdprApplies defaults to 0 when absent.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activityCalcolo);
        String stringD = defaultSharedPreferences.getString("IABTCF_PurposeConsents", "");
        this.purposeConsents = stringD == null ? "" : stringD;
        String stringD2 = defaultSharedPreferences.getString("IABTCF_VendorConsents", "");
        this.vendorConsents = stringD2 == null ? "" : stringD2;
        String stringD3 = defaultSharedPreferences.getString("IABTCF_VendorLegitimateInterests", "");
        this.vendorLegitimateInterests = stringD3 == null ? "" : stringD3;
        String stringD4 = defaultSharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "");
        this.purposeLegitimateInterests = stringD4 == null ? "" : stringD4;
        this.gdprApplies = defaultSharedPreferences.getInt("IABTCF_gdprApplies", 0);
    }

    // Every purpose in the first list needs consent; every purpose in the second list needs
    // either legitimate interest or consent, each together with vendor 755.
    public static final boolean hasConsentForPurposes(ConsentPreferences consentPreferences, List list, List list2) {
        String string = consentPreferences.vendorConsents;
        String string2 = consentPreferences.purposeConsents;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!hasConsent(((Number) it.next()).intValue(), string2)) {
                    return false;
                }
            }
        }
        // Vendor 755 consent is required even when the first list is empty.
        if (!hasConsent(755, string)) {
            return false;
        }
        if (!list2.isEmpty()) {
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                int iIntValue = ((Number) it2.next()).intValue();
                // A purpose passes through legitimate interest (purpose and vendor 755 both set in
                // the LI strings) or through consent (purpose and vendor both consented). Failing
                // both rejects.
                if ((!hasConsent(iIntValue, consentPreferences.purposeLegitimateInterests) || !hasConsent(755, consentPreferences.vendorLegitimateInterests))
                        && (!hasConsent(iIntValue, string2) || !hasConsent(755, string))) {
                    return false;
                }
            }
        }
        return true;
    }

    // Position i (1-based) of the TCF bit string is '1' when granted
    public static boolean hasConsent(int i, String str) {
        // With "101", position 2 is '0' and position 4 is past the end, so both give false. An i
        // of 0 or less makes charAt throw.
        return str.length() >= i && str.charAt(i - 1) == '1';
    }
}
