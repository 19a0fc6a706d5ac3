/*
 * Caches the avatar and the three text views of an inflated row, so binding code can set them
 * directly. Unlike the creator holders, it exposes no parent layout or spender avatars.
 */
package lorleno.top_creator.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.top_creator.databinding.ItemTopCreatorSpenderHeaderBinding
import lorleno.ui_components.view.AvatarWithFrameView

class TopCreatorSpenderHeaderItemViewHolder (binding: ItemTopCreatorSpenderHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val profileImageView: AvatarWithFrameView = binding.ivProfileTopCrSpenderHeader
    val displayNameTextView : TextView =  binding.tvDisplayNameTopCrSpenderHeader
    val tagNameTextView : TextView =  binding.tvTagNameTopCrSpenderHeader
    val coinsTextView : TextView =  binding.tvCoinAmountTopCrSpenderHeader


    /**
     * The row is inflated with the parent for layout params but is not attached to it, because
     * RecyclerView manages attachment itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemTopCreatorSpenderHeaderBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
    )
}
