/*
 * Screen that shows a fixed layout and sets its toolbar title from a string resource through
 * BaseActivity.
 */
package it.Bratatix.spesaelettrica.ui.activity;

import common.BaseActivity;

import android.os.Bundle;

public final class ActivityAbout extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427356);
        setupToolbarTitle(2131820572);
    }
}
