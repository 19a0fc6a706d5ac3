/*
 * Holds the image, name and amount views of one received-badge row, for a RecyclerView adapter to
 * fill in on each bind.
 */
package lorleno.achievement.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.achievement.databinding.ItemReceivedBadgeBinding

class ReceivedBadgeItemViewHolder(
    val binding: ItemReceivedBadgeBinding
) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.receivedBadgeImage
    val titleTextView: TextView = binding.receivedBadgeName
    val amountTextView: TextView = binding.receivedBadgeAmount

    /**
     * Inflates against the parent for layout params without attaching, since RecyclerView adds the
     * root view itself.
     */
    constructor(
        parent: ViewGroup
    ) : this(
        ItemReceivedBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
