package bindings

import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import it.lannono.allapplications.ViewApp

/** Views of activity_all_apps. */
class ActivityAllAppsBinding(
    val root: LinearLayout,
    val cardArducontroller: ViewApp,
    val cardCalcoliElettrici: ViewApp,
    val cardCalcoliFotovoltaici: ViewApp,
    val cardCalcoliIlluminotecnici: ViewApp,
    val cardCalcoliInformatici: ViewApp,
    val cardRaspcontroller: ViewApp,
    val cardSpesaElettrica: ViewApp,
    val scrollView: ScrollView,
    val toolbar: Toolbar,
)
