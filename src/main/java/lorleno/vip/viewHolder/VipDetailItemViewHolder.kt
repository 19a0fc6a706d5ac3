/*
 * Wraps one inflated detail row and keeps direct references to its three tier images, detail text,
 * info button and fandom name, so an adapter can fill and wire them without repeated lookups.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipDetailBinding

class VipDetailItemViewHolder(
    binding: ItemVipDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates against the parent so the row gets its layout params, but passes false because
     * RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemVipDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val ivTier1 = binding.ivTier1
    val ivTier2 = binding.ivTier2
    val ivTier3 = binding.ivTier3
    val tvMoreDetail = binding.tvMoreDetail
    val btnInfo = binding.btnInfo
    val tvFandom = binding.tvFandomName

}
