/*
 * Wraps one inflated header row for a RecyclerView and exposes its avatar, circular progress and
 * progress text views so an adapter can fill them in when it binds the row.
 */
package lorleno.level.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.level.databinding.ItemUserLevelHeaderBinding
import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.ui_components.view.CircularProgressView

class UserLevelHeaderItemViewHolder(
    binding: ItemUserLevelHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    val avatarView: AvatarWithFrameView = binding.itemUserLevelAvatar
    val progressView: CircularProgressView = binding.itemUserLevelProgress
    val progressTextView: TextView = binding.itemUserLevelProgressText

    /**
     * attachToParent is false because RecyclerView adds item views itself; the parent is still
     * passed so the root's layout params resolve against it.
     */
    constructor(parent: ViewGroup) : this(
        ItemUserLevelHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
