/*
 * Holds one hot live card: a cover image, a now-live label, the creator's avatar and name, a
 * follow button, a type tag on its own background, a content name and a date.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemHotLiveBinding

class HotLiveViewHolder(
    binding: ItemHotLiveBinding
) : RecyclerView.ViewHolder(binding.root) {

    val ivLive = binding.ivLive
    val tvNowLive = binding.tvNowLive
    val avatar = binding.avatarView
    val tvCreatorName = binding.tvCreatorName
    val btnFollow = binding.btnFollow
    val typeTagBg: View = binding.typeTagBg
    val ivTypeTag = binding.ivTypeTag
    val tvContentName = binding.tvContentName
    val tvDate = binding.tvDate

    constructor(parent: ViewGroup): this(
        ItemHotLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
