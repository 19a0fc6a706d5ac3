/*
 * Binds a TopFanItem into a ranked fan row that shows the avatar with the agency badge and a
 * leader frame chosen by row index, the display name, the formatted tag name, the total spending
 * and the rank number. Tapping the avatar calls onClick with the row's UserInfo, and the secondary
 * constructor supplies that callback.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.github.judrummer.jxadapter.JxViewHolder

import lorleno.api_service.model.UserInfo
import lorleno.profile.R
import lorleno.profile.databinding.ItemTopFanBinding
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

class TopFanItemViewHolder(
    val binding: ItemTopFanBinding
) : JxViewHolder<TopFanItem>(binding.root) {

    lateinit var onClick: (UserInfo) -> Unit

    constructor(
        parent: ViewGroup,
        onClick: (UserInfo) -> Unit,
    ) : this(
        ItemTopFanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
        this.onClick = onClick
    }

    override fun bind(item: TopFanItem) {
        val userInfo = item.userInfo
        binding.ivProfileTopFan.setOnClickListener {
            onClick(userInfo)
        }
        // Row 0 gets the top-spender-2 frame and row 1 gets top-spender-3. Any other index passes
        // an empty key to getLeaderFrame.
        binding.ivProfileTopFan.setImage(
            binding.ivProfileTopFan.context,
            userInfo.profileImageUrl,
            userInfo.agency?.badgeUrl,
            LeaderFrameUtils.getLeaderFrame(
                itemView.context, when(item.rowNumber) {
                    0 -> "top-spender-2"
                    1 -> "top-spender-3"
                    else -> ""
                }
            )
        )

        binding.tvDisplayNameTopFan.text = userInfo.displayName
        binding.tvTagNameTopFan.text = String.format(
            itemView.context.getString(R.string.tag_user_format),
            userInfo.tagName
        )

        binding.tvCoinAmountTopFan.text =
            StrFormatter.decimal(userInfo.totalSpending?.toInt())
        // The displayed rank is rowNumber + 2, so row 0 shows 2 and row 1 shows 3, which matches
        // the frame keys above.
        binding.tvNumberTopFan.text = StrFormatter.decimal(item.rowNumber + 2)
    }
}
