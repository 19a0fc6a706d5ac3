/*
 * Holds the views of a selectable badge row, inflated from its binding, and exposes each child
 * through a getter that reads the binding on every call. An init block resets the expiry text when
 * the holder is created.
 */
package lorleno.edit_profile.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.edit_profile.databinding.SelectableBadgeItemBinding
import lorleno.ui_components.view.FandomPinView

class SelectableBadgeItemViewHolder(
    val binding: SelectableBadgeItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val tvExpDate: TextView
        get() = binding.tvExpDate
    val ivCheckBox: ImageView
        get() = binding.ivCheckbox
    val pinView: FandomPinView
        get() = binding.fandomPin
    val tvTitle: TextView
        get() = binding.tvTitle
    val tvSubTitle: TextView
        get() = binding.tvSubTitle
    val viewOverlay: View
        get() = binding.viewDisableOverlay

    /**
     * This constructor delegates to the primary one, so the init block runs for holders built
     * either way.
     */
    constructor(parent: ViewGroup) : this(
        SelectableBadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    init {
        // Expiry text starts hidden and stays hidden unless binding code shows it for a given
        // badge.
        tvExpDate.visibility = View.GONE
        tvExpDate.isEnabled = true
    }
}
