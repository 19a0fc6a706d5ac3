/*
 * Holds the banner image and selection overlay of one event row. Its parent-based constructor
 * inflates the row unattached, so RecyclerView can attach it later.
 */
package lorleno.live_create.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_create.databinding.ItemEventBinding

class EventViewHolder(val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
    val ivBanner: ImageView = binding.ivBanner
    val selectedLayout: View = binding.layoutSelected
}
