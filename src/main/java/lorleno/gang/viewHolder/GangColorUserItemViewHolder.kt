/*
 * Holds the views of one gang color user row: avatar, name, rank image and rank text, exposed from
 * the inflated binding for an adapter to bind.
 */
package lorleno.gang.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.databinding.ItemGangColorUserBinding

class GangColorUserItemViewHolder(binding: ItemGangColorUserBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These fields are read from the binding once, at construction, so binding a recycled row does
     * not look the views up again.
     */
    val avatar = binding.itemGangColorUserAvatar
    val nameLabel = binding.itemGangColorUserName
    val rankImageView = binding.itemGangColorUserRankImage
    val rankLabel = binding.itemGangColorUserRank

    /**
     * Inflates against the parent without attaching, so RecyclerView can add the row itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemGangColorUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

}
