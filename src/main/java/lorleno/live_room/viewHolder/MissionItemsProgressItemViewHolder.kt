/*
 * Wraps an ItemMissionItemsProgressBinding row, keeping an image, a progress text and a
 * RoundCornerProgressBar from the akexorcist library in fields read once at construction, so an
 * adapter can set both the text and the bar on each bind.
 */
package lorleno.live_room.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import lorleno.live_room.databinding.ItemMissionItemsProgressBinding

class MissionItemsProgressItemViewHolder(val binding: ItemMissionItemsProgressBinding) : RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.itemMissionItmProgressImage
    val progressTextView: TextView = binding.itemMissionItmProgressText
    /**
     * Kept as the library's own type, not a plain View, so callers can reach its progress setters
     * directly.
     */
    val progressBar: RoundCornerProgressBar = binding.itemMissionItmProgress

    constructor(parent: ViewGroup) : this(
        ItemMissionItemsProgressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
