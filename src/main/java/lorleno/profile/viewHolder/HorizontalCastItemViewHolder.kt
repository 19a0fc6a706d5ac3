/*
 * Binds one CastItem into a cast card showing its cover, the time since it was created, its title,
 * the creator's avatar and three formatted counts. The parent-based constructor inflates the
 * layout and stores the click callback. On each bind, a click listener is attached that hands the
 * bound item to that callback.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import java.util.Calendar
import lorleno.profile.R
import lorleno.profile.databinding.ItemHorizontalCastBinding
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class HorizontalCastItemViewHolder(
    val binding: ItemHorizontalCastBinding
) : JxViewHolder<CastItem>(binding.root) {

    /**
     * Must be assigned before any click happens; the parent-based constructor assigns it.
     */
    lateinit var onClick: (CastItem) -> Unit

    constructor(
        parent: ViewGroup,
        onClick: (CastItem) -> Unit
    ) : this(
        binding = ItemHorizontalCastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        this.onClick = onClick
    }

    override fun bind(item: CastItem) {
        // The listener is replaced on every bind, so a recycled view reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            onClick.invoke(item)
        }
        binding.apply {
            ivCover.let { ImageLoader.setImageRoundCorner(it.context, item.coverImageUrl, 4, it) }
            // The elapsed time is measured against the clock at bind time; a null result from
            // dateDuration falls back to the less-than-a-minute string.
            tvCreateAt.text = StrFormatter.dateDuration(item.createdAt, Calendar.getInstance().time)
                ?.let { "${it.duration} ${itemView.context.getString(it.suffixResID)}" }
                ?: itemView.context.getString(R.string.suffix_less_than_min)
            tvTitle.text = item.name
            ivAvatar.setImage(itemView.context, item.user?.profileImageUrl)
            tvTotalListener.text = StrFormatter.prettyCount(item.totalListeners)
            tvTotalLollipop.text = StrFormatter.prettyCount(item.totalLikes)
            tvTotalGift.text = StrFormatter.prettyCount(item.totalGifts)
        }
    }

}
