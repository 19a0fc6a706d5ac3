/*
 * Binds a mixed RecyclerView list of gift rows and listener notification cards by giving
 * BaseRecyclerViewAdapter two lambdas: one picks a view holder for a view type, the other fills
 * that holder from its view item. General and premium gift rows are filled the same way: gift
 * image, sender, gift name and quantity. Each bind also installs an onChangeAmount callback on the
 * item, so a later amount change rewrites the quantity text and replays a shrinking text-size
 * animation. The quantity view's tag holds the item last bound to it, and every callback checks
 * that tag so a recycled row is never changed by a stale item. Notification cards show an avatar
 * with badge and frame, a name that is selected after one second, and a background picked from the
 * entrance effect string.
 */
package lorleno.gift_displayable.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.gift_displayable.R
import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.gift_displayable.model.ListenerNotificationCardViewItem
import lorleno.gift_displayable.viewHolder.GeneralGiftItemViewHolder
import lorleno.gift_displayable.viewHolder.PremiumGiftItemViewHolder
import lorleno.gift_displayable.viewHolder.ListenerNotificationCardViewHolder
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.utils.ImageLoader

/**
 * Takes no constructor arguments; all behaviour comes from the holder-factory lambda and the
 * binder lambda passed to the base class.
 */
class GiftListDisplayableAdapter() :
    BaseRecyclerViewAdapter(
        { viewType, view ->
            // View types: general and premium gifts are gift items, then the listener
            // notification card
            when (viewType) {
                GiftDisplayableViewItem.TYPE_GIFT_GENERAL -> GeneralGiftItemViewHolder(view)
                GiftDisplayableViewItem.TYPE_GIFT_PREMIUM -> PremiumGiftItemViewHolder(view)
                // Any other view type falls through to a plain anonymous holder on the next line;
                // the binder's when has no branch for it, so such rows are created but never
                // filled.
                ListenerNotificationCardViewItem.TYPE_LISTENER_NOTIFICATION -> ListenerNotificationCardViewHolder(view)
                else -> object : RecyclerView.ViewHolder(view) {}
            }
        },
        { viewHolder, viewItem, _ ->
            viewHolder.itemView.context.let { context ->
                when (viewHolder) {
                    is GeneralGiftItemViewHolder -> {
                        (viewItem as? GiftDisplayableViewItem)?.let { item ->
                            item.giftDisplayItem.apply {
                                // ImageLoader is only called with a non-null URL; the null case is
                                // handled on its own just below.
                                imageUrl?.let {
                                    ImageLoader.setImage(
                                        context,
                                        it,
                                        viewHolder.giftImage
                                    )
                                }
                                // Clearing the drawable keeps a recycled holder from still showing
                                // the image of the item it was bound to before.
                                if (imageUrl == null) viewHolder.giftImage.setImageDrawable(null)

                                // The sender comes from the view item's user, not from
                                // giftDisplayItem, even though it is set inside the apply block on
                                // giftDisplayItem.
                                viewHolder.senderNameText.text = item.user.displayName
                                // When name is null the let yields null, and the TextView then
                                // shows empty text instead of keeping the previous row's text.
                                viewHolder.giftNameText.text =
                                    name?.let {
                                        String.format(
                                            context.getString(R.string.send_gift_name_with_text),
                                            it
                                        )
                                    }
                                // Same null rule as the name: an item with no amount shows empty
                                // quantity text until a change arrives through the callback.
                                viewHolder.quantityText.text =
                                    amount?.let {
                                        String.format(
                                            context.getString(R.string.number_with_x_space),
                                            amount
                                        )
                                    }

                                // Declared once per bind and captured by the callback below, so
                                // each callback keeps track of the animator it last started; a new
                                // bind starts with a fresh null one.
                                var animator: ValueAnimator? = null
                                // The tag records which item this quantity view currently shows;
                                // rebinding the holder to another item overwrites it.
                                viewHolder.quantityText.tag = item

                                // Replaces any earlier callback on the item, so only the holder
                                // from the latest bind reacts to amount changes. The work is
                                // launched on Dispatchers.Main, so every view change runs on the
                                // main thread.
                                item.onChangeAmount = { newAmount ->
                                    MainScope().launch(Dispatchers.Main) {
                                        // Identity check: if the holder was rebound to a different
                                        // item after this callback was set, the tag no longer
                                        // matches and the update is dropped.
                                        if (viewHolder.quantityText.tag !== item) return@launch
                                        try {
                                            // Unlike the initial bind, the new amount is always
                                            // formatted here and never yields null text.
                                            viewHolder.quantityText.text =
                                                String.format(
                                                    context.getString(R.string.number_with_x_space),
                                                    newAmount
                                                )

                                            // Cancelling a running animator also fires its end
                                            // listener, which snaps the size back to 18. The new
                                            // run then starts at 36, so rapid updates restart the
                                            // pop instead of overlapping.
                                            animator?.cancel()

                                            animator =
                                                ValueAnimator.ofFloat(36f, 18f).apply {
                                                    duration = 400
                                                    // With the default factor the fraction is t squared.
                                                    // At 200 ms of 400 the size is 36 − 18 × 0.25 =
                                                    // 31.5, so it shrinks slowly at first and fastest
                                                    // near the end.
                                                    interpolator = AccelerateInterpolator()

                                                    addUpdateListener { animation ->
                                                        (animation?.animatedValue as? Float)?.let {
                                                            // The safe cast skips non-Float values; an ofFloat
                                                            // animator only produces Floats.
                                                            viewHolder.quantityText.textSize = it
                                                        }
                                                    }

                                                    addListener(object : AnimatorListenerAdapter() {
                                                        override fun onAnimationEnd(animation: Animator) {
                                                            super.onAnimationEnd(animation)
                                                            // Runs both on normal completion and after cancel,
                                                            // so the view always ends at its resting size of 18.
                                                            viewHolder.quantityText.textSize = 18f
                                                        }
                                                    })

                                                    start()
                                                }
                                        } catch (e: Exception) {

                                        }
                                    }
                                }
                            }
                        }

                    }

                    is PremiumGiftItemViewHolder -> {
                        (viewItem as? GiftDisplayableViewItem)?.let { item ->
                            item.giftDisplayItem.apply {
                                // Premium rows are bound exactly like general rows: the same image
                                // clearing, text formatting and amount-change callback.
                                imageUrl?.let {
                                    ImageLoader.setImage(
                                        context,
                                        it,
                                        viewHolder.giftImage
                                    )
                                }
                                if (imageUrl == null) viewHolder.giftImage.setImageDrawable(null)

                                viewHolder.senderNameText.text = item.user.displayName
                                viewHolder.giftNameText.text =
                                    name?.let {
                                        String.format(
                                            context.getString(R.string.send_gift_name_with_text),
                                            it
                                        )
                                    }
                                viewHolder.quantityText.text =
                                    amount?.let {
                                        String.format(
                                            context.getString(R.string.number_with_x_space),
                                            amount
                                        )
                                    }

                                var animator: ValueAnimator? = null
                                viewHolder.quantityText.tag = item

                                // As in the general branch, this callback is overwritten on each
                                // bind and guarded by the quantity view's tag before it touches
                                // the view.
                                item.onChangeAmount = { newAmount ->
                                    MainScope().launch(Dispatchers.Main) {
                                        if (viewHolder.quantityText.tag !== item) return@launch
                                        try {
                                            viewHolder.quantityText.text =
                                                String.format(
                                                    context.getString(R.string.number_with_x_space),
                                                    newAmount
                                                )

                                            animator?.cancel()

                                            animator =
                                                ValueAnimator.ofFloat(36f, 18f).apply {
                                                    duration = 400
                                                    interpolator = AccelerateInterpolator()

                                                    addUpdateListener { animation ->
                                                        (animation?.animatedValue as? Float)?.let {
                                                            // Same 36 to 18 sp curve as the general row, so both
                                                            // gift kinds pop identically on an amount change.
                                                            viewHolder.quantityText.textSize = it
                                                        }
                                                    }

                                                    addListener(object : AnimatorListenerAdapter() {
                                                        override fun onAnimationEnd(animation: Animator) {
                                                            super.onAnimationEnd(animation)
                                                            viewHolder.quantityText.textSize = 18f
                                                        }
                                                    })

                                                    start()
                                                }
                                        } catch (e: Exception) {

                                        }
                                    }
                                }
                            }
                        }
                    }

                    is ListenerNotificationCardViewHolder -> {
                        (viewItem as? ListenerNotificationCardViewItem)?.let { item ->
                            with(viewHolder) {
                                // Frame choice: the paid frame URL wins, then the level tag's
                                // frame URL, then no frame. For example, a null paid frame with a
                                // level frame present gives the level frame.
                                profileImageView.setImage(
                                    context = context,
                                    avatarUrl = item.userInfo.profileImageUrl,
                                    badgeUrl = item.userInfo.agency?.badgeUrl,
                                    frameUrl = if (item.userInfo.paidFrame?.imageUrl != null)
                                        item.userInfo.paidFrame?.imageUrl
                                    else
                                        if (item.userInfo.levelDetail?.tag?.frame?.imageUrl != null)
                                            item.userInfo.levelDetail?.tag?.frame?.imageUrl
                                        else null
                                )
                                // The name is set right away; only the selection below waits.
                                nameTextView.text = item.userInfo.displayName
                                // After one second the name view is selected; a TextView with
                                // marquee ellipsizing must be selected before it scrolls long
                                // text.
                                CoroutineScope(Dispatchers.Main).launch{
                                    delay(1000L)
                                    nameTextView.isSelected = true
                                }

                                // Entrance strings are matched exactly. A null effect, a null
                                // entrance or any unlisted string falls back to the normal user
                                // background.
                                bgFrame.setImageResource(
                                    when (item.userInfo.roomEntranceEffect?.entrance) {
                                        "entrance_guardian" -> R.drawable.entrance_guardian
                                        "entrance_top_1" -> R.drawable.entrance_top_1
                                        "entrance_top_2" -> R.drawable.entrance_top_2
                                        "entrance_top_3" -> R.drawable.entrance_top_3
                                        "entrance_spending_1m" -> R.drawable.entrance_spending_1m
                                        "entrance_spending_500k" -> R.drawable.entrance_spending_500k
                                        "entrance_spending_300k" -> R.drawable.entrance_spending_300k
                                        "entrance_spending_100k" -> R.drawable.entrance_spending_100k
                                        "entrance_spending_50k" -> R.drawable.entrance_spending_50k
                                        "entrance_spending_30k" -> R.drawable.entrance_spending_30k
                                        "entrance_spending_10k" -> R.drawable.entrance_spending_10k
                                        "entrance_spending_5k" -> R.drawable.entrance_spending_5k
                                        else -> R.drawable.entrance_normal_user
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    )
