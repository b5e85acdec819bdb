/*
 * Backs a ViewPager2 with a list of tabs, each pairing a display title with a factory lambda. The
 * pager reads the list size as its page count and calls the matching factory whenever it needs a
 * page's fragment.
 */
package app.ui2

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import it.Bratatix.spesaelettrica.ui.pages.various.ActivityAbout

class FragmentTabAdapter(
    val activity: ActivityAbout?,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val tabs = ArrayList<FragmentData<out Fragment>>()

    fun addTab(@StringRes tabName: Int, fragmentCreation: () -> Fragment) {
        // The title string is resolved immediately. With a null activity it becomes an empty
        // string.
        tabs.add(FragmentData(
            tabName = activity?.getString(tabName) ?: "",
            fragmentCreation = fragmentCreation
        ))
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new fragment on each call. The position indexes straight into the list, so it
        // must be below tabs.size.
        return tabs[position].fragmentCreation()
    }
}
