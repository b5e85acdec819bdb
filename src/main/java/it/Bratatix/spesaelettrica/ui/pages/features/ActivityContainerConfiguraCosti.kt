/*
 * Hosts FragmentConfiguraCosti in the container view, passing it the int extra
 * "TIPO_FASCE_DA_GESTIRE" (0 if missing). The fragment is built only on first creation, because
 * after recreation the fragment manager restores the one already there.
 */
package it.Bratatix.spesaelettrica.ui.pages.features

import android.os.Bundle
import androidx.fragment.app.commit
import app.settings2.BaseActivity
import it.Bratatix.spesaelettrica.R

class ActivityContainerConfiguraCosti : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_configura_costi)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            val tipoFasce = intent.getIntExtra("TIPO_FASCE_DA_GESTIRE", 0)
            val fragment = FragmentConfiguraCosti.newInstance(tipoFasce)
            val fragmentManager = supportFragmentManager
            fragmentManager.commit {
                setReorderingAllowed(true)
                val tag = System.currentTimeMillis().toString()
                // The tag is the current time in milliseconds; add is used when no fragment exists
                // yet, replace otherwise.
                if (fragmentManager.fragments.isEmpty())
                    add(R.id.container, fragment, tag)
                else
                    replace(R.id.container, fragment, tag)
            }
        }
    }
}
