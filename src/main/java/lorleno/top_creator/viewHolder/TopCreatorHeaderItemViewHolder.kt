/*
 * Keeps direct references to the views of one inflated header row so that an adapter can fill them
 * without repeated view lookups. Each field is read from the generated binding once, when the
 * holder is built. The binding itself is not stored as a property, so these fields are the only
 * way to reach its views.
 */
package lorleno.top_creator.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import lorleno.top_creator.databinding.ItemTopCreatorHeaderBinding
import lorleno.ui_components.view.AvatarView
import lorleno.ui_components.view.AvatarWithFrameView

class TopCreatorHeaderItemViewHolder(binding: ItemTopCreatorHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val parentLayout: ConstraintLayout = binding.layoutProfileTopCreatorHeader
    val profileImageView: AvatarWithFrameView = binding.ivProfileTopCreatorHeader
    val displayNameTextView : TextView =  binding.tvDisplayNameTopCreatorHeader
    val tagNameTextView : TextView =  binding.tvTagNameTopCreatorHeader
    val coinsTextView : TextView =  binding.tvCoinAmountTopCreatorHeader
    /**
     * These are three fixed spender avatar slots, so any binding code must decide what to show
     * when there are fewer than three spenders.
     */
    val topSpender1ImageView : AvatarView = binding.imageSpender1TopCreatorHeader
    val topSpender2ImageView : AvatarView = binding.imageSpender2TopCreatorHeader
    val topSpender3ImageView : AvatarView = binding.imageSpender3TopCreatorHeader

    /**
     * This constructor inflates the layout using the parent's context and passes false for
     * attaching, because RecyclerView adds item views itself. Passing the parent still gives the
     * root view the correct layout params.
     */
    constructor(parent: ViewGroup) : this(
        ItemTopCreatorHeaderBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
    )
}
