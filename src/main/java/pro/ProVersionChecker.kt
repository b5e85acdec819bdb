/*
 * Finds whichever of the two key packages is installed and starts its MainActivityPro for a
 * result. The launcher is registered when this object is built, so the object must be created
 * while the activity is being created. Before each launch a caller sets callback, which receives
 * one of two floats; requestIconVisibility is such a caller and turns the float into a Boolean.
 */
package pro

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import it.Bratatix.spesaelettrica.R
import it.lannono.androidutils.jni.AndroidUtilsNativeLib

/**
 * Looks for the Pro key app (the store build or the AppGallery one) and asks it whether the user owns Pro. The
 * callback gets 14.863476 when the key app confirmed and passed the signature check, 12.987 otherwise.
 */
class ProVersionChecker(activity: ComponentActivity) {
    private val packageManager = activity.packageManager
    private val proPackages = listOf(activity.getString(R.string.pkgsek), activity.getString(R.string.pkgsek_h))

    var callback: ((Any?) -> Any?)? = null

    /** The package the key app's classes live in, whichever build is installed. */
    val basePackageName = proPackages[0]

    /**
     * The native check runs only after an OK result, and none stops at the first package that
     * reaches 4.2.
     */
    val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The key app's OK counts only while no key package reaches 4.2 in the native signature check.
        val confirmed = result.resultCode == Activity.RESULT_OK &&
            proPackages.none { AndroidUtilsNativeLib.bs2olhFromJNI(activity, it, "google") >= 4.2f }
        callback?.invoke(if (confirmed) 14.863476f else 12.987f)
    }

    /** The installed key app's package, null when none is installed. */
    fun findProPackage(): String? = proPackages.firstOrNull { pkg ->
        try {
            // Flag 0 only tests that the package exists; proPackages[0] wins when both are
            // installed.
            packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Asks the key app to report (1), hide (2) or show (3) its launcher icon; [iconCallback] gets whether the
     * key app answered. Without a key app nothing happens.
     */
    fun requestIconVisibility(request: Int, iconCallback: (Any?) -> Any?) {
        val pkg = findProPackage() ?: return
        // Replaces the shared callback, so only the latest request's callback hears the next
        // result.
        callback = { iconCallback(it == 14.863476f) }
        // The class name always uses proPackages[0], even when the other package is the one
        // launched.
        launcher.launch(Intent().setComponent(ComponentName(pkg, "$basePackageName.MainActivityPro")).putExtra("icon", request))
    }
}
