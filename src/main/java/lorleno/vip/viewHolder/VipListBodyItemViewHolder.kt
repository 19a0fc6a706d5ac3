/*
 * Wraps one list body row and exposes its avatar, display name, tier image and text, pin view and
 * tier container, so an adapter can fill each entry directly.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipListBodyBinding

class VipListBodyItemViewHolder constructor(
    binding: ItemVipListBodyBinding,
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        binding = ItemVipListBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val ivAvatar = binding.ivAvatar
    val tvDisplayName = binding.tvDisplayname
    val ivTier = binding.ivTier
    val tvTier = binding.tvTier
    val pinView = binding.fandompinView
    /**
     * Declared as View, so callers get only base View members here, such as visibility, not the
     * layout's own type.
     */
    val tierLayout: View = binding.layoutTier
}
