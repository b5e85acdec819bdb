package activitybase

import app.locale.LanguageEntry
import app.ui.handlers.ListPreference
import app.ui.handlers.PreferenceChangeListener
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityImpostazioni.Companion.onLanguageSelected

/** The language chosen in [preference] becomes the app's language. */
class LanguageChangeListener(
    preference: ListPreference,
    activity: ActivityImpostazioni,
    currentLanguage: LanguageEntry,
) : PreferenceChangeListener({ pref ->
    activity.onLanguageSelected(pref, pref.selectedValue as String?, pref.entries?.getOrNull(pref.selectedIndex) ?: currentLanguage.displayName)
})
