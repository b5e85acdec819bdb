/*
 * Thin static wrappers around platform calls: SDK extension version lookups for fixed ids, plus
 * creating and building a route discovery preference builder. Each method forwards directly, so
 * its availability depends on the device API level.
 */
package app.sdk;

import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;

import com.google.android.gms.internal.ads.zzgpe;

public abstract class ExtensionVersions {

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static RouteDiscoveryPreference.Builder createDiscoveryBuilder(zzgpe supportedRouteTypes) {
        return new RouteDiscoveryPreference.Builder(supportedRouteTypes, false);
    }

    public static void noop() {
    }

    /**
     * The built preference is discarded, so only exceptions from build reach the caller.
     */
    public static void build(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static int getLargeExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
