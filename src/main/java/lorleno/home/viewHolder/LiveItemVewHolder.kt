/*
 * Holds the views of one live item row from ItemLiveBinding as properties read once at
 * construction.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorleno.home.databinding.ItemLiveBinding

class LiveItemVewHolder(val binding: ItemLiveBinding) : RecyclerView.ViewHolder(binding.root) {
    val ivCover = binding.ivCover
    val ivAvatar = binding.ivAvatar
    val tvTitle = binding.tvTitle
    val tvDisplayName = binding.tvDisplayname
    /**
     * Backed by the layout's tvTotalListener view, although the property name differs.
     */
    val tvCurrentListener = binding.tvTotalListener
    /**
     * Typed as plain View, as are bbqBadge and layoutNewCaster, so callers get only generic View
     * members.
     */
    val layoutRoomType: View = binding.layoutRoomType
    val ivRoomType = binding.ivRoomType
    val tvRoomType = binding.tvRoomType
    val bbqBadge: View = binding.layoutBbq
    val lottieView = binding.lottieView
    val layoutNewCaster: View = binding.layoutNewCaster

    constructor(parent: ViewGroup) : this(
        ItemLiveBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )
}
