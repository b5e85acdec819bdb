package it.Bratatix.spesaelettrica.ui.pages.various

import android.content.Context
import android.os.Bundle

import app.settings2.BaseActivity

import it.lannono.androidutils.ui.MyFragment

open class GeneralFragment : MyFragment() {

    /**
     * This is final so subclasses cannot bypass the host check. The cast throws ClassCastException
     * at attach time if the host is not a BaseActivity.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Il fragment deve essere ospitato da una BaseActivity
        context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every subclass contributes to the options menu.
        setHasOptionsMenu(true)
    }

}
