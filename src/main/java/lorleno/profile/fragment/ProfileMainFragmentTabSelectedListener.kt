package lorleno.profile.fragment

import com.google.android.material.tabs.TabLayout

import lorleno.ui_components.view.LorleNoTabItem

class ProfileMainFragmentTabSelectedListener(
    private val profileTab: TabLayout
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Sets every tab item's state, true only for the selected tab; tabs without a
     * LorleNoTabItem view are skipped.
     */
    override fun onTabSelected(selectedTab: TabLayout.Tab?) {
        repeat( profileTab.tabCount ) { i ->
            val tab = profileTab.getTabAt(i)
            val tabItem = tab?.customView as? LorleNoTabItem
            tabItem?.isTabSelected = ( tab == selectedTab )
        }
    }
}
