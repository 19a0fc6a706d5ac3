/*
 * Holds the inflated former-guardian row layout and exposes its avatar, name and time views as
 * fields, so a binder can fill them without going through the binding. The view fields are read
 * from the binding once, when the holder is built.
 */
package lorleno.guardian.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.guardian.databinding.ItemFormerGuardianBinding
import lorleno.ui_components.view.AvatarView

class FormerGuardianItemViewHolder constructor(
    val binding: ItemFormerGuardianBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself; the
     * parent still supplies the context and layout params.
     */
    constructor(parent: ViewGroup) : this(
        ItemFormerGuardianBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    val imageView: AvatarView = binding.itemFormerImage
    val nameTextView: TextView = binding.itemFormerName
    val expiryDateTextView: TextView = binding.itemFormerTime
}
