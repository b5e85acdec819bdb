/*
 * Reads, on Android 11 and later only, the install source information of the com.huawei.appmarket
 * package; the platform call throws when that package is not installed.
 */
package app.compat

import android.content.pm.InstallSourceInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

object InstallSourceHelper {
    /** Where the Huawei store app was installed from. */
    @RequiresApi(Build.VERSION_CODES.R)
    fun getInstallSourceInfo(packageManager: PackageManager): InstallSourceInfo =
        packageManager.getInstallSourceInfo("com.huawei.appmarket")
}
