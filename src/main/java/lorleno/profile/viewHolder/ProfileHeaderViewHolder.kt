/*
 * Shows a ProfileHeaderItem's text in a header row. The parent-based constructor inflates the
 * layout without attaching it to the parent, and each bind copies the item's text into the single
 * text view.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.profile.databinding.ItemProfileHeaderBinding

class ProfileHeaderViewHolder(
    val binding: ItemProfileHeaderBinding
) : JxViewHolder<ProfileHeaderItem>(binding.root) {

    constructor(parent: ViewGroup) : this(
        binding = ItemProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(item: ProfileHeaderItem) {
        binding.tvItemHeaderText.text = item.text
    }
}
