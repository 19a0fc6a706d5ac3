/*
 * Holds one post row of a RecyclerView list. It inflates its layout from the parent without
 * attaching it and exposes the child views as fields for an adapter to bind. Unlike the comment
 * row, it adds a see-more label, a published-status badge and a decorative line that starts
 * visible.
 */
package lorleno.fanboard.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.fanboard.databinding.FanboardPostItemBinding
import lorleno.ui_components.view.AvatarView

class PostItemViewHolder(val binding: FanboardPostItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        FanboardPostItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    init {
        // Runs at every construction, so each new row shows the line until an adapter hides it
        // through decorLine.
        binding.decorLine1.visibility = View.VISIBLE
    }

    val ivAvatar: AvatarView = binding.ivAvatar
    val tvDisplayName: TextView = binding.tvDisplayname
    val tvTagName: TextView = binding.tvTagname
    val tvCreateTime: TextView = binding.tvPostTo
    val tvComment: TextView = binding.tvComment
    val tvSeeMore: TextView = binding.tvSeeMore
    val ivCommentPic: ImageView = binding.ivCommentPic

    val btnLike: View = binding.btnLike
    val ivLike: ImageView = binding.ivLike
    val tvLike: TextView = binding.tvLike

    val btnDislike: View = binding.btnDislike
    val ivDislike: ImageView = binding.ivDislike
    val tvDislike: TextView = binding.tvDislike

    val btnReply: View = binding.btnReply
    val ivReply: ImageView = binding.ivReply
    val tvReply: TextView = binding.tvReply

    val btnMore: View = binding.btnMore
    /**
     * Status text is shown in the layout's tvBadgeHide view.
     */
    val tvPublishedStatus: TextView = binding.tvBadgeHide

    val decorLine: View = binding.decorLine1
}
