/*
 * Fragment base that calls an overridable no-op hook once the platform's onDestroyView has
 * returned.
 */
package it.lannono.androidutils.ui

import androidx.fragment.app.Fragment

open class MyFragment : Fragment() {
    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyViewHook()
    }

    /**
     * Chiamato al termine di onDestroyView.
     */
    open fun onDestroyViewHook() {}

}
