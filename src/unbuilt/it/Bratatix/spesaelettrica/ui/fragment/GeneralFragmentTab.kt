/*
 * Base for fragments that show a pager with tabs. onCreateView inflates the pager binding, and
 * onViewCreated sets a TabPagerAdapter and titles the tabs through getTabTitle. onDestroyView
 * drops the binding. Subclasses supply titles and pages through the two abstract methods.
 */
package it.Bratatix.spesaelettrica.ui.fragment

import adapter.TabPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import it.Bratatix.spesaelettrica.databinding.LayoutViewpagerBinding

abstract class GeneralFragmentTab : GeneralFragment() {

    private var _binding: LayoutViewpagerBinding? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = LayoutViewpagerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.adapter = TabPagerAdapter(this)
        // Keeps up to two pages on each side alive, so with three tabs every page stays created
        // whichever tab is shown.
        binding.pager.offscreenPageLimit = 2

        // Must run after the adapter is set, because attach() throws IllegalStateException when
        // the pager has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree, since the fragment can
        // outlive its view.
        _binding = null
    }

    abstract fun getTabTitle(position: Int) : String

    abstract fun createFragment(position: Int) : GeneralFragment
}
