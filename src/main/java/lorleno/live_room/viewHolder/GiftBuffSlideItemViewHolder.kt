/*
 * Wraps an ItemBuffSlideBinding row, keeping its sender text, content text, gift image and
 * movingLayout in fields so an adapter can fill and animate them without repeated lookups.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.live_room.databinding.ItemBuffSlideBinding

class GiftBuffSlideItemViewHolder(val binding: ItemBuffSlideBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvGiftSender: TextView = binding.tvGiftSender
    val tvContent: TextView = binding.tvGiftContent
    val ivGift: ImageView = binding.ivGift
    /**
     * Typed only as View, so callers can use just View-level operations such as translation or
     * visibility on it.
     */
    val movingLayout: View = binding.movingLayout

    constructor(parent: ViewGroup) : this(
        ItemBuffSlideBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
