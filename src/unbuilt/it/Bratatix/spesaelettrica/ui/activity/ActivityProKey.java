/*
 * Screen that shows a layout, titles its action bar, and wires one button to an
 * AddAbitazioneListener built from a KeyHelper for this activity and the value 3.
 */
package it.Bratatix.spesaelettrica.ui.activity;

import util.KeyHelper;
import common.AddAbitazioneListener;
import common.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

public final class ActivityProKey extends BaseActivity {
    public static final int INITIAL_STATE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427369);
        ActionBar actionBar = this.getSupportActionBar();
        // The action bar is null when the current theme has none, so the title step is skipped.
        if (actionBar != null) {
            actionBar.setTitle(2131820700);
        }

        KeyHelper keyHelper = new KeyHelper(this);
        // The cast below requires this view to exist and to be a Button.
        View keyButton = this.findViewById(2131231291);
        ((Button)keyButton).setOnClickListener(new AddAbitazioneListener(keyHelper, 3));
    }

    static {
        INITIAL_STATE = 0;
    }
}
