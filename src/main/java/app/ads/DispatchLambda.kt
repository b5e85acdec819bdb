/*
 * Acts as one callback whose kind picks between two jobs: for kind 1 it fills the activity's
 * native ad view from an AdHolder, and for any other kind it saves the spinner's selection to
 * default shared preferences. With kind 1, first must be a TaskHolder whose payload is a
 * BaseActivity, and second is an optional no-argument function. With any other kind, first must be
 * a FragmentConfiguraCosti, second must be a Spinner, and the argument is ignored. Passing the
 * wrong types makes the casts throw at call time.
 */
package app.ads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.ads2.AdHolder
import app.dispatch3.TaskHolder
import app.settings2.BaseActivity
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.FragmentConfiguraCosti

/** One callback shared by several call sites; [kind] selects what it does. */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                // This cast throws unless the holder's payload is a BaseActivity.
                val activity = (first as TaskHolder).payload as BaseActivity
                // A null second means there is no callback to run once the ad is shown.
                val onShown = second as Function0<*>?
                val adHolder = arg as AdHolder?
                if (adHolder != null) {
                    // The container becomes visible as soon as a holder arrives, even if nativeAd
                    // later turns out to be null.
                    activity.findViewById<View>(R.id.admob_native_ad_container)?.visibility = View.VISIBLE
                    val container = activity.findViewById<View>(R.id.admob_native_ad_container)
                    if (container != null) {
                        val nativeAd = adHolder.nativeAd
                        if (nativeAd != null) {
                            // This throws unless the container holds a NativeAdView with this id.
                            val adView = container.findViewById<View>(R.id.ad_view) as NativeAdView
                            // Each asset view is registered with the NativeAdView so the ads SDK
                            // knows which views show which assets, and the getters used below read
                            // these same views back.
                            adView.setMediaView(adView.findViewById<MediaView>(R.id.ad_media))
                            adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
                            adView.setBodyView(adView.findViewById(R.id.ad_body))
                            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
                            adView.setIconView(adView.findViewById(R.id.ad_icon))
                            adView.setPriceView(adView.findViewById(R.id.ad_price))
                            adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
                            adView.setStoreView(adView.findViewById(R.id.ad_store))
                            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))
                            (adView.headlineView as TextView).text = nativeAd.headline
                            (adView.bodyView as TextView).text = nativeAd.body
                            (adView.callToActionView as Button).text = nativeAd.callToAction
                            // Optional assets follow one pattern: the view is set to GONE when the
                            // asset is null, so the layout collapses. Otherwise VISIBLE is set
                            // explicitly, because an earlier call on the same views may have left
                            // it GONE.
                            val icon = nativeAd.icon
                            val iconView = adView.iconView as ImageView
                            if (icon == null) {
                                iconView.visibility = View.GONE
                            } else {
                                iconView.setImageDrawable(icon.drawable)
                                iconView.visibility = View.VISIBLE
                            }
                            val priceView = adView.priceView as TextView
                            if (nativeAd.price == null) {
                                priceView.visibility = View.GONE
                            } else {
                                priceView.visibility = View.VISIBLE
                                priceView.text = nativeAd.price
                            }
                            val storeView = adView.storeView as TextView
                            if (nativeAd.store == null) {
                                storeView.visibility = View.GONE
                            } else {
                                storeView.visibility = View.VISIBLE
                                storeView.text = nativeAd.store
                            }
                            val ratingView = adView.starRatingView as RatingBar
                            if (nativeAd.starRating == null) {
                                ratingView.visibility = View.GONE
                            } else {
                                // starRating is a Double, so a rating of 4.5 becomes 4.5f. The
                                // 0.0f fallback applies only if the value reads null here.
                                ratingView.rating = nativeAd.starRating?.toFloat() ?: 0.0f
                                ratingView.visibility = View.VISIBLE
                            }
                            val advertiserView = adView.advertiserView as TextView
                            if (nativeAd.advertiser == null) {
                                advertiserView.visibility = View.GONE
                            } else {
                                advertiserView.text = nativeAd.advertiser
                                advertiserView.visibility = View.VISIBLE
                            }
                            // The ad is bound last, after every asset view is registered and
                            // filled.
                            adView.setNativeAd(nativeAd)
                        }
                    }
                    // The callback runs for any non-null holder, including when the container or
                    // nativeAd was missing and nothing was drawn.
                    onShown?.invoke()
                } else {
                    // A null holder means there is no ad, so the container is hidden.
                    activity.findViewById<View>(R.id.admob_native_ad_container)?.visibility = View.GONE
                }
            }
            else -> {
                // Any kind other than 1 lands here; the selected item must be a String,
                // and apply writes in the background.
                val fragment = first as FragmentConfiguraCosti
                val spinner = second as Spinner
                // The value is stored under the key "valuta" and replaces any earlier value.
                PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                    .edit()
                    .putString("valuta", spinner.selectedItem as String)
                    .apply()
            }
        }
    }
}
