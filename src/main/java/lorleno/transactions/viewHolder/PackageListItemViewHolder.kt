/*
 * Wraps an inflated package list row binding in a RecyclerView view holder, with the binding
 * public for the adapter to fill.
 */
package lorleno.transactions.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.transactions.databinding.PackageListItemBinding

class PackageListItemViewHolder(val binding: PackageListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Does not attach to parent, because RecyclerView adds the row itself.
     */
    constructor(parent: ViewGroup) : this(
        PackageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
