/*
 * Wraps an inflated avatar-with-frame item layout as a RecyclerView row and exposes its avatar
 * view, so an adapter can bind avatar data straight to the holder.
 */
package lorleno.ui_components.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemAvatarFrameBinding
import lorleno.ui_components.view.AvatarWithFrameView

class AvatarWithFrameViewHolder : RecyclerView.ViewHolder {
    var avatar: AvatarWithFrameView

    /**
     * Inflates with attachToRoot false; the parent only supplies layout params, and RecyclerView
     * adds the row itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemAvatarFrameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    constructor(binding: ItemAvatarFrameBinding) : super(binding.root) {
        avatar = binding.itemAvatarFrameAvatar
    }
}
