/*
 * Shows one live-stream search result as a list row. bind fills the cover, the host avatar, the
 * title, the host name, how long ago it was created and the listener and like counts from a
 * SearchLiveItem, and sends row clicks to onClick.
 */
package lorleno.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import java.util.Calendar
import lorleno.api_service.model.SearchLiveItem
import lorleno.search.databinding.ItemSearchLiveBinding
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class SearchLiveItemViewHolder(private var binding: ItemSearchLiveBinding) :
    JxViewHolder<SearchLiveItem>(binding.root) {

    /**
     * Set by the secondary constructor; with the primary one, it must be assigned before any
     * click.
     */
    lateinit var onClick: (SearchLiveItem) -> Unit

    constructor(parent: ViewGroup, onClick: (SearchLiveItem) -> Unit) : this(
        ItemSearchLiveBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {
        this.onClick = onClick
    }

    override fun bind(item: SearchLiveItem) {
        // Reassigned on every bind so clicks report the current item.
        binding.root.setOnClickListener { onClick(item) }
        binding.ivCover.let {
            ImageLoader.setImageRoundCorner(
                it.context, item.coverImageUrl ?: "", 4, it
            )
        }
        binding.ivAvatar.setImage(binding.ivAvatar.context, item.user?.profileImageUrl)
        // A null dateDuration result falls back to the less-than-a-minute string.
        binding.tvCreateAt.text =
            StrFormatter.dateDuration(item.createdAt, Calendar.getInstance().time)?.let {
                "${it.duration} ${itemView.context.getString(it.suffixResID)}"
            } ?: itemView.context.getString(R.string.suffix_less_than_min)
        binding.tvTitle.text = item.title
        binding.tvDisplayname.text = item.user?.displayName
        binding.tvTotalListener.text = StrFormatter.prettyCount(item.totalListeners)
        binding.tvTotalLollipop.text = StrFormatter.prettyCount(item.totalLikes)
    }

}
