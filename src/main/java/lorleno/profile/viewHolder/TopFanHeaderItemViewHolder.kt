/*
 * Binds a UserInfo into a header row that shows the avatar with the agency badge and the fixed
 * top-spender-1 leader frame, the display name, the formatted tag name and the total spending. The
 * secondary constructor supplies the click callback, and tapping the avatar calls it with the
 * bound user.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.github.judrummer.jxadapter.JxViewHolder

import lorleno.api_service.model.UserInfo
import lorleno.profile.R
import lorleno.profile.databinding.ItemTopFanHeaderBinding
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

class TopFanHeaderItemViewHolder(
    val binding: ItemTopFanHeaderBinding
) : JxViewHolder<UserInfo>(binding.root) {

    /**
     * Must be assigned before the avatar is tapped; the secondary constructor assigns it.
     */
    lateinit var onClick: (UserInfo) -> Unit

    constructor(
        parent: ViewGroup,
        onClick: (UserInfo) -> Unit,
    ) : this(
        ItemTopFanHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
        this.onClick = onClick
    }

    override fun bind(item: UserInfo) {
        binding.ivProfileTopFanHeader.setOnClickListener {
            onClick(item)
        }
        binding.ivProfileTopFanHeader.setImage(
            binding.ivProfileTopFanHeader.context,
            item.profileImageUrl,
            item.agency?.badgeUrl,
            LeaderFrameUtils.getLeaderFrame(itemView.context, "top-spender-1")
        )

        binding.tvDisplayNameTopFanHeader.text = item.displayName
        binding.tvTagNameTopFanHeader.text = String.format(
            itemView.context.getString(R.string.tag_user_format),
            item.tagName
        )

        // totalSpending is truncated to Int before formatting, and a null value is passed on as
        // null.
        binding.tvCoinAmountTopFanHeader.text =
            StrFormatter.decimal(item.totalSpending?.toInt())
    }
}
