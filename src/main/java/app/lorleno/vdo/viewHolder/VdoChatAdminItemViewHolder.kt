/*
 * Holds an ItemVdoChatAdminBinding so a RecyclerView adapter can reach this item's views.
 */
package app.lorleno.vdo.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lorleno.vdo.databinding.ItemVdoChatAdminBinding

class VdoChatAdminItemViewHolder(val binding: ItemVdoChatAdminBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with parent so its layout params apply, but passes false because RecyclerView
     * attaches the view itself.
     */
    constructor(parent: ViewGroup) : this(ItemVdoChatAdminBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
