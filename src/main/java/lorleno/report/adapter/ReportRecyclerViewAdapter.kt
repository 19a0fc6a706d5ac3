/*
 * Shows a list of report rows and lets the user submit one of them. Items arrive through
 * setRecyclerItem, which diffs them against the held list and sends only the resulting
 * notifications. Each TYPE_REPORT item binds to a ReportItemViewHolder. Tapping a row opens a
 * confirmation dialog whose confirm button passes the item's id to viewModel's doReport, so
 * viewModel must be set before confirmations have any effect.
 */
package lorleno.report.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import lorleno.report.R
import lorleno.report.model.ReportRecyclerViewItem
import lorleno.report.model.ReportRecyclerViewType
import lorleno.report.viewHolder.ReportItemViewHolder
import lorleno.report.viewModel.ReportViewModel
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.utils.activity

/**
 * A [RecyclerView.Adapter] for showing report items.
 */
class ReportRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned by the owner; while it is null, confirming a report does nothing.
     */
    var viewModel: ReportViewModel? = null
    /**
     * Starts as an empty list rather than null, and setRecyclerItem replaces it as a whole.
     */
    private var recyclerList: List<BaseRecyclerViewItem>? = ArrayList()


    override fun getItemCount(): Int = recyclerList?.size ?: 0

    /**
     * A null entry yields -1, which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int {
        return recyclerList?.get(position)?.type ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TYPE_REPORT (1) is supported; any other type, including the -1 from
        // getItemViewType, throws.
        return when (viewType) {
            ReportRecyclerViewType.TYPE_REPORT -> ReportItemViewHolder(parent)
            else -> throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)
        when (holder) {
            is ReportItemViewHolder -> {
                // The cast accepts null, but the non-null assertion on the next line throws for a
                // null entry.
                item as ReportRecyclerViewItem?
                setupReport(holder, item!!)
            }
        }

    }

    /**
     * A helper function to initialize / replacing items in the list of RecyclerView.
     * Here we are using [DiffUtil] to dispatch only the changed items.
     */
    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        // With no held list, every new item is reported as inserted from position 0.
        if (recyclerList == null) {
            recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return recyclerList?.size ?: 0
                }

                override fun getNewListSize(): Int {
                    return newItemList.size
                }

                // Identity uses full data-class equality across id, name, description and
                // reportType, so an edited row counts as a removal plus an insertion rather than a
                // change.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val old = recyclerList?.get(oldItemPosition)
                    val new = newItemList[newItemPosition]
                    return if (old != null && old.type == new.type) {
                        when (old) {
                            is ReportRecyclerViewItem -> old == new
                            else -> false
                        }
                    } else false
                }

                // Uses the same equality as areItemsTheSame, so no pair is ever reported as
                // changed.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val old = recyclerList?.get(oldItemPosition)
                    val new = newItemList[newItemPosition]
                    return if (old != null && old.type == new.type) {
                        when (old) {
                            is ReportRecyclerViewItem -> old == (new)
                            else -> false
                        }
                    } else false
                }
            })
            // This must run after calculateDiff, whose callbacks read recyclerList as the old
            // list, and before dispatchUpdatesTo, so the adapter's count and items match the
            // notifications it sends.
            recyclerList = newItemList
            result.dispatchUpdatesTo(this)
        }
    }

    private fun setupReport(holder: ReportItemViewHolder, reportItem: ReportRecyclerViewItem) {
        holder.tvName.text = reportItem.name
        holder.tvDescription.text = reportItem.description

        // Every bind sets a new listener in place of the old one, so a recycled holder acts on its
        // current item; confirming sends the item's id, or -1 when the id is null.
        holder.itemView.setOnClickListener {
            // No dialog appears when the context yields no activity.
            holder.itemView.context.activity()?.let { activity ->
                AlertPopupDialogFragment.Builder(activity)
                    .setMessage(holder.itemView.context.getString(R.string.report_dialog_message))
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        viewModel?.doReport(reportItem.id ?: -1)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()

            }
        }
    }


}
