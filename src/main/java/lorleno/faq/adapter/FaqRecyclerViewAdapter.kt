/*
 * Shows FAQ questions as RecyclerView rows and, when a row is tapped, starts the FAQ content
 * screen for that item's id. New lists come in through setRecyclerItem, which diffs them against
 * the current list so RecyclerView gets item-level change notifications. getItemViewType reads
 * each item's type, onCreateViewHolder builds a FaqItemViewHolder for TYPE_FAQ, and
 * onBindViewHolder fills it through setupFaq. The single list field is shared by all of these
 * callbacks.
 */
package lorleno.faq.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.faq.model.FaqItemRecyclerView
import lorleno.faq.model.LiveRecyclerViewType
import lorleno.faq.viewHolder.FaqItemViewHolder
import lorleno.ui_components.base.BaseRecyclerViewItem

class FaqRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recyclerList: List<BaseRecyclerViewItem>? = ArrayList()


    override fun getItemCount(): Int = recyclerList?.size ?: 0

    /**
     * Returns -1 when the list is null. onCreateViewHolder throws for any type other than
     * TYPE_FAQ.
     */
    override fun getItemViewType(position: Int): Int = recyclerList?.get(position)?.type ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LiveRecyclerViewType.TYPE_FAQ -> FaqItemViewHolder(
                parent
            )
            else -> throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val faq = recyclerList?.get(position)

        // Only FaqItemViewHolder rows are bound. The cast expects every TYPE_FAQ item to be a
        // FaqItemRecyclerView.
        when (holder) {
            is FaqItemViewHolder -> setupFaq(holder, faq as FaqItemRecyclerView)
        }
    }

    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        if(recyclerList == null) {
            recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {
            // Both callbacks compare with equals, so with data-class items a row counts as the
            // same only when every field matches. An edited question therefore shows up as a
            // removal plus an insertion.
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return recyclerList?.size ?: 0
                }

                override fun getNewListSize(): Int {
                    return newItemList.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
                }
            })
            // The list is swapped before dispatch so that binds triggered by the dispatched
            // updates read the new items.
            recyclerList = newItemList
            diffResult.dispatchUpdatesTo(this)
        }
    }

    private fun setupFaq(holder: FaqItemViewHolder, faqItem: FaqItemRecyclerView) {
        holder.tvMsg.text = faqItem.question.toString()
        // Each bind replaces the listener left by the row's previous item. A tap on an item with a
        // null id does nothing.
        holder.itemView.setOnClickListener {
            faqItem.id?.let { faqId ->
                holder.itemView.context.startActivity(
                    Actions.openFAQContentIntent(
                        holder.itemView.context,
                        faqId
                    )
                )
            }
        }
    }
}
