/*
 * Declares a fixed, ordered catalogue of supported languages as LanguageInfo entries, each with an
 * English display name, a locale code and one or more further name strings, and hands it out from
 * the companion object so no instance is needed.
 */
package it.Bratatix.spesaelettrica

import lib.common.utils.languages.LanguageInfo

class Lingue {
    companion object {
        /**
         * Built once when the companion is first used, and exposed as a read-only List. Codes are
         * either a bare language code or language_REGION, as in pt_PT and zh_CN, and Indonesian
         * uses in rather than id.
         */
        val languages = listOf(
                LanguageInfo("English", "en", "Maria Bianchi"),
                LanguageInfo("Italian", "it", "Mario Rossi"),
                LanguageInfo("French", "fr", "Mario Rossi"),
                LanguageInfo("Portuguese (Portugal)", "pt_PT", "Joao Silva", "Pedro Costa"),
                LanguageInfo("Chinese (Simplified)", "zh_CN", "user101", "Li Wei"),
                LanguageInfo("Turkish", "tr", "Ahmet Yilmaz"),
                LanguageInfo("Dutch", "nl", "Jan Jansen"),
                LanguageInfo("Russian", "ru", "user102", "user103", "user104"),
                LanguageInfo("German", "de", "Hans Muller", "Mehmet Demir", "Lucas Pereira", "user105"),
                LanguageInfo("Portuguese (Brazil)", "pt_BR", "Carlos Souza", "Rafael Lima", "Diego Gomez", "user106"),
                LanguageInfo("Greek", "el", "Nikos Papadopoulos", "Giorgos Nikolaou"),
                LanguageInfo("Spanish", "es", "Pablo Garcia", "Maria Bianchi", "user107"),
                LanguageInfo("Vietnamese", "vi", "Tran Van An", "user108"),
                LanguageInfo("Polish", "pl", "user109", "user110"),
                LanguageInfo("Norwegian", "nb", "user109", "user111"),
                LanguageInfo("Hungarian", "hu", "Nagy Istvan", "Kovacs Janos"),
                LanguageInfo("Persian", "fa", "Reza Ahmadi", "Amir Karimi", "Hossein Rahimi"),
                LanguageInfo("Croatian", "hr", "Marko Horvat", "Ante Kovac"),
                LanguageInfo("Tagalog", "tl", "Jose Santos"),
                LanguageInfo("Romanian", "ro", "Andrei Popa"),
                LanguageInfo("Bulgarian", "bg", "Georgi Petrov"),
                LanguageInfo("Nepali", "ne", "Ram Sharma"),
                LanguageInfo("Czech", "cs", "user112"),
                LanguageInfo("Ukrainian", "uk", "user113"),
                LanguageInfo("Serbian (Latin)", "sr", "Nikola Jovanovic"),
                LanguageInfo("Indonesian", "in", "user114", "Budi Santoso"),
                LanguageInfo("Bosnian", "bs", "user115"),
                LanguageInfo("Arabic", "ar", "user116", "Karim Benali"),
                LanguageInfo("Hindi", "hi", "Amit Patel")
        )

        /**
         * Returns the same list instance on each call, in declaration order; ActivityFaq passes it
         * to LanguageManager to decide whether the current language counts as translated.
         */
        fun getValues(): List<LanguageInfo> = languages
    }
}
