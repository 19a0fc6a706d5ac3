/*
 * Drives a RecyclerView from a list of typed items, and each row's view type is its item's type
 * field. Holders come either from an inflated layout, through a layout-id mapper and a creator
 * taking the View, or from a creator handed the parent directly. A shared binder fills each holder
 * with its item and position, and setRecyclerItem replaces the list and posts only the changes
 * found by DiffUtil.
 */
package lorleno.ui_components.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for item counts, view types and binding; within this class only setRecyclerItem
     * changes it.
     */
    private val recyclerList = mutableListOf<BaseRecyclerViewItem>()
    private var viewLayoutIdMapper: ((Int) -> Int)? = null
    private var viewHolderCreator: ((Int, View) -> RecyclerView.ViewHolder?)? = null
    private var viewHolderBinder: ((RecyclerView.ViewHolder, BaseRecyclerViewItem, Int) -> Unit)? = null
    private var viewHolderBindingCreator: ((Int, ViewGroup) -> RecyclerView.ViewHolder)? = null

    constructor(
        viewLayoutIdMapper: (Int) -> Int,
        viewHolderCreator: (Int, View) -> RecyclerView.ViewHolder?,
        viewHolderBinder: (RecyclerView.ViewHolder, BaseRecyclerViewItem, Int) -> Unit
    ) {
        this.viewLayoutIdMapper = viewLayoutIdMapper
        this.viewHolderCreator = viewHolderCreator
        this.viewHolderBinder = viewHolderBinder
    }

    constructor(
        viewHolderBindingCreator: (Int, ViewGroup) -> RecyclerView.ViewHolder,
        viewHolderBinder: (RecyclerView.ViewHolder, BaseRecyclerViewItem, Int) -> Unit
    ) {
        this.viewHolderBindingCreator = viewHolderBindingCreator
        this.viewHolderBinder = viewHolderBinder
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun getItemViewType(position: Int): Int {
        return recyclerList[position].type
    }

    /**
     * Tries the inflate path first. If its creator returns null, it falls through to the
     * parent-based creator, and if neither gives a holder, it returns one wrapping an empty View,
     * so a holder is always returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewHolderCreator?.let {
            LayoutInflater.from(parent.context).let { inflater ->
                val itemView = inflater.inflate(viewLayoutIdMapper?.invoke(viewType) ?: -1, parent, false)
                viewHolderCreator?.invoke(viewType, itemView)?.let {
                    return it
                }
            }
        }
        viewHolderBindingCreator?.let {
            return it.invoke(viewType, parent)
        }
        return object : RecyclerView.ViewHolder(View(parent.context)) {
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderBinder?.invoke(holder, recyclerList[position], position)
    }

    /**
     * Returns the backing list itself, so it reflects later setRecyclerItem calls.
     */
    fun getRecyclerItem(): List<BaseRecyclerViewItem> {
        return recyclerList
    }

    /**
     * Without the optional comparators, items are matched and compared by equals. For example, a
     * data class item whose fields changed counts as a different item, so it is removed and
     * re-inserted rather than updated in place.
     */
    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>,
                        areItemsTheSameFunction: ((Any, Any) -> Boolean)? = null,
                        areContentsTheSameFunction: ((Any, Any) -> Boolean)? = null
    ) {
        // The diff must run before the list is cleared, because the callback reads recyclerList as
        // the old list.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return recyclerList.size
                }

                override fun getNewListSize(): Int {
                    return newItemList.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = recyclerList[oldItemPosition]
                    val newItem = newItemList[newItemPosition]
                    return areItemsTheSameFunction?.invoke(oldItem, newItem) ?:
                    (oldItem == newItem)
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = recyclerList[oldItemPosition]
                    val newItem = newItemList[newItemPosition]
                    return areContentsTheSameFunction?.invoke(oldItem, newItem) ?:
                    (oldItem == newItem)
                }
            })
        recyclerList.clear()
        recyclerList.addAll(newItemList)
        // Dispatched after the swap so that the notified changes agree with getItemCount.
        diffResult.dispatchUpdatesTo(this)
    }
}
