/*
 * Pairs a tab title with a lambda that builds its fragment on demand.
 */
package app.ui2

import androidx.fragment.app.Fragment

data class FragmentData<F : Fragment>(
    val tabName: String,
    val fragmentCreation: () -> F
)
