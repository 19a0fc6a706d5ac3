/*
 * Wraps one inflated notification card for a RecyclerView and exposes the card's avatar, name,
 * background frame, detail text and level tag views as fields.
 */
package lorleno.gift_displayable.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.gift_displayable.databinding.ItemNewListenerNotificationCardBinding
import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.ui_components.view.PillowLevelTag

/**
 * Each field is read from the binding once, during construction, so the holder keeps the same view
 * references for as long as it is reused.
 */
class ListenerNotificationCardViewHolder(val binding: ItemNewListenerNotificationCardBinding): RecyclerView.ViewHolder(binding.root) {
    // Avatar view showing the listener's profile image
    val profileImageView: AvatarWithFrameView = binding.newListenerNotificationProfile

    val nameTextView: TextView = binding.newListenerNotificationName

    val bgFrame: ImageView = binding.bgFrame

    // TextView containing the notification's detail text
    val detailTextView: TextView = binding.newListenerNotificationDetail

    val levelTag: PillowLevelTag = binding.newListenerNotificationLevel

    /**
     * Inflates against the parent for its layout params but passes false so that RecyclerView, not
     * the inflater, attaches the row.
     */
    constructor(parent: ViewGroup): this(ItemNewListenerNotificationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
