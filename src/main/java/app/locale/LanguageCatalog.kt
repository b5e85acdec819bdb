/*
 * Maps a Locale onto one of the entries a subclass supplies, trying three passes that each match
 * more loosely than the last, and exposes a shared default entry with no names and no tag.
 */
package app.locale

import android.content.Context
import java.util.Locale

abstract class LanguageCatalog(context: Context) {
    val localeHelper: LocaleContextHelper = LocaleContextHelper(context)

    fun findBestMatch(locale: Locale): LanguageEntry? {
        val entries = getLanguageList()

        // First pass needs an exact language and country match with either separator:
        // Locale("pt","BR") matches "pt-BR" or "pt_BR".
        for (entry in entries) {
            if (entry.localeTag == locale.language + "-" + locale.country
                || entry.localeTag == locale.language + "_" + locale.country
            ) {
                return entry
            }
        }

        for (entry in entries) {
            if (entry.localeTag == locale.language) {
                return entry
            }

        }

        for (entry in entries) {
            // Last pass compares parsed languages, so with no earlier hit "pt_PT" satisfies
            // Locale("pt","BR"); the first such entry in list order wins.
            if (Locale.forLanguageTag((entry.localeTag?: "").replace("_", "-")).language == locale.language) {
                return entry
            }
        }

        return null
    }

    abstract fun getLanguageList(): List<LanguageEntry>


    companion object  {
        val defaultEntry: LanguageEntry = LanguageEntry(
            "Default", arrayOf<String>(), null
        )

    }
}
