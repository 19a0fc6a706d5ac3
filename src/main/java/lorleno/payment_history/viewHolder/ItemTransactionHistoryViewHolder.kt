/*
 * Caches the views of one inflated transaction row so an adapter can fill type, amount, date and
 * status, and reach btnShowDetail, layoutDetail and btnMoreInfo, without repeated view lookups.
 */
package lorleno.payment_history.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.payment_history.databinding.ItemTransactionHistoryBinding

class ItemTransactionHistoryViewHolder(binding: ItemTransactionHistoryBinding): RecyclerView.ViewHolder(binding.root)
{
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself when laying
     * out items.
     */
    constructor(parent: ViewGroup) : this(
        ItemTransactionHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
    )

    val tvType = binding.tvType
    val tvAmount = binding.tvAmount
    val tvDate = binding.tvDate
    val tvStatus = binding.tvStatus
    val btnShowDetail = binding.btnShowDetail
    /**
     * Declared as plain View, so callers see only View members such as visibility.
     */
    val layoutDetail: View = binding.layoutDetail
    val tvC1R1 = binding.tvC1R1
    val tvC2R1 = binding.tvC2R1
    val tvC1R2 = binding.tvC1R2
    val tvC2R2 = binding.tvC2R2
    val tvC1R3 = binding.tvC1R3
    val tvC2R3 = binding.tvC2R3
    val btnMoreInfo = binding.btnMoreInfo
}
