/*
 * Holds one comment row of a RecyclerView list. It inflates the row's layout from the parent and
 * exposes each child view once as a field, so an adapter can bind the author, text, picture and
 * the like, dislike, reply and more controls without repeated lookups.
 */
package lorleno.fanboard.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.fanboard.databinding.FanboardCommentItemBinding
import lorleno.ui_components.view.AvatarWithFrameView

class CommentItemViewHolder(val binding: FanboardCommentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Passing false for attachToRoot leaves attaching to RecyclerView, which would throw if the
     * view already had a parent.
     */
    constructor(parent: ViewGroup) : this(
        FanboardCommentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    val ivAvatar: AvatarWithFrameView = binding.ivAvatar
    val tvDisplayName: TextView = binding.tvDisplayname
    val tvTagName: TextView = binding.tvTagname
    /**
     * The create-time label is the layout's tvPostTo view.
     */
    val tvCreateTime: TextView = binding.tvPostTo
    val tvComment: TextView = binding.tvComment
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
}
