/*
 * Holds the single avatar view of a supporter row, inflated from its own binding layout.
 */
package lorleno.pk.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.pk.databinding.ItemPkSupporterBinding
import lorleno.ui_components.view.AvatarView

class PkSupporterViewHolder(val binding: ItemPkSupporterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemPkSupporterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Declared var, so the reference can be swapped after construction.
     */
    var avatarView: AvatarView = binding.itemPkSupporterAvatar

}
