/*
 * Wraps an inflated gateway selector row binding in a RecyclerView view holder and keeps the
 * binding public so the adapter can fill its views.
 */
package lorleno.transactions.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.transactions.databinding.GatewaySelectorListItemBinding

class GateWaySelectorItemViewHolder(val binding: GatewaySelectorListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with the parent's context but does not attach, because RecyclerView adds the row
     * itself.
     */
    constructor(parent: ViewGroup) : this(
        GatewaySelectorListItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
