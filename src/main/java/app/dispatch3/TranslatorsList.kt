/*
 * Turns the app's language table into translator credits. Each language's names text is split at
 * line breaks, and lines that are exactly "-" are dropped, so a language whose only line is "-"
 * credits nobody.
 */
package app.dispatch3

import android.content.Context
import app.locale.LanguageCatalog
import app.locale.LanguageEntry
import it.Bratatix.spesaelettrica.utils.Lingue

/** The app's languages, and who translated them. */
class TranslatorsList(context: Context) : LanguageCatalog(context) {

    override fun getLanguageList(): List<LanguageEntry> = Lingue.getValues()

    val languages: List<LanguageEntry>
        get() = getLanguageList()

    /** One entry per language and credited translator. */
    fun loadTranslators(): List<Translator> = languages.flatMap { language ->
        language.names.split("\n").filter { it != "-" }.map { Translator(language.displayName, it) }
    }

    data class Translator(val language: String, val translatorName: String) : Comparable<Translator> {
        /**
         * Orders by language, then by translator name, so a sorted list keeps each language's
         * translators together.
         */
        override fun compareTo(other: Translator) = compareValuesBy(this, other, { it.language }, { it.translatorName })
    }
}
