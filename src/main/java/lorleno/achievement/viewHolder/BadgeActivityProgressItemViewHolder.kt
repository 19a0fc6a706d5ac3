/*
 * Holds the views of one badge activity row that shows progress, with a progress bar and text, a
 * check image and a redeem button. An adapter fills them in on each bind.
 */
package lorleno.achievement.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import lorleno.achievement.databinding.ItemBadgeActivityProgressBinding

class BadgeActivityProgressItemViewHolder(
    val binding: ItemBadgeActivityProgressBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each field is read from the binding once, when the holder is created, and then reused every
     * time the row is rebound to new data.
     */
    val imageView: ImageView = binding.badgeActivityProgressImage
    val titleTextView: TextView = binding.badgeActivityProgressName
    val descTextView: TextView = binding.badgeActivityProgressDesc
    val progressTextView: TextView = binding.badgeActivityProgressProgressText
    val checkImageView: ImageView = binding.badgeActivityProgressCheckImage
    val redeemButton: Button = binding.badgeActivityProgressCheckRedeem
    val progressBar: RoundCornerProgressBar = binding.badgeActivityProgressProgressBar

    /**
     * Inflates the progress row against the parent for its layout params, leaving RecyclerView to
     * attach the view.
     */
    constructor(
        parent: ViewGroup
    ) : this(
        ItemBadgeActivityProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
