/*
 * Wraps the page header row, exposing two avatars, a title, a description and an info button for
 * an adapter to fill and wire.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipPageHeaderBinding

class VipPageHeaderItemViewHolder(
    binding: ItemVipPageHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        binding = ItemVipPageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Refers to the binding's ivAvatar view under the name ivAvatar1, alongside ivAvatar2.
     */
    val ivAvatar1 = binding.ivAvatar
    val ivAvatar2 = binding.ivAvatar2
    val tvTitle = binding.tvTitle
    val tvDescription = binding.tvDescription
    val btnInfo = binding.btnInfo

}
