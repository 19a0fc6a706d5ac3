/*
 * Holds a live-info row for a RecyclerView. It exposes the cover image, title and subtitle views
 * from the generated binding.
 */
package lorleno.room_gift_summary.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.room_gift_summary.databinding.ItemLiveInfoBinding

class LiveInfoItemViewHolder(val binding: ItemLiveInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val ivCover: ImageView = binding.ivContentCover
    val tvTitle: TextView = binding.tvTitle
    /**
     * The binding's subtitle view is exposed under the name tvDisplayName.
     */
    val tvDisplayName: TextView = binding.tvSubTitle

    /**
     * Inflates without attaching, because RecyclerView attaches the row.
     */
    constructor(parent: ViewGroup) : this(
        ItemLiveInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
