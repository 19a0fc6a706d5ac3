/*
 * Wraps one package feature row with an icon and a label, letting an adapter set both for each
 * feature it lists without looking up views again.
 */
package lorleno.vip.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.vip.databinding.ItemVipFeatureBinding

class VipPackageFeatureItemViewHolder(
    binding: ItemVipFeatureBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Not attached to parent here; RecyclerView adds the row when it lays it out.
     */
    constructor(parent: ViewGroup) : this(
        binding = ItemVipFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val ivFeature = binding.ivFeature
    val tvFeature = binding.tvFeature

}
