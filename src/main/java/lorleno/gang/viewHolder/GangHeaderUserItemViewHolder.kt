/*
 * Wraps one user entry inside the gang header and exposes only its avatar view for binding.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangHeaderUserBinding

class GangHeaderUserItemViewHolder(binding: ItemGangHeaderUserBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with attachToRoot false; RecyclerView attaches the view itself.
     */
    constructor(parent: ViewGroup): this(ItemGangHeaderUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    val avatar = binding.itemGangColorUserAvatar
}
