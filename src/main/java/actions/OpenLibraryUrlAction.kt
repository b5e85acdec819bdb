/*
 * A two-argument callback that treats its first argument as a PageOpener and opens the library's
 * home page URL with it.
 */
package actions

import app.backup.PageOpener
import credits.Library

/** Opens the home page of [library]. */
class OpenLibraryUrlAction(private val library: Library, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(pageOpener: Any?, linkText: Any?) = (pageOpener as PageOpener).open(library.url)
}
