/*
 * Wraps an inflated row binding and exposes its child views as fields that are fixed at
 * construction time. An adapter creates the holder through the ViewGroup constructor and later
 * writes row data into these views. The binding is not kept, so only the listed views stay
 * reachable.
 */
package lorleno.top_creator.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import lorleno.top_creator.databinding.ItemTopCreatorBinding
import lorleno.ui_components.view.AvatarView
import lorleno.ui_components.view.AvatarWithFrameView

class TopCreatorItemViewHolder(binding: ItemTopCreatorBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val parentLayout : ConstraintLayout = binding.layoutProfileTopCreator
    val profileImageView : AvatarWithFrameView = binding.ivProfileTopCreator
    val displayNameTextView : TextView = binding.tvDisplayNameTopCreator
    val tagNameTextView : TextView = binding.tvTagNameTopCreator
    val coinsTextView : TextView = binding.tvCoinAmountTopCreator
    /**
     * Spender avatars occupy exactly three slots, so callers must handle lists that have a
     * different length.
     */
    val topSpender1ImageView : AvatarView = binding.imageSpender1TopCreator
    val topSpender2ImageView : AvatarView = binding.imageSpender2TopCreator
    val topSpender3ImageView : AvatarView = binding.imageSpender3TopCreator
    /**
     * This constructor inflates the row without attaching it, since RecyclerView attaches the view
     * later itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemTopCreatorBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
    )
}
