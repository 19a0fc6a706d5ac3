/*
 * Binds a row holding a two-tab TabLayout that reports the chosen page through a callback. The
 * secondary constructor inflates the layout, stores the callback and adds the gift tab, then the
 * bonus tab. bind attaches the listener that maps tab positions back to pages.
 */
package lorleno.my_gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import com.google.android.material.tabs.TabLayout
import lorleno.my_gift.databinding.ItemPageSelectorBinding

class PageSelectorItemViewHolder(val binding: ItemPageSelectorBinding) :
    JxViewHolder<PageSelectorItem>(binding.root) {
    /**
     * Only the secondary constructor sets this; a holder built through the primary constructor
     * fails on tab selection.
     */
    lateinit var onPageSelect: (OpenPage) -> Unit

    constructor(parent: ViewGroup, onPageSelect: (OpenPage) -> Unit) : this(
        ItemPageSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        this.onPageSelect = onPageSelect
        binding.tabLayoutPage.addTab(
            binding.tabLayoutPage.newTab().setText(R.string.tab_title_gift)
        )
        binding.tabLayoutPage.addTab(
            binding.tabLayoutPage.newTab().setText(R.string.tab_title_bonus)
        )
    }

    /**
     * Listeners from an earlier bind are cleared first, so one selection calls onPageSelect once.
     */
    override fun bind(item: PageSelectorItem) {
        binding.tabLayoutPage.clearOnTabSelectedListeners()
        binding.tabLayoutPage.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                // Positions follow the order the tabs were added, so 0 is gift and 1 is bonus; a
                // null or other position is ignored.
                when (selectedTab?.position) {
                    0 -> onPageSelect(OpenPage.GIFT)
                    1 -> onPageSelect(OpenPage.BONUS)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
