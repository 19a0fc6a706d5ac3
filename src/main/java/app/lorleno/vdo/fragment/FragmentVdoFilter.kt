/*
 * Hosts both filter menus on one screen: preset filters in the first container and the custom
 * adjustment menu in the second, switched by a two-tab TabLayout. On view creation it first
 * reloads the saved filter settings into the manager, then adds both child fragments. Next it
 * gives each tab a custom tab view. Last it attaches a listener that restyles the tabs and shows
 * the container of the selected one.
 */
package app.lorleno.vdo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lorleno.vdo.R
import app.lorleno.vdo.databinding.FragmentVdoFilterBinding
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import com.google.android.material.tabs.TabLayout
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.LorleNoTabItem

class FragmentVdoFilter: BaseBindingFragment<FragmentVdoFilterBinding>() {

    private val manager = VdoLiveServiceManager.getInstance()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVdoFilterBinding {
        return FragmentVdoFilterBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentVdoFilter {
            return FragmentVdoFilter().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading runs before the binding check and before the child menus are added, so their
        // observers start from the saved settings.
        manager.loadVdoFilterSetting()
        val binding = binding ?: return
        // Both child fragments go into a single transaction. commit() only schedules it, so the
        // children attach after this method returns.
        childFragmentManager.beginTransaction().also {
            it.replace(binding.layoutContainer1.id, FragmentVdoFilterMenu.newInstance())
            it.replace(binding.layoutContainer2.id, FragmentVdoCustomFilterMenu.newInstance())
        }.commit()

        val tab = binding.tabFilter
        tab.addTab(tab.newTab().setText(R.string.tab_filter))
        tab.addTab(tab.newTab().setText(R.string.tab_custom_filter))

        // tabCount is read once, here 2, and the listener below loops over that count. Tabs added
        // later would be neither styled nor handled.
        val tabCount = tab.tabCount
        for (index in 0 until tabCount) {
            val tabAtIndex = tab.getTabAt(index) ?: continue
            val tabItem = LorleNoTabItem(tab.context).apply {
                selectStyleResId = R.style.TabTextSelect
                unselectStyleResId = R.style.TabTextUnSelect
                // Only tab 0 starts styled as selected, which matches TabLayout selecting the
                // first added tab on its own.
                isTabSelected = (index == 0)
                text = tabAtIndex.text.toString()
            }

            tabAtIndex.customView = tabItem
        }

        // Tab 0 shows the preset filters, tab 1 the custom filter adjustments
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Every tab is restyled on each selection, so exactly one custom view ends up marked
            // selected. This listener is added after the tabs, so it gets no callback for the
            // initial selection, and the initial container visibility is not set here.
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                for (index in 0 until tabCount) {
                    val tabAtIndex = tab.getTabAt(index)
                    val selected = (tabAtIndex == selectedTab)
                    (tabAtIndex?.customView as? LorleNoTabItem)?.isTabSelected = selected
                    if (selected) {
                        // An index other than 0 or 1 changes neither container.
                        when(index) {
                            0 -> {
                                binding.layoutContainer1.visibility = View.VISIBLE
                                binding.layoutContainer2.visibility = View.GONE
                            }
                            1 -> {
                                binding.layoutContainer1.visibility = View.GONE
                                binding.layoutContainer2.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // Left empty because onTabSelected already restyles the tab that lost selection.
            override fun onTabUnselected(unselectedTab: TabLayout.Tab?) {}

            override fun onTabReselected(reselectedTab: TabLayout.Tab?) {}

        })
    }

}
