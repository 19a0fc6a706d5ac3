/*
 * Wraps the inflated renew-package item binding as a RecyclerView row; its views are reached only
 * through the public binding.
 */
package lorleno.edit_profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.edit_profile.databinding.RenewPackageItemBinding

class RenewPackageViewHolder(
    val binding: RenewPackageItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        RenewPackageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
