/*
 * Renders the empty home state and shows an upload button only when the bound item marks the
 * profile as the viewer's own. The parent-based constructor stores the upload callback that the
 * button's click listener invokes.
 */
package lorleno.profile.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.profile.databinding.ItemHomeEmptyViewBinding

class ProfileHomeEmptyViewHolder(
    val binding: ItemHomeEmptyViewBinding
): JxViewHolder<ProfileHomeEmpty>(binding.root) {

    lateinit var onUploadClick: () -> Unit

    constructor(
        parent: ViewGroup,
        onUploadClick: () -> Unit
    ) : this(
        binding = ItemHomeEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        this.onUploadClick = onUploadClick
    }

    override fun bind(item: ProfileHomeEmpty) {
        if (item.isMyProfile) {
            binding.btnUpload.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    onUploadClick.invoke()
                }
            }
        } else {
            // Setting GONE explicitly resets a recycled view that showed the button before, and
            // the hidden button takes no space.
            binding.btnUpload.visibility = View.GONE
        }
    }

}
