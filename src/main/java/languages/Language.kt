package languages

import app.locale.LanguageEntry

/** A language of the app: its name, the translators credited for it ("-" for none) and its locale code. */
class Language(name: String, translators: Array<String>, code: String) : LanguageEntry(name, translators, code)
