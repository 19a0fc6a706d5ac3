/*
 * Caches the views of one profile row so callers can set the avatar, names and rank without
 * repeated lookups. The ViewGroup constructor inflates the layout and delegates to the binding
 * constructor, which copies each bound view into a field.
 */
package lorleno.user_rank.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.user_rank.databinding.ItemProfileBinding

class ProfileItemViewHolder : RecyclerView.ViewHolder {
    val profileAvatar : AvatarWithFrameView
    val tvDisplayName: TextView
    val tvTagName: TextView
    val tvRank: TextView
    val ivRank: ImageView

    val layoutRank: LinearLayout

    constructor(binding: ItemProfileBinding) : super(binding.root) {
        profileAvatar = binding.profileAvatar
        tvDisplayName = binding.tvProfileDiaplayname
        tvTagName = binding.tvProfileTagname
        tvRank = binding.tvRank
        ivRank = binding.ivRank
        layoutRank = binding.layoutRank
    }
    /**
     * Passes false for attachToParent because RecyclerView attaches the row itself; attaching here
     * would add it twice.
     */
    constructor(parent: ViewGroup) : this (
        ItemProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
