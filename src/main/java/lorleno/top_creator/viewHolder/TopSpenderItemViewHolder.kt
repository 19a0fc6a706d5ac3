/*
 * Exposes the views of one inflated row as fields read once from its binding, so binding code
 * avoids repeated lookups. It matches the header holder in this package, plus one extra
 * rowTextView.
 */
package lorleno.top_creator.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import lorleno.top_creator.databinding.ItemTSpenderBinding
import lorleno.ui_components.view.AvatarWithFrameView

class TopSpenderItemViewHolder(binding: ItemTSpenderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val parentLayout: ConstraintLayout = binding.layoutProfileTopSpender
    val profileImageView: AvatarWithFrameView = binding.ivProfileTopSpender
    val displayNameTextView: TextView = binding.tvDisplayNameTopSpender
    val tagNameTextView: TextView = binding.tvTagNameTopSpender
    val coinsTextView: TextView = binding.tvCoinAmountTopSpender
    /**
     * The rowTextView has no counterpart in the header holder, so shared binding code must handle
     * it separately.
     */
    val rowTextView: TextView = binding.tvRowTopSpender

    /**
     * The row is inflated against the parent for layout params but is left unattached, so
     * RecyclerView can attach it.
     */
    constructor(parent: ViewGroup) : this(
        ItemTSpenderBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
    )
}
