/*
 * Holds the inflated download row layout and exposes its title and download-button views for
 * binding.
 */
package lorleno.caster_contract.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.caster_contract.databinding.ItemAgrementDownloadBinding

class DownloadViewHolder(val binding: ItemAgrementDownloadBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row to the parent itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemAgrementDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val tvTitle: TextView = binding.tvTitle

    val btnDownload: TextView = binding.btnDownload

}
