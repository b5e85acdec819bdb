/*
 * Base for the app's fragments. onAttach stores the host as a BaseActivity in generalActivity, and
 * onCreate turns on the options menu.
 */
package it.Bratatix.spesaelettrica.ui.fragment

import activity.BaseActivity
import android.content.Context
import android.os.Bundle
import it.lannono.androidutils.ui.MyFragment

open class GeneralFragment : MyFragment() {
    /**
     * lateinit, so reading it before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var generalActivity: BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Label of the attached fragment; the value is not used further
        "Fragment: ${this.javaClass.simpleName}"
        // Throws ClassCastException if the host activity is not a BaseActivity.
        this.generalActivity = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
}
