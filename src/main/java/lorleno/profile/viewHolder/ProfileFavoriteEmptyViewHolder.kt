/*
 * Shows a fixed empty-state layout for ProfileFavoriteEmpty items. The parent-based constructor
 * inflates the layout without attaching it to the parent, and bind does nothing because the marker
 * carries no data.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.profile.databinding.ItemFavoriteEmptyViewBinding

class ProfileFavoriteEmptyViewHolder(
    val binding: ItemFavoriteEmptyViewBinding
) : JxViewHolder<ProfileFavoriteEmpty>(binding.root) {

    constructor(parent: ViewGroup) : this(
        binding = ItemFavoriteEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(item: ProfileFavoriteEmpty) {
        // Nothing.
    }
}
