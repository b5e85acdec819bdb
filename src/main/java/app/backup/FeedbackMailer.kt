/*
 * Builds a support e-mail and hands it to an e-mail app through a chooser. buildSubject reads the
 * installed version name and stores the subject, then sendEmail packs recipient, subject and body
 * into a mailto URI, so buildSubject has to run first or the subject stays empty.
 */
package app.backup

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import app.utils.AppUtils
import java.util.Locale

class FeedbackMailer(
    private val context: Context,
    val email: String,
    private val chooserTitle: String
) {
    constructor(context: Context, @StringRes chooserTitleRes: Int):
            this(context, "support@mail.example", context.getString(chooserTitleRes))

    private var subject = ""
    val body = ""

    fun buildSubject(appName: String, isPro: Boolean) {
        val pm = context.packageManager
        var version = ""

        try {
            val pInfo = pm.getPackageInfo(context.packageName, 0)
            version = pInfo.versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // For example appName "Calc", isPro true and version "2.1" give "Calc PRO v2.1 (Android)";
        // if the package lookup failed, version stays empty and the result is "Calc PRO v
        // (Android)".
        subject = appName +
            "${if (isPro) " PRO" else " FREE"} v$version (Android)"
    }

    fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // Subject and body are percent-encoded so spaces and symbols survive inside the mailto
        // query.
        val uriText = String.format(Locale.ENGLISH,
            "mailto:%s?subject=%s&body=%s", email, Uri.encode(subject), Uri.encode(body))
        intent.data = Uri.parse(uriText)

        try {
            context.startActivity(Intent.createChooser(intent, chooserTitle))
        } catch (e: ActivityNotFoundException) {
            AppUtils.makeToast(context, "E-mail app not found!", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    companion object
}
