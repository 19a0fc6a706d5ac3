/*
 * Holds one creator-side request row. The secondary constructor inflates the binding from the
 * parent, and the properties copy out the avatar, name, tag name, action and more views so the
 * adapter can set them directly.
 */
package lorleno.live_join_call.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.live_join_call.databinding.ItemLiveJoinCallCreatorRequestBinding

class LiveJoinCallRequestCreatorViewHolder(
    val binding: ItemLiveJoinCallCreatorRequestBinding
) : RecyclerView.ViewHolder(binding.root) {

    val avatarImageView = binding.joinCallRequestCreatorAvatar
    val nameTextView = binding.joinCallRequestCreatorNameText
    val tagNameTextView = binding.joinCallRequestCreatorTagNameText
    val actionButton = binding.joinCallRequestCreatorActionButton
    val moreButton = binding.btnJoinCallRequestMore

    /**
     * Inflates with attachToParent false, because attaching here would clash with RecyclerView
     * adding the same view.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveJoinCallCreatorRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
