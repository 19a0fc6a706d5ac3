/*
 * Wraps an inflated coin-amount row binding in a RecyclerView view holder and keeps the binding
 * public so the adapter can fill its views.
 */
package lorleno.transactions.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.transactions.databinding.CoinAmountListItemBinding

class CoinAmountItemViewHolder(val binding: CoinAmountListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with the parent's context but does not attach, because RecyclerView adds the row
     * itself.
     */
    constructor(parent: ViewGroup) : this(
        CoinAmountListItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

}
