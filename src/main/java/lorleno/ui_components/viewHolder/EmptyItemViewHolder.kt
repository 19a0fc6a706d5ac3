/*
 * Wraps the empty-state row of a RecyclerView, exposing its image, title and message views so an
 * adapter can show placeholder content when a list has nothing to display.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemEmptyViewBinding

class EmptyItemViewHolder : RecyclerView.ViewHolder {
    var imageView: ImageView
    var titleTextView: TextView
    var messageTextView: TextView

    /**
     * Inflates without attaching to parent, since RecyclerView attaches rows itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemEmptyViewBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    /**
     * Both constructors end here, so all three view fields are set before any bind call.
     */
    constructor(binding: ItemEmptyViewBinding) : super(binding.root) {
        imageView = binding.itemEmptyImage
        titleTextView = binding.itemEmptyTitle
        messageTextView = binding.itemEmptyMessage
    }
}
