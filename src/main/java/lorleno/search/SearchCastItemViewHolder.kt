/*
 * Shows one podcast search result as a list row. bind fills the cover with rounded corners, the
 * name, the author, how long ago it was created and three counters from a SearchPodcastItem, and
 * sends row clicks to onClick. The gift counter is visible only while isEnablePodcastGift returns
 * true.
 */
package lorleno.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import java.util.Calendar
import lorleno.api_service.model.SearchPodcastItem
import lorleno.configs.isEnablePodcastGift
import lorleno.configs.pref
import lorleno.search.databinding.ItemSearchCastBinding
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class SearchCastItemViewHolder(private var binding: ItemSearchCastBinding) :
    JxViewHolder<SearchPodcastItem>(binding.root) {

    /**
     * The secondary constructor sets this; with the primary one, it must be assigned before the
     * first click, or reading it throws.
     */
    lateinit var onClick: (SearchPodcastItem) -> Unit

    constructor(parent: ViewGroup, onClick: (SearchPodcastItem) -> Unit) : this(
        ItemSearchCastBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {
        this.onClick = onClick
    }

    override fun bind(item: SearchPodcastItem) {
        // Replaced on every bind, so a click always reports the item bound last.
        binding.root.setOnClickListener { onClick(item) }
        binding.ivPodcastCover.let {
            ImageLoader.setImageRoundCorner(
                it.context, item.coverImageUrl ?: "", 4, it
            )
        }
        // If dateDuration returns null, the fallback string is shown; otherwise a duration of 5
        // becomes "5 " followed by the text of its suffix resource.
        binding.tvCreateTime.text =
            StrFormatter.dateDuration(item.createdAt, Calendar.getInstance().time)?.let {
                "${it.duration} ${itemView.context.getString(it.suffixResID)}"
            } ?: itemView.context.getString(R.string.suffix_less_than_min)
        binding.tvPodcastName.text = item.name
        binding.tvUsername.text = item.user?.displayName
        binding.tvTotalListeners.text = StrFormatter.prettyCount(item.totalListeners)
        binding.tvTotalLollipop.text = StrFormatter.prettyCount(item.totalLikes)
        binding.tvTotalGifts.text = StrFormatter.prettyCount(item.totalGifts)
        // Read on every bind, so a preference change shows once rows are bound again.
        binding.tvTotalGifts.visibility =
            if (binding.tvTotalGifts.context.pref().isEnablePodcastGift()) View.VISIBLE else View.GONE
    }
}
