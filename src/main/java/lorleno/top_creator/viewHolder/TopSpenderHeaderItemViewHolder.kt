/*
 * Caches the parent layout, the avatar and the three text views of an inflated row for an adapter
 * to fill directly. The views come from the binding once and are never replaced.
 */
package lorleno.top_creator.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import lorleno.top_creator.databinding.ItemTSpenderHeaderBinding
import lorleno.ui_components.view.AvatarWithFrameView

class TopSpenderHeaderItemViewHolder(binding: ItemTSpenderHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val parentLayout: ConstraintLayout = binding.layoutProfileTopSpenderH
    val profileImageView: AvatarWithFrameView = binding.ivProfileTopSpenderH
    val displayNameTextView: TextView = binding.tvDisplayNameTopSpenderH
    val tagNameTextView: TextView = binding.tvTagNameTopSpenderH
    val coinsTextView: TextView = binding.tvCoinAmountTopSpenderH

    /**
     * This constructor inflates the layout with attachToParent set to false, because RecyclerView
     * adds item views itself and attaching here would conflict with that.
     */
    constructor(parent: ViewGroup) : this(
        ItemTSpenderHeaderBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
    )
}
