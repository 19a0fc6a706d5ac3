/*
 * Caches the views of one store ticket row, its image and five text labels, for binding code to
 * fill.
 */
package lorleno.store.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.store.databinding.ItemStoreTicketBinding

class StoreTicketItemViewHolder(binding: ItemStoreTicketBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.itemStoreTicketImage
    val nameTextView: TextView = binding.itemStoreTicketName
    val byTextView: TextView = binding.itemStoreTicketByName
    val priceTextView: TextView = binding.itemStoreTicketPrice
    val hotTextView: TextView = binding.itemStoreTicketHotLabel
    val purchasedTextView: TextView = binding.itemStoreTicketPurchasedLabel

    init {
        // Clips drawing to the root view's outline, so child content is cut to the shape of its
        // background.
        binding.root.clipToOutline = true
    }

  /**
   * Inflates without attaching to parent, since RecyclerView attaches rows itself.
   */
  constructor(parent: ViewGroup) : this(
      ItemStoreTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  )
}
