/*
 * Reads the IAB TCF consent strings and the gdprApplies flag from default shared preferences once,
 * at construction. It can then check whether a set of purposes is granted for vendor 755.
 */
package app.ads3;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

import java.util.Iterator;
import java.util.List;

public final class ConsentPreferences {
    public static final ConsentPrefsCompanion Companion = new ConsentPrefsCompanion();
    /**
     * Defaults to 0 when the key is absent.
     */
    public final int gdprApplies;
    public final String purposeConsents;
    public final String purposeLegitimateInterests;
    public final String vendorConsents;
    public final String vendorLegitimateInterests;

    public ConsentPreferences(ActivityCalcolo activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        // Null becomes empty, so hasConsent always gets a string and an empty one grants nothing.
        this.purposeConsents = purposeConsents == null ? "" : purposeConsents;
        String vendorConsents = prefs.getString("IABTCF_VendorConsents", "");
        this.vendorConsents = vendorConsents == null ? "" : vendorConsents;
        String vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        this.vendorLegitimateInterests = vendorLegitimateInterests == null ? "" : vendorLegitimateInterests;
        String purposeLegitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        this.purposeLegitimateInterests = purposeLegitimateInterests == null ? "" : purposeLegitimateInterests;
        this.gdprApplies = prefs.getInt("IABTCF_gdprApplies", 0);
    }

    // Every purpose in the first list needs consent; every purpose in the second list needs
    // either legitimate interest or consent, each together with vendor 755.
    public static final boolean hasConsentForPurposes(ConsentPreferences prefs, List consentPurposes, List interestPurposes) {
        String vendorConsents = prefs.vendorConsents;
        String purposeConsents = prefs.purposeConsents;
        if (!consentPurposes.isEmpty()) {
            Iterator it = consentPurposes.iterator();
            while (it.hasNext()) {
                // List elements must be Numbers, or the cast throws ClassCastException.
                if (!hasConsent(((Number) it.next()).intValue(), purposeConsents)) {
                    return false;
                }
            }
        }
        // Vendor 755 consent is required even when both purpose lists are empty.
        if (!hasConsent(755, vendorConsents)) {
            return false;
        }
        if (!interestPurposes.isEmpty()) {
            Iterator it2 = interestPurposes.iterator();
            while (it2.hasNext()) {
                int purpose = ((Number) it2.next()).intValue();
                // Purpose 2 with purpose legitimate-interest bits "01" and a '1' at vendor
                // position 755 makes the first clause false, so it passes whatever its consent
                // bits say.
                if ((!hasConsent(purpose, prefs.purposeLegitimateInterests) || !hasConsent(755, prefs.vendorLegitimateInterests))
                        && (!hasConsent(purpose, purposeConsents) || !hasConsent(755, vendorConsents))) {
                    return false;
                }
            }
        }
        return true;
    }

    // Position i (1-based) of the TCF bit string is '1' when granted
    public static boolean hasConsent(int position, String bits) {
        // With "101", position 2 is '0' and position 4 is past the end, so both give false. A
        // position of 0 or less makes charAt throw.
        return bits.length() >= position && bits.charAt(position - 1) == '1';
    }
}
