package it.Bratatix.spesaelettrica.activity

import android.os.Bundle
import android.widget.Button

import lib.common.app.AppStoreOpener
import lib.common.app.activity.BaseActivity

import it.Bratatix.spesaelettrica.R

class ActivityProKey : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pro_key)

        setActivityTitle(R.string.butils_ripristina_pro_key)

        // The button opens the app store page for the package key read from the string resources.
        findViewById<Button>(R.id.prokey_button).setOnClickListener {
            // Le build Huawei usano una stringa diversa
            AppStoreOpener(this).openPackage(
                    if ("google" == "huawei") getString(R.string.pkgsek_h) else getString(R.string.pkgsek))
        }
    }
}
