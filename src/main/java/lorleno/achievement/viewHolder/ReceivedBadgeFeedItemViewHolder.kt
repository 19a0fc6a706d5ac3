/*
 * Holds the views of one received-badge feed row: an image, a name, a description and a close
 * control, for a RecyclerView adapter to bind.
 */
package lorleno.achievement.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.achievement.databinding.ItemReceivedBadgeFeedBinding

class ReceivedBadgeFeedItemViewHolder(
    val binding: ItemReceivedBadgeFeedBinding
) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.receivedBadgeFeedImage
    val titleTextView: TextView = binding.receivedBadgeFeedName
    val descTextView: TextView = binding.receivedBadgeFeedDesc
    /**
     * Declared as a plain View, so callers can use only general View members on it, such as click
     * listeners.
     */
    val closeButton: View = binding.receivedBadgeFeedClose

    /**
     * Inflates the feed row against the parent without attaching it, because RecyclerView attaches
     * item views itself.
     */
    constructor(
        parent: ViewGroup
    ) : this(
        ItemReceivedBadgeFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
