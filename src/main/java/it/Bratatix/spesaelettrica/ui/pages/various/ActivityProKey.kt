/*
 * Shows the Pro key screen: it sets the layout and the action bar title, then attaches a click
 * handler built from this activity to the layout's button.
 */
package it.Bratatix.spesaelettrica.ui.pages.various

import android.os.Bundle
import android.widget.Button

import app.prokey.Application
import app.settings2.BaseActivity
import app.ui.handlers.ViewClickHandler

import it.Bratatix.spesaelettrica.R

class ActivityProKey : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before findViewById, which searches this layout.
        setContentView(R.layout.activity_pro_key)

        supportActionBar?.setTitle(R.string.butils_ripristina_pro_key)

        // The button opens the app store page of the Pro key app.
        findViewById<Button>(R.id.prokey_button).setOnClickListener(ViewClickHandler(Application(this), 10))
    }
}
