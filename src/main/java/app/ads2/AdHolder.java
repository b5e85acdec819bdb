/*
 * Keeps one native ad in a public mutable field, empty until assigned.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdHolder {
    public NativeAd nativeAd;
}
