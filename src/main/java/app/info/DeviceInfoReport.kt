/*
 * Builds the device section of the same diagnostic report. Each read of body collects build
 * identifiers, CPU architecture, the Android ID, system properties, the OS version, locale and
 * screen metrics. It then records whether a particular store app and Google Play services are
 * present and whether the always-finish-activities setting is on. Every pair is printed as a "key:
 * value" line in insertion order; the settings argument is accepted but not kept.
 */
package app.info

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.work.impl.utils.futures.PTT.qZZoLsOK
import app.compat.InstallSourceHelper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import it.lannono.debugutils.ActivityInfoDevice
import java.util.Locale

class DeviceInfoReport(
    private val context: ActivityInfoDevice,
    @Suppress("unused") settings: AppInfoSettings
) : ReportSection {

    override val title: String
        get() = "Device info:"

    override val body: String
        get() {
            val sb = StringBuilder()
            val props = mutableMapOf<String, String>()

            props["Fingerprint"] = Build.FINGERPRINT
            props["Brand"] = Build.BRAND
            props["Manufacturer"] = Build.MANUFACTURER
            props["Model"] = Build.MODEL
            props["Device"] = Build.DEVICE
            props["Hardware"] = Build.HARDWARE
            // first supported ABI with a known architecture wins
            var arch = ""
            // SUPPORTED_ABIS is ordered by preference, so for [arm64-v8a, armeabi-v7a] the result
            // is "arm64"; if no entry matches, Arch stays empty.
            for (abi in Build.SUPPORTED_ABIS) {
                when (abi) {
                    "armeabi-v7a" -> {
                        arch = "arm"; break
                    }
                    "arm64-v8a" -> {
                        arch = "arm64"; break
                    }
                    "x86" -> {
                        arch = "x86"; break
                    }
                    "x86_64" -> {
                        arch = "x86_64"; break
                    }
                }
            }
            props["Arch"] = arch
            // Any exception from the lookup leaves the text "null" in place.
            var androidId = "null"
            try {
                androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
            }
            props["Android Id"] = androidId
            props["Os"] = System.getProperty(qZZoLsOK.xHZmAWiK).orEmpty()
            props["Kernel"] = System.getProperty("os.version").orEmpty()
            props["Java Virtual Machine"] = System.getProperty("java.vm.name").orEmpty()
            props["Runtime name"] = System.getProperty("java.runtime.name").orEmpty()
            props["Android version"] = Build.VERSION.RELEASE
            props["Api level"] = Build.VERSION.SDK_INT.toString()
            // Built from language and country, for example "en-US"; a locale without a country
            // gives "en-".
            props["Locale"] = Locale.getDefault().language + "-" + Locale.getDefault().country

            val metrics = context.resources.displayMetrics
            props["Screen resolution"] =
                metrics.widthPixels.toString() + " x " + metrics.heightPixels + " px"
            // Only the exact bucket constants get names; any other value, such as 420, is shown as
            // "420 dpi".
            props["Density DPI"] = when (metrics.densityDpi) {
                DisplayMetrics.DENSITY_LOW -> "LDPI"
                DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
                DisplayMetrics.DENSITY_TV -> "TV"
                DisplayMetrics.DENSITY_HIGH -> "HDPI"
                DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
                DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
                DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
                else -> metrics.densityDpi.toString() + " dpi"
            }
            props["Density"] = metrics.density.toString()
            props["Huawei Store"] =
                if (isAppInstalled("com.huawei.appmarket")) "yes" else "no"
            // The installer entry is added only when that store app is present; on API 30 and
            // above its value comes from InstallSourceHelper, with "Null" when no name is
            // returned.
            if (props["Huawei Store"] == "yes") {
                props["Huawei Store Installer"] =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        InstallSourceHelper.getInstallSourceInfo(context.packageManager).installingPackageName
                            ?: "Null"
                    } else {
                        @Suppress("DEPRECATION")
                        context.packageManager.getInstallerPackageName("com.huawei.appmarket")
                        // the looked-up installer is not used; the Play Store package is reported
                        "com.android.vending"
                    }
            }
            // Any result other than SUCCESS, such as an update being required, counts as "no".
            props["Play Services"] =
                if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS
                ) "no" else "yes"

            // The setting is read with a default of 0, so an absent value reports "no"; only
            // exactly 1 gives the emphasised "yes!!".
            props["Always Finish Activities Enabled"] =
                if (Settings.System.getInt(
                        context.applicationContext.contentResolver,
                        Settings.System.ALWAYS_FINISH_ACTIVITIES, 0
                    ) == 1
                ) "yes!!" else "no"

            for ((key, value) in props.entries) {
                sb.append(String.format("%s: %s", key, value))
                sb.append("\r\n")
            }

            return sb.toString()
        }

    private fun isAppInstalled(packageName: String): Boolean {
        // Presence is decided only by whether the lookup throws; any error counts as not
        // installed.
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
