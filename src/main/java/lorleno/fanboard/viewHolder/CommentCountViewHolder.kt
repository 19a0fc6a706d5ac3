/*
 * Holds the single comment-count label of a list row; the secondary constructor inflates its
 * layout from a parent so RecyclerView can use it.
 */
package lorleno.fanboard.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.fanboard.databinding.FanboardCommentCountBinding

class CommentCountViewHolder(val binding: FanboardCommentCountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup) : this(
        FanboardCommentCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    val tvCommentCount: TextView = binding.tvCommentCount
}
