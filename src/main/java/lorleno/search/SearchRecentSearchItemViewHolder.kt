/*
 * Binds one recent-search keyword to a list row, showing its text and sending taps on the row and
 * its remove button to the callbacks given to the secondary constructor.
 */
package lorleno.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.search.databinding.ItemRecentSearchBinding

class SearchRecentSearchItemViewHolder(
        private var binding: ItemRecentSearchBinding
) : JxViewHolder<String>(binding.root) {
    lateinit var onItemClick: (String) -> Unit
    lateinit var onRemoveClick: (String) -> Unit

    constructor(parent: ViewGroup, onItemClick: (String) -> Unit, onRemoveClick: (String) -> Unit)
            : this(ItemRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
        this.onItemClick = onItemClick
        this.onRemoveClick = onRemoveClick
    }

    /**
     * Listeners are set again on each bind, so a recycled row reports the keyword it now shows,
     * not an earlier one.
     */
    override fun bind(item: String) {
        binding.root.setOnClickListener { onItemClick(item) }
        binding.btnItemRecentSearchRemove.setOnClickListener { onRemoveClick(item) }
        binding.tvItemRecentSearchKeyword.text = item
    }
}
