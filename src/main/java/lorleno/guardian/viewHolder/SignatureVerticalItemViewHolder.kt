/*
 * Holds the inflated signature row layout and exposes its image and name views, read once from the
 * binding.
 */
package lorleno.guardian.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.guardian.databinding.ItemSignatureVerticalBinding

class SignatureVerticalItemViewHolder constructor(
    val binding: ItemSignatureVerticalBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates against the parent but leaves attaching the row to RecyclerView.
     */
    constructor(parent: ViewGroup) : this(
        ItemSignatureVerticalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    val imageView: ImageView = binding.itemSignatureImage
    val nameTextView: TextView = binding.itemSignatureName
}
