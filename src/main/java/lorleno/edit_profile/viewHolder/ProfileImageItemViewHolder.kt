/*
 * Holds the views of one profile-image row in a RecyclerView, inflated from its binding; each
 * getter reads the binding on every call instead of caching a view. Two nullable callback slots
 * let outside code attach per-row reactions to star display and position changes.
 */
package lorleno.edit_profile.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.edit_profile.databinding.ItemProfileImageBinding

class ProfileImageItemViewHolder(
    val binding: ItemProfileImageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passes false for attachToParent because RecyclerView attaches the item view itself, while
     * the parent still sizes the root's layout params.
     */
    constructor(parent: ViewGroup) : this(
        ItemProfileImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    val profileImageView: ImageView
        get() = binding.itemProfileImageAvatar
    val addButton: ImageView
        get() = binding.itemProfileImageAdd
    val displayLayout: View
        get() = binding.itemProfileImageStarLayout
    val tvIndex: TextView
        get() = binding.tvIndex

    /**
     * Both callbacks start null and nothing here sets or invokes them, so callers must null-check
     * before calling.
     */
    var onDisplayUpdated: ((showStar: Boolean) -> Unit)? = null
    var onPositionUpdated: ((position: Int) -> Unit)? = null
}
