/*
 * Builds one AppInfoSettings from the billing state, this app's installer, the two key packages
 * with their installers, and the debuggable flag, then gives it to both reports. Each report fills
 * a text view as title, blank line, body, and the mail button gets the same two reports.
 */
package it.lannono.debugutils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import app.adapters.DeviceInfoMailClickListener
import app.dispatch3.BillingStatus
import app.info.AppInfoReport
import app.info.AppInfoSettings
import app.info.DeviceInfoReport
import app.ui.handlers.ViewClickHandler
import app.ui2.ThemedActivity
import it.Bratatix.spesaelettrica.R

/** The diagnostic report of the device and the app, which the user can mail to the developer. */
class ActivityInfoDevice : ThemedActivity() {

    /**
     * From API 30 the installer comes from getInstallSourceInfo, and before that from the
     * deprecated call; a package that is not installed gives null.
     */
    private fun installerOf(packageName: String): String? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) packageManager.getInstallSourceInfo(packageName).installingPackageName
        else @Suppress("DEPRECATION") packageManager.getInstallerPackageName(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.send_diagnostic_information)
        setContentView(R.layout.activity_info_device)
        // The installers list is mapped from this same array, so packageNames and installers match
        // by index.
        val keyPackages = arrayOf(getString(R.string.pkgsek), getString(R.string.pkgsek_h))
        // isRelease is true only when the FLAG_DEBUGGABLE bit is clear.
        val settings = AppInfoSettings(
            isPro = BillingStatus.getInstance(this).isPro(),
            installer = installerOf(packageName),
            isRelease = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0,
            flavor = "google",
            packageNames = keyPackages,
            installers = keyPackages.map { installerOf(it) },
            extras = emptyMap(),
        )
        val deviceInfo = DeviceInfoReport(this, settings)
        val appInfo = AppInfoReport(this, settings)
        findViewById<TextView>(R.id.device_info_textview).text = deviceInfo.title + "\n\n" + deviceInfo.body
        findViewById<TextView>(R.id.app_info_textview).text = appInfo.title + "\n\n" + appInfo.body
        findViewById<TextView>(R.id.mail_button).setOnClickListener(DeviceInfoMailClickListener(this, deviceInfo, appInfo))
        findViewById<TextView>(R.id.close_button).setOnClickListener(ViewClickHandler(this, 6))
    }
}
