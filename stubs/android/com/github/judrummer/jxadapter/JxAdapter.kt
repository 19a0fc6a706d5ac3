// Stand-in for com.github.judrummer.jxadapter.JxAdapter (judrummer JxAdapter, not served): a
// RecyclerView adapter over a list of mixed items; each item is shown by the view holder of the
// first JxItemType (added in the builder) whose class it is an instance of. Items are set as the
// `items` property or with setItems.
package com.github.judrummer.jxadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class JxAdapter(jxItemTypeBuilder: JxAdapter.() -> Unit) : RecyclerView.Adapter<JxViewHolder<Any>>() {

    val itemTypeList: MutableList<JxItemType<*>> = mutableListOf()

    var items: List<Any> = emptyList()
        @JvmName("assignItems") set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        jxItemTypeBuilder()
    }

    fun setItems(items: List<Any>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = itemTypeList.indexOfFirst { it.itemClass.isInstance(item) }
        check(index >= 0) { "No JxItemType for ${item.javaClass.name}" }
        return index
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JxViewHolder<Any> =
        itemTypeList[viewType].viewHolderCreator(parent) as JxViewHolder<Any>

    override fun onBindViewHolder(holder: JxViewHolder<Any>, position: Int) {
        holder.bind(items[position])
    }
}
