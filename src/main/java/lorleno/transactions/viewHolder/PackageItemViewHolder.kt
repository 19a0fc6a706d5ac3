/*
 * Wraps an inflated package item binding in a RecyclerView view holder, with the binding public
 * for the adapter to fill.
 */
package lorleno.transactions.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.transactions.databinding.PackageItemBinding

class PackageItemViewHolder(val binding: PackageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Does not attach to parent, because RecyclerView adds the row itself.
     */
    constructor(parent: ViewGroup) : this(
        PackageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

}
