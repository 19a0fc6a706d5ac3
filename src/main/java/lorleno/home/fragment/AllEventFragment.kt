/*
 * Builds a pager with two EventFragment pages, created with "lorleno" and "agency", and attaches
 * it to the ViewPager. It then links the TabLayout and swaps each tab's view for a LorleNoTabItem.
 * The adapter has to be attached before setupTabLayout runs, because setupWithViewPager creates
 * the tabs from the adapter's page titles. A selection listener keeps each custom tab's style in
 * sync with the selected tab.
 */
package lorleno.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import lorleno.home.R
import lorleno.home.adapter.HomeViewPagerAdapter
import lorleno.home.databinding.FragmentAllEventBinding
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.LorleNoTabItem

/**
 * Hosts two EventFragment pages, "lorleno" and "agency", each shown under a custom-styled tab.
 */
class AllEventFragment : BaseBindingFragment<FragmentAllEventBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): AllEventFragment {
            return AllEventFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAllEventBinding {
        return FragmentAllEventBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter =
            HomeViewPagerAdapter(childFragmentManager)
        // The order of the addFragment calls sets both the page order and the tab order, and each
        // title string becomes that tab's text.
        pagerAdapter?.addFragment(
            EventFragment.newInstance("lorleno"),
            getString(R.string.label_event_lorleno)
        )
        pagerAdapter?.addFragment(
            EventFragment.newInstance("agency"),
            getString(R.string.label_event_agency)
        )
        binding?.pagerEventFragment?.adapter = pagerAdapter
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // Returns without changes when the fragment is not attached to a context.
        val context = context ?: return
        val viewPager = this.binding?.pagerEventFragment
        val tabLayout = this.binding?.tabEvent
        if (viewPager != null && tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager)
            val tabCount = tabLayout.tabCount
            for (i in 0 until tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    // create tab view
                    val tabItem = LorleNoTabItem(context)
                    tabItem.selectStyleResId = R.style.TabTextSelect
                    tabItem.unselectStyleResId = R.style.TabTextUnSelect
                    // Only the tab at index 0 starts in the selected style.
                    tabItem.isTabSelected = i == 0
                    // The custom view replaces the tab's default text rendering, so the title is
                    // copied onto it here.
                    tabItem.text = tab.text.toString()
                    tab.customView = tabItem
                }
            }
            // On each selection, every tab is visited and only the selected one gets isTabSelected
            // set to true. For example, selecting index 1 of 2 sets tab 0 to false and tab 1 to
            // true. Because this loop also clears the deselected tab, onTabUnselected and
            // onTabReselected are left empty.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabCount = tabLayout.tabCount
                    for (i in 0 until tabCount) {
                        tabLayout.getTabAt(i)?.let {
                            val lorleNoTabItem = it.customView as? LorleNoTabItem
                            lorleNoTabItem?.isTabSelected = it == tab
                        }
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {
                }
            })
        }
    }
}
