package app.ads3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/** One of the maker's apps as the internal interstitial shows it. */
class AppEntry(
    val packageName: String,
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val bannerRes: Int,
) : Serializable
