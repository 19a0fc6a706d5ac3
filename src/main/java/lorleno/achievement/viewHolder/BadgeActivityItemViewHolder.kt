/*
 * Holds the image, name and description views of one badge activity row for binding by a
 * RecyclerView adapter.
 */
package lorleno.achievement.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.achievement.databinding.ItemBadgeActivityBinding

class BadgeActivityItemViewHolder(
    val binding: ItemBadgeActivityBinding
) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.badgeActivityImage
    val titleTextView: TextView = binding.badgeActivityName
    val descTextView: TextView = binding.badgeActivityDesc

    /**
     * Inflates against the parent for correct layout params without attaching, since RecyclerView
     * adds the returned root view itself.
     */
    constructor(
        parent: ViewGroup
    ) : this(
        ItemBadgeActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
