/*
 * Wraps a gift notification card for a RecyclerView, exposing the sender avatar, gift image,
 * sender name and quantity views. It also gives the binding code two slots for running animators,
 * so they stay attached to the same row.
 */
package lorleno.ui_components.viewHolder

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.databinding.ItemGiftNotificationCardBinding
import lorleno.ui_components.view.AvatarView

class GiftNotificationItemViewHolder : RecyclerView.ViewHolder {
    var imgProfile: AvatarView
    var imgGift: ImageView
    var tvSenderName: TextView
    var tvQuantity: TextView
    /**
     * Both animators start as null; this class never creates, starts or cancels them, so the code
     * that binds this holder owns their lifecycle.
     */
    var scaleAnimator: ValueAnimator? = null
    var countAnimator: ValueAnimator? = null

    /**
     * Inflates unattached, leaving RecyclerView to add the card to the list.
     */
    constructor(parent : ViewGroup) : this(
        ItemGiftNotificationCardBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    /**
     * Each view field is assigned here, so none is left unset after construction.
     */
    constructor(binding: ItemGiftNotificationCardBinding) : super(binding.root) {
        imgProfile = binding.giftNotificationProfile
        imgGift = binding.giftNotificationImage
        tvSenderName = binding.giftNotificationSender
        tvQuantity = binding.giftNotificationQuantity
    }
}
