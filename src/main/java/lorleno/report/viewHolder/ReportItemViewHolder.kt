/*
 * Wraps one inflated report row and exposes its name and description text views for the adapter to
 * fill.
 */
package lorleno.report.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.report.databinding.ItemReportBinding

class ReportItemViewHolder(val binding: ItemReportBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvName: TextView = binding.tvName
    val tvDescription: TextView = binding.tvDescription

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
