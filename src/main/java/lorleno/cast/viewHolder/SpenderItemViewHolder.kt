/*
 * Holds the views of one ranked spender row: its position number, avatar, display name, tag name
 * and coin amount. They are exposed as fields so code outside the holder can fill them.
 */
package lorleno.cast.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.cast.databinding.ItemCastSpenderBinding
import lorleno.ui_components.view.AvatarWithFrameView

class SpenderItemViewHolder(val binding: ItemCastSpenderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with attachToRoot false, leaving RecyclerView to attach the row view.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemCastSpenderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
    val tvNumber = binding.tvNumber
    val ivProfile: AvatarWithFrameView = binding.ivProfile
    val tvDisplayName = binding.tvDisplayName
    val tvTagName = binding.tvTagName
    val tvCoinAmount = binding.tvCoinAmount

}
