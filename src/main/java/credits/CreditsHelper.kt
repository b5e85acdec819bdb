/*
 * Holds the libraries listed on the credits screen and shows a library's licence text from a raw
 * resource in a plain dialog. ShowLicenseAction wraps that call as a two-argument function.
 */
package credits

import android.content.Context
import androidx.annotation.RawRes
import androidx.appcompat.app.AlertDialog

/** A library the app uses: its licence text (raw resource, 0 for none), name and home page. */
class Library(@RawRes val license: Int, val name: String, val url: String) {
    /**
     * 0 is never a valid resource id, so it marks a library that has no licence text.
     */
    val hasLicense: Boolean
        get() = license != 0
}

/** The libraries the credits page lists. */
class CreditsHelper(val context: Context) {
    val libraries = ArrayList<Library>()
    val linksEnabled = true

    fun showLicense(library: Library) {
        // The whole raw file is read into memory and the reader is closed by use. Call this only
        // when hasLicense is true, because resource id 0 cannot be opened.
        val text = context.resources.openRawResource(library.license).bufferedReader().use { it.readText() }
        AlertDialog.Builder(context)
            .setTitle(library.name)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .create().show()
    }
}

/** Shows the licence of [library] (kind 0). */
class ShowLicenseAction(private val kind: Int, private val helper: CreditsHelper, private val library: Library) : (Any?, Any?) -> Unit {
    /**
     * Both arguments are ignored. Only the library given at construction is shown.
     */
    override fun invoke(pageOpener: Any?, linkText: Any?) = helper.showLicense(library)
}
