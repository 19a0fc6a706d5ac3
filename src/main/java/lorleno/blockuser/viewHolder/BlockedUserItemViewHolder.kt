/*
 * Holds the views of one blocked-user row. They are taken once from the ItemBlockedUserBinding, so
 * bind code can read these fields instead of looking them up again.
 */
package lorleno.blockuser.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.blockuser.databinding.ItemBlockedUserBinding
import lorleno.ui_components.view.AvatarView

class BlockedUserItemViewHolder(val binding: ItemBlockedUserBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates with the parent's context and layout params but does not attach, since RecyclerView
     * attaches rows itself.
     */
    constructor(parent: ViewGroup) : this(ItemBlockedUserBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    val avatarImageView: AvatarView = binding.blockedUserAvatar
    val nameTextView: TextView = binding.blockedUserName
    val tagNameTextView: TextView = binding.blockedUserTagName
    val dateTextView: TextView = binding.blockedUserDate
    val actionButton: View = binding.blockedUserUnblockButton
}
