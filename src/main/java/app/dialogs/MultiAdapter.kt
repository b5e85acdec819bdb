/*
 * Wraps one untyped value together with an integer tag, and each constructor decides both of them.
 * The `Context` constructor keeps its `PackageManager`, the three-view constructor keeps only the
 * `TextView`, and the `ActivityCalcolo` one keeps a registered permission launcher. Every instance
 * method casts `value` to the single type it needs, so calling one on an instance built for
 * another kind throws `ClassCastException`.
 */
package app.dialogs

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.backup.UpdateStatus
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.various.FragmentAbout
import java.io.File
import app.settings2.TextCallback

class MultiAdapter {
    /**
     * Holds a different runtime type depending on the constructor used; it is mutable, so a later
     * write changes what the casts below see.
     */
    @JvmField
    var value: Any? = null

    // Selects which of the behaviours below this instance serves.
    @JvmField
    val kind: Int

    constructor(context: Context) {
        val packageManager: PackageManager = context.packageManager
        kind = 10
        this.value = packageManager
    }

    /**
     * The layout and the image view are accepted but not stored.
     */
    constructor(layout: LinearLayout, view: ImageView, textView: TextView) {
        kind = 4
        this.value = textView
    }

    // The empty view's message (kind 4).
    val textview: TextView
        get() = value as TextView

    constructor(calcolo: ActivityCalcolo) {
        kind = 11
        // AndroidX requires this registration to happen before the activity is started, so this
        // constructor must run during the activity's setup.
        value = calcolo.registerForActivityResult(
            RequestPermission(),
            com.google.firebase.crashlytics.SplashPermissionCallback(this, 13)
        )
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(packageName: String): String {
        // Works only for the `Context` constructor, or for the general one given a
        // `PackageManager`.
        val packageManager = this.value as PackageManager

        // Throws `NameNotFoundException` when no package with this name is installed.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // A package without a version name yields an empty string instead of null.
        return packageInfo.versionName ?: ""
    }

    fun dispatch(text: String?) {
        (this.value as TextCallback).invoke(text)
    }

    /**
     * `result` is not read; the same two visibility changes happen whatever status is passed.
     */
    fun showActionButton(result: UpdateStatus) {
        val fragment = (this.value as FragmentAbout)

        // The button shows and the progress bar disappears. Each step is skipped while binding is
        // null.
        fragment.binding?.verificaButton?.visibility = View.VISIBLE
        fragment.binding?.verificaProgressbar?.visibility = View.GONE
    }

    companion object {
        /** Deletes [file] and, for a directory, everything inside it; stops at the first failure. */
        @JvmStatic
        fun deleteTree(file: File): Boolean {
            if (file.isDirectory) {
                // `list()` returns null on an I/O error, and that also counts as a failure.
                val names = file.list() ?: return false
                for (name in names) {
                    if (!deleteTree(File(file, name))) {
                        return false
                    }
                }
            }
            // A directory is deleted only after its children, since `delete()` fails on a
            // non-empty directory; for `a/b.txt` the order is `b.txt`, then `a`.
            return file.delete()
        }
    }
}
