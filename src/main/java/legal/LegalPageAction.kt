/*
 * Works as a two-argument callback; the first argument must be a PageOpener or the cast throws,
 * and the second is ignored.
 */
package legal

import app.backup.PageOpener

/** Opens one of the maker's pages: 11 the web site, 13 the privacy policy, any other kind the terms of service. */
class LegalPageAction(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(pageOpener: Any?, linkText: Any?) {
        (pageOpener as PageOpener).open(
            when (kind) {
                11 -> "https://www.novasoftwares.example"
                13 -> "https://www.appmaker.example/privacy-policy/"
                else -> "https://www.appmaker.example/terms_of_service_app/"
            }
        )
    }
}
