/*
 * Holds the views of a top-spender header row that shows three ranked places. Each place has its
 * own container layout, avatar, display name, tag name and coin amount. These are exposed as
 * fields numbered 1 to 3, so a caller fills each place independently.
 */
package lorleno.cast.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.cast.databinding.ItemCastTopSpenderHeaderBinding
import lorleno.ui_components.view.AvatarWithFrameView

class HeaderItemViewHolder(val binding: ItemCastTopSpenderHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates without attaching to parent, because RecyclerView adds rows itself.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemCastTopSpenderHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * First-place views; the number at the end of each field name matches the place.
     */
    val layout1 = binding.firstPlaceLayout
    val ivProfile1 : AvatarWithFrameView = binding.ivProfile1
    val tvDisplayName1 = binding.tvDisplayName1
    val tvTagName1 = binding.tvTagName1
    val tvCoinAmount1 = binding.tvCoinAmount1

    /**
     * Second-place views, built the same way as the first place.
     */
    val layout2 = binding.secondPlaceLayout
    val ivProfile2 : AvatarWithFrameView = binding.ivProfile2
    val tvDisplayName2 = binding.tvDisplayName2
    val tvTagName2 = binding.tvTagName2
    val tvCoinAmount2 = binding.tvCoinAmount2

    /**
     * Third-place views, following the same pattern.
     */
    val layout3 = binding.thirdPlaceLayout
    val ivProfile3 : AvatarWithFrameView = binding.ivProfile3
    val tvDisplayName3 = binding.tvDisplayName3
    val tvTagName3 = binding.tvTagName3
    val tvCoinAmount3 = binding.tvCoinAmount3

}
