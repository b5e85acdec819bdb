/*
 * Shows a tabbed about screen with three pages: about, credits and translations. Each page's
 * fragment and title go into the pager adapter, the adapter is set on the ViewPager, and the
 * TabLayout is then linked to that pager.
 */
package it.Bratatix.spesaelettrica.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.common.utils.TabPagerAdapter;
import app.common.costs.ui.BaseActivity;

import it.Bratatix.spesaelettrica.R;

public class ActivityAbout extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab);
		setActivityTitle(R.string.about);

		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
		// Each fragment is added right before its title, so the fragments and titles lists stay in
		// the same order and index i of one matches index i of the other.
		adapter.fragments.add(new FragmentAbout());
		adapter.titles.add(getString(R.string.about));
		adapter.fragments.add(new FragmentCrediti());
		adapter.titles.add(getString(R.string.crediti));
		adapter.fragments.add(new FragmentTraduzioni());
		adapter.titles.add(getString(R.string.traduzioni));
		viewPager.setAdapter(adapter);
		// This runs after setAdapter, so the TabLayout can build one tab per adapter page.
		tabLayout.setupWithViewPager(viewPager);
	}
}
