/*
 * Holds the views of one task row, including an image, title, detail text, progress bar, progress
 * label and action text, so an adapter can fill them without looking them up again.
 */
package lorleno.misson_center.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.misson_center.databinding.ItemMissionTaskBinding

class MissionTaskItemViewHolder(val binding: ItemMissionTaskBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val ivTask: ImageView = binding.ivTask
    val tvTaskTitle: TextView = binding.tvTaskTitle
    val tvTaskDetail: TextView = binding.tvTaskDetail
    val pgTask: ProgressBar = binding.pgTask
    val tvTaskProgress: TextView = binding.tvTaskProgress
    val btnAction: TextView = binding.btnAction

    /**
     * Inflates with the parent's context and layout params but without attaching, since
     * RecyclerView adds the row itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemMissionTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
