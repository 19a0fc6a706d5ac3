/*
 * Fills an item_cast row from a CastItem: a cover image with rounded corners, a creation time
 * relative to now, the names, three formatted counts and a click callback. The secondary
 * constructor inflates the binding and sets onClick, while the primary one leaves it unset.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.github.judrummer.jxadapter.JxViewHolder

import java.util.Calendar

import lorleno.profile.R
import lorleno.profile.databinding.ItemCastBinding
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class CastItemViewHolder(
    val binding: ItemCastBinding
    ) : JxViewHolder<CastItem>(binding.root) {

    /**
     * Must be assigned before a row is tapped, because reading an unset lateinit throws; only the
     * secondary constructor assigns it.
     */
    lateinit var onClick: (CastItem)->Unit

    constructor(parent : ViewGroup, onClick: (CastItem)->Unit) : this(ItemCastBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) {
        this.onClick = onClick
    }

    override fun bind(item: CastItem) {
        binding.apply {
            // Reset on every bind, so a recycled row reports the item it shows now.
            root.setOnClickListener{
                onClick.invoke(item)
            }
            ImageLoader.setImageRoundCorner(
                ivPodcastCover.context,
                item.coverImageUrl,
                4,
                ivPodcastCover
            )

            val duration = StrFormatter.dateDuration(item.createdAt, Calendar.getInstance().time)
            // A null duration means under a minute; otherwise the count and its unit text are
            // joined with a space, as "5" plus the suffix string.
            val durationStrId = if (duration == null) {
                itemView.context.getString(R.string.suffix_less_than_min)
            } else {
                    "${duration.duration} ${itemView.context.getString(duration.suffixResID)}"
            }
            tvCreateTime.text = durationStrId
            tvPodcastName.text = item.name
            tvUsername.text = item.user?.displayName
            tvTotalListeners.text = StrFormatter.prettyCount(item.totalListeners)
            tvTotalLollipop.text = StrFormatter.prettyCount(item.totalLikes)
            tvTotalGifts.text = StrFormatter.prettyCount(item.totalGifts)
        }
    }
}
