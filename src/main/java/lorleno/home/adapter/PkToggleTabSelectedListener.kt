/*
 * Turns the selected tab of the toggle row into a feed filter. It stores the choice on the item
 * and applies it through the adapter's view model.
 */
package lorleno.home.adapter

import com.google.android.material.tabs.TabLayout
import lorleno.home.model.PkToggleItem
import lorleno.home.viewHolder.PkToggleViewHolder

class PkToggleTabSelectedListener(
    private val holder: PkToggleViewHolder,
    private val adapter: HomeRecyclerViewAdapter,
    private val item: PkToggleItem
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabCount = holder.tabLayout.tabCount
        // Finds the selected tab by scanning every tab instead of using the tab argument. Index 1
        // maps to "audio", index 2 to "video", and index 0 or any other index to "all". If the
        // adapter's viewModel is null, neither the item nor the filter is updated.
        for (i in 0 until tabCount) {
            val tabitem = holder.tabLayout.getTabAt(i)
            if (tabitem != null && tabitem.isSelected) {
                adapter.viewModel?.run {
                    item.feedSelected = when (i) {
                        1 -> "audio"
                        2 -> "video"
                        else -> "all"
                    }
                    filterPkList(item.feedSelected)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
