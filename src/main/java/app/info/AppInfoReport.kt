/*
 * Builds the application section of a diagnostic report as "key: value" lines. The body is
 * recomputed on each read. It gathers version and install details for this app, its language
 * preference and build settings from AppInfoSettings, then the same details for any installed
 * package from settings.packageNames, and finally settings.extras. Version lookups go through a
 * MultiAdapter, and the other package queries go through the activity's PackageManager.
 */
package app.info

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import androidx.preference.PreferenceManager
import app.dialogs.MultiAdapter
import com.revenuecat.purchases.amazon.handler.TQck.vnSNiNLv
import it.lannono.debugutils.ActivityInfoDevice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppInfoReport(
    private val context: ActivityInfoDevice,
    private val settings: AppInfoSettings
) : ReportSection {

    private val packageVersions = MultiAdapter(context)

    override val title: String
        get() = "Application info:"

    override val body: String
        get() {
            val sb = StringBuilder()
            val packageManager = context.packageManager
            val packageName = context.packageName

            // mutableMapOf keeps insertion order, so lines come out in the order their keys were
            // first put.
            val props = mutableMapOf<String, String?>()

            props["App package name"] = packageName
            props["App type"] = if (settings.isPro) "Pro" else "Free"
            // If a lookup throws partway through, the entries already put are kept and the rest of
            // this block is skipped.
            try {
                props[vnSNiNLv.zirXdpk] = packageVersions.getVersionName(packageName)
                // toInt keeps only the low 32 bits of the long version code.
                props["App build"] = PackageInfoCompat
                    .getLongVersionCode(
                        (packageVersions.value as PackageManager).getPackageInfo(packageName, 0)
                    )
                    .toInt()
                    .toString()
                props["App installation date"] =
                    packageManager.getPackageInfo(packageName, 0).firstInstallTime.formatDate()

                props["App last update"] =
                    packageManager.getPackageInfo(packageName, 0).lastUpdateTime.formatDate()
                props["App installer"] = settings.installer ?: "Null"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            val language: String? = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("language", null)
            // An unset preference gives null, which toString turns into the text "null".
            props["App language"] = language.toString()

            props["Release type"] = if (settings.isRelease) "release" else "debug"
            props["Flavor"] = settings.flavor ?: "Null"

            val keyPackages = settings.packageNames
            if (keyPackages != null) {
                for (i in keyPackages.indices) {
                    val keyPackage = keyPackages[i]
                    val keyPackageManager = packageVersions.value as PackageManager

                    try {
                        // Probed first, so packages that are not installed are skipped without
                        // adding any entries.
                        keyPackageManager.getPackageInfo(keyPackage, PackageManager.GET_ACTIVITIES)
                    } catch (e: PackageManager.NameNotFoundException) {
                        continue
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continue
                    }

                    try {
                        // The keys are the same for every package, so each installed one
                        // overwrites the previous entries and only the last one found appears.
                        props["Key package name"] = keyPackage
                        props["Key version"] = packageVersions.getVersionName(keyPackage)
                        props["Key build"] =
                            PackageInfoCompat.getLongVersionCode(
                                keyPackageManager.getPackageInfo(
                                    keyPackage,
                                    0
                                )
                            )
                                .toInt()
                                .toString()
                        props["Key installation date"] =
                            packageManager.getPackageInfo(keyPackage, 0).firstInstallTime.formatDate()

                        props["Key last update"] =
                            packageManager.getPackageInfo(keyPackage, 0).lastUpdateTime.formatDate()
                        // installers is read at the same index as packageNames; if the list is
                        // absent, the value is "Null".
                        props["Key installer"] = settings.installers?.get(i) ?: "Null"
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            // Extras come after the built-in lines; an extra whose key already exists replaces
            // that value in its original place.
            props += settings.extras

            for ((key, value) in props.entries) {
                sb.append(String.format("%s: %s", key, value))
                sb.append("\r\n")
            }

            return sb.toString()
        }


    companion object {
        private fun Long.formatDate(): String {
            // Formats epoch milliseconds as day/month/year with English digits in the device's
            // time zone.
            return SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date(this))
        }
    }
}
