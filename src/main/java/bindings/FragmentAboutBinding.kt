package bindings

import android.view.View
import android.widget.ScrollView

/** Views of fragment_about. */
class FragmentAboutBinding(
    val root: ScrollView,
    val changelogButton: View,
    val checkUpdateRow: View,
    val contattaButton: View,
    val privacyPolicyTextview: android.widget.TextView,
    val termsTextview: android.widget.TextView,
    val topAboutView: View,
    val traduciButton: View,
    val verificaButton: View,
    val verificaProgressbar: View,
    val votaButton: View,
)
