/*
 * Holds the five views of an inflated row, read once from the binding when the holder is built, so
 * an adapter can write into them on each bind. Construction goes through the ViewGroup
 * constructor, which inflates the row without attaching it.
 */
package lorleno.top_creator.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.top_creator.databinding.ItemTopCreatorSpenderBinding
import lorleno.ui_components.view.AvatarWithFrameView

class TopCreatorSpenderItemViewHolder(binding: ItemTopCreatorSpenderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val profileImageView: AvatarWithFrameView = binding.ivProfileTopCSpender
    val displayNameTextView : TextView =  binding.tvDisplayNameTopCSpender
    val tagNameTextView : TextView =  binding.tvTagNameTopCSpender
    val coinsTextView : TextView =  binding.tvCoinAmountTopCSpender
    /**
     * This is the only holder in this set with a numberTextView, so code shared with the other
     * holders cannot assume this view exists.
     */
    val numberTextView : TextView =  binding.tvNumberTopCSpender

    constructor(parent: ViewGroup) : this(
        ItemTopCreatorSpenderBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
    )
}
