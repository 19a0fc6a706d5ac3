/*
 * Holds the views of an empty-state row: an image, a title and a description, each looked up once
 * from the inflated binding.
 */
package lorleno.pk.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.pk.databinding.ItemPkEmptyBinding

class EmptyPkFeedViewHolder(val binding: ItemPkEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates against the parent without attaching, so layout params come from the parent and the
     * RecyclerView adds the view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemPkEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val imageView: ImageView = binding.pkEmptyImage
    val titleTextView: TextView = binding.pkEmptyTitle
    val descriptionTextView: TextView = binding.pkEmptyDescription
}
