/*
 * Binding for the main calculation screen, built in two steps. The constructor binds the drawer
 * views of activity_calcolo, then bindContent inflates content_calcolo into the container and
 * fills the lateinit fields. inflate runs both steps in order, so a binding it returns has every
 * field set.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import it.Bratatix.spesaelettrica.R

/**
 * Views of activity_calcolo: the drawer, and in [containerLayout] the content of content_calcolo, which
 * [bindContent] inflates again when the screen is rebuilt.
 */
class ActivityCalcoloBinding private constructor(val root: DrawerLayout) {
    /**
     * The same object as root, kept under the drawer's own name.
     */
    val drawerLayout: DrawerLayout = root
    val navigationView: NavigationView = root.findViewById(R.id.navigation_view)
    val containerLayout: LinearLayout = root.findViewById(R.id.container_layout)

    /**
     * These fields stay unset until bindContent runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainScrollview: ScrollView
    lateinit var rootLayout: LinearLayout
    lateinit var configuraCostiButton: Button
    lateinit var costiTablelayout: TableLayout
    lateinit var intestazioneCarichi: View
    lateinit var carichiLayout: LinearLayout
    lateinit var aggiungiCaricoButton: Button
    lateinit var cancellaTuttoButton: Button
    lateinit var tabellaFasce: TableLayout
    lateinit var tabellaTotali: TableLayout
    lateinit var tabellaPeriodi: TableLayout

    /** Inflates content_calcolo into the empty [containerLayout] and binds its views. */
    fun bindContent(inflater: LayoutInflater) {
        // attachToRoot true adds the content as a child of containerLayout. The lookups below
        // search from root and return the first view found with each id, so the container must be
        // empty and no drawer view may reuse these ids.
        inflater.inflate(R.layout.content_calcolo, containerLayout, true)
        mainScrollview = root.findViewById(R.id.main_scrollview)
        rootLayout = root.findViewById(R.id.root_layout)
        configuraCostiButton = root.findViewById(R.id.configura_costi_button)
        costiTablelayout = root.findViewById(R.id.costi_tablelayout)
        intestazioneCarichi = root.findViewById(R.id.intestazione_carichi)
        carichiLayout = root.findViewById(R.id.carichi_layout)
        aggiungiCaricoButton = root.findViewById(R.id.aggiungi_carico_button)
        cancellaTuttoButton = root.findViewById(R.id.cancella_tutto_button)
        tabellaFasce = root.findViewById(R.id.tabella_fasce)
        tabellaTotali = root.findViewById(R.id.tabella_totali)
        tabellaPeriodi = root.findViewById(R.id.tabella_periodi)
    }

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityCalcoloBinding(inflater.inflate(R.layout.activity_calcolo, null) as DrawerLayout).also {
                it.bindContent(inflater)
            }
    }
}
