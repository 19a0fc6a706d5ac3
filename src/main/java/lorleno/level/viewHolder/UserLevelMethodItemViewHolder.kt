/*
 * Wraps one inflated method row for a RecyclerView, exposing its image, title and detail views for
 * an adapter to set when binding.
 */
package lorleno.level.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.level.databinding.ItemUserLevelMethodBinding

class UserLevelMethodItemViewHolder(
    binding: ItemUserLevelMethodBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Views are read from the binding once, at construction, and the binding itself is not kept as
     * a property.
     */
    val imageView: ImageView = binding.itemUserLevelMethodImage
    val titleTextView: TextView = binding.itemUserLevelMethodName
    val detailTextView: TextView = binding.itemUserLevelMethodDesc

    constructor(parent: ViewGroup) : this(
        ItemUserLevelMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
