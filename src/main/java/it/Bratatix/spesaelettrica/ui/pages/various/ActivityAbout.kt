/*
 * A tab screen whose three pages come from fragment factories registered on a FragmentTabAdapter,
 * shown in a ViewPager2 and linked to the tab strip by TabLayoutMediator, with the tab titles read
 * from the adapter.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.settings2.BaseActivity
import app.ui2.FragmentTabAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.Bratatix.spesaelettrica.R

/**
 * Tab screen with three fixed pages: about, credits, translations.
 */
class ActivityAbout : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab)
        supportActionBar?.setTitle(R.string.about)
        // Zero elevation removes the action bar shadow above the tabs.
        supportActionBar?.elevation = 0f

        val adapter = FragmentTabAdapter(this, supportFragmentManager, lifecycle)
        // Tabs are added in display order, and each one gets a factory lambda instead of a
        // fragment instance.
        adapter.addTab(R.string.informazioni_app) { FragmentAbout() }
        adapter.addTab(R.string.crediti_librerie) { FragmentCrediti() }
        adapter.addTab(R.string.traduzioni) { FragmentTraduzioni() }

        val pager = findViewById<ViewPager2>(R.id.pager)
        pager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive once created, whichever tab is
        // shown.
        pager.offscreenPageLimit = 2
        // attach must run after the adapter is set, since the mediator names each tab from the
        // adapter's list by position.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.text = adapter.tabs[position].tabName
        }.attach()
    }
}
