/*
 * Opens an app's listing in a store. It uses the store app's market link when that app is
 * installed and a web page otherwise. The store comes from the constructor; when it is null,
 * getStore calls the subclass hook useDefaultStore and returns AppStore.GOOGLE. For
 * AppStore.HUAWEI the web fallback needs a numeric id looked up in storeIds by package name.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import app.utils.AppUtils
import o4.taBK.SnLspwBK
import t2.eQ.BTkGBoQBLU

abstract class StoreLauncher(val context: Context, private val store: AppStore?) {
    // ID delle app su Huawei AppGallery, indicizzati per nome del pacchetto
    val storeIds = mapOf(
        "it.exampledev.calcolielettrici.huawei" to SnLspwBK.BHkQkiGvwUGTCR,
        BTkGBoQBLU.DKGzrpqKCFnSwk to "101594341",

        "it.exampledev.calcoliilluminotecnici.huawei" to "101624973",
        "it.exampledev.calcoliilluminotecniciprokey.huawei" to "101625013",

        "it.exampledev.spesaelettrica.huawei" to "101653325",
        "it.exampledev.spesaelettricaprokey.huawei" to "101653335",

        "it.exampledev.raspcontroller.huawei" to "101749243",
        "it.exampledev.raspcontrollerprokey.huawei" to "101749247",

        "it.exampledev.arducontroller.huawei" to "102212601",

        "it.exampledev.calcoliinformatici.huawei" to "102351183",

        "it.exampledev.calcolifotovoltaici.huawei" to "107171539"
    )

    /**
     * Subclass hook that runs every time getStore meets a null store, just before AppStore.GOOGLE
     * is returned.
     */
    abstract fun useDefaultStore()

    fun openStorePage(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val pm = context.packageManager

        // Identifica se l'app dello store è installata
        val appStorePackage = getStore().storePackageName
        // The store app counts as installed only if getPackageInfo succeeds; any exception means
        // it does not.
        val isStoreInstalled = try {
            pm.getPackageInfo(appStorePackage, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: Exception) {
            e.printStackTrace() // lo logghiamo e proseguiamo
            false
        }

        if (isStoreInstalled) {
            // Link diretto all'app dello store installata
            intent.data = Uri.parse(getStore().marketUrl + packageName)
        } else {
            // Fallback sulla pagina web se l'app dello store non è installata
            if (getStore() == AppStore.HUAWEI) {
                // The key is the package being opened, not the running app; a package with no
                // entry gets the gallery's home page instead.
                val appId = storeIds[packageName]
                when {
                    appId != null -> intent.data = Uri.parse("${getStore().webUrl}$appId")
                    else -> intent.data = Uri.parse("https://appgallery.huawei.com/")
                }
            } else {
                intent.data = Uri.parse(getStore().webUrl + packageName)
            }
        }

        // If no activity can handle the URI, the failure is logged and a toast is shown instead of
        // crashing.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            AppUtils.makeToast(context, "Market not found!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * With a null store, every call runs useDefaultStore again, and openStorePage calls this up to
     * three times.
     */
    fun getStore(): AppStore {
        return when {
            store != null -> store
            else -> {
                useDefaultStore()
                AppStore.GOOGLE
            }
        }
    }
}
