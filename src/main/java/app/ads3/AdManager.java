/*
 * Holds the native-ad state for one activity: its loader, ad unit id, loaded flag, current ad and
 * the time it was loaded.
 */
package app.ads3;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import app.settings2.BaseActivity;

public final class AdManager {
    public AdLoader adLoader;
    public String adUnitId;
    public boolean loaded;
    public NativeAd nativeAd;
    public long loadTime;
    public final BaseActivity activity;

    public AdManager(BaseActivity activity) {
        this.activity = activity;
    }
}
