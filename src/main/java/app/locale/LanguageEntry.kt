/*
 * One selectable language: a display name, its other names and a locale tag, with entries ordered
 * by displayName. The constructor sorts the passed names array in place, then stores the names
 * joined by newlines and in an abbreviated form.
 */
package app.locale

import java.text.Normalizer

open class LanguageEntry(
    val displayName: String,
    names: Array<String>,
    val localeTag: String?
) :
    Comparable<LanguageEntry> {

    val names: String
    val abbreviatedNames: List<String>


    init {
        names.sort()

        this.abbreviatedNames = names.map { name ->
            name.split(" ").toMutableList().apply {
                // Multi-word names shorten the first word to its initial, so "Norwegian Bokmal"
                // becomes "N. Bokmal"; single words stay whole.
                if (size > 1) this[0] = "${this[0].substring(0, 1)}."
            }.joinToString(" ")
        }

        this.names = names.joinToString("\n")
    }

    override fun compareTo(other: LanguageEntry): Int {
        return this.displayName.compareTo(other.displayName)
    }


    companion object {

        fun removeDiacritics(input: String): String {
            // NFD splits "é" into "e" plus a combining mark, and the regex drops every non-ASCII
            // char, leaving "e"; letters with no ASCII base disappear.
            val normalized = Normalizer.normalize(input, Normalizer.Form.NFD)
            return normalized.replace("[^\\x00-\\x7F]".toRegex(), "")
        }
    }
}
