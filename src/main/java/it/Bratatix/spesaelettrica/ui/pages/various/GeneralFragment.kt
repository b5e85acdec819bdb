package it.Bratatix.spesaelettrica.ui.pages.various

import android.content.Context
import android.os.Bundle

import app.settings2.BaseActivity as GeneralActivity

import it.lannono.androidutils.ui.MyFragment

open class GeneralFragment : MyFragment() {

    /**
     * This is final so subclasses cannot bypass the host check. The cast throws ClassCastException
     * at attach time if the host is not a GeneralActivity.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        "Fragment: " + javaClass.simpleName
        // Il fragment deve essere ospitato da una GeneralActivity
        context as GeneralActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every subclass contributes to the options menu.
        setHasOptionsMenu(true)
    }

}
