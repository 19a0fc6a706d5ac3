/*
 * Builds the home screen: a ViewPager with a live page and a podcast page, linked to a tab layout
 * whose tabs use custom LorleNoTabItem views. onViewCreated fills the pager adapter first, then
 * setupTabLayout links the tabs. The order matters, because the tabs are built from the pager's
 * pages. A selection listener keeps each custom view's selected style in sync and sends an
 * analytics event for the newly selected tab, with a value based on its position.
 */
package lorleno.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import lorleno.analytics.Analytics
import lorleno.home.R
import lorleno.home.adapter.HomeViewPagerAdapter
import lorleno.home.databinding.FragmentHomeBinding
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.LorleNoTabItem

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built only while attached to an activity. Otherwise the pager gets a null
        // adapter and no pages. Using childFragmentManager nests the pages inside this fragment.
        val adapter = activity?.let { HomeViewPagerAdapter(childFragmentManager) }

        // The order of addFragment calls sets the positions (0 is live, 1 is podcast), and the
        // analytics mapping below relies on them.
        adapter?.addFragment(LiveFragment.newInstance(), getString(R.string.label_live))
        adapter?.addFragment(PodcastFragment.newInstance(), getString(R.string.label_podcast))

        binding?.pagerHomeFragment?.adapter = adapter

        setupTabLayout()
    }

    private fun setupTabLayout() {
        val context = context ?: return
        val binding = binding ?: return
        val pager = binding.pagerHomeFragment ?: return
        val tabLayout = binding?.tabHome ?: return

        // Creates one tab for each pager page, titled from the adapter, and links tab selection to
        // paging in both directions.
        tabLayout.setupWithViewPager(pager)

        // Replaces each tab's default view with a styled LorleNoTabItem showing the same title. At
        // first, only tab 0 is marked selected.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val lorleNoTabItem = LorleNoTabItem(context).apply {
                    selectStyleResId = R.style.TabTextSelect
                    unselectStyleResId = R.style.TabTextUnSelect
                    isTabSelected = i == 0
                    text = "${tab.text}"
                }

                tab.customView = lorleNoTabItem
            }
        }


        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(newTab: TabLayout.Tab?) {
                val selectedTab = newTab

                // Every tab is revisited on each selection: the selected tab gets true and all
                // others get false, so the unselect callback is not needed.
                for (i in 0 until tabLayout.tabCount) {
                    val tab = tabLayout.getTabAt(i)
                    val isSelected = tab == selectedTab

                    (tab?.customView as? LorleNoTabItem)?.isTabSelected = isSelected

                    if (isSelected) {

                        // Maps the position to an analytics value. For example, selecting tab 1
                        // (the podcast page) logs "cast", tab 0 logs "live", and any other
                        // position logs an empty string.
                        val value: String = when (i) {
                            1 -> {
                                "cast"
                            }
                            0 -> {
                                "live"
                            }
                            else -> {
                                ""
                            }
                        }
                        // Because paging and tabs are linked, swiping to a page also selects its
                        // tab and reaches this call.
                        Analytics.getInstance().logTapHomeTopNav(value)
                    }
                }

            }

            // Reselecting the current tab logs nothing and changes no style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }
}
