/*
 * Per-store constants used to open the app's page. marketUrl and webUrl end where an app id is
 * appended, storePackageName identifies the store app, and the last three fields feed the FAQ.
 */
package app.ui

/**
 * The app stores the maker publishes on: the store app's package, its app link and its web page,
 * and for the FAQ its name, its payment-methods page and its paid-app availability page.
 */
enum class AppStore(val storePackageName: String, val marketUrl: String, val webUrl: String,
                      val nome: String, val linkMetodiAccettati: String, val linkDisponibilitaApp: String) {
    GOOGLE("com.android.vending", "market://details?id=", "https://play.google.com/store/apps/details?id=",
        "Google Play Store", "https://support.google.com/googleplay/answer/2651410",
        "https://support.google.com/googleplay/android-developer/table/3541286"),
    HUAWEI("com.huawei.appmarket", "appmarket://details?id=", "https://appgallery.huawei.com/app/C",
        "Huawei AppGallery", "https://appgallery.huawei.com/", "https://appgallery.huawei.com/"),
}
