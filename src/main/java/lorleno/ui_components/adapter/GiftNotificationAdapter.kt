/*
 * Shows gift notifications in a RecyclerView, with each row bound by a caller-supplied function
 * that fills the holder and returns a gift amount. That amount drives two animators stored on the
 * view holder. One grows the quantity text from the normal to the large font size. The other
 * counts the shown quantity up from 1 to the amount. setRecyclerItem replaces the list and lets
 * DiffUtil, comparing items by equality, dispatch the row changes.
 */
package lorleno.ui_components.adapter

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import lorleno.ui_components.R
import lorleno.ui_components.viewHolder.GiftNotificationItemViewHolder

class GiftNotificationAdapter<T>(
    private val bindingFunc: (GiftNotificationItemViewHolder, T) -> Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty rather than null, and only non-null lists are assigned later, so
     * setRecyclerItem always takes the DiffUtil branch in this code.
     */
    private var recyclerList: List<T>? = ArrayList()

    override fun getItemCount(): Int {
        return recyclerList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GiftNotificationItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GiftNotificationItemViewHolder) {
            setupGiftNotifications(recyclerList?.get(position) as T, holder)
        }
    }

    fun setRecyclerItem(newItemList: List<T>) {
        if (recyclerList == null) {
            recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {
            // Both callbacks use plain equality, so an item counts as the same row only when fully
            // equal. A changed item therefore shows up as a removal plus an insertion, not as an
            // in-place update.
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = recyclerList?.size ?: 0

                override fun getNewListSize() = newItemList.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
            })
            // The list is swapped before dispatching, so the rebinds triggered by the updates read
            // the new items.
            recyclerList = newItemList
            diffResult.dispatchUpdatesTo(this)
        }
    }

    private fun setupGiftNotifications(item: T, holder: GiftNotificationItemViewHolder) {
        startGiftAmountCountAnimation(holder, bindingFunc(holder, item))
    }

    private fun startGiftAmountCountAnimation(
        holder: GiftNotificationItemViewHolder,
        amount: Int
    ) {
        val context = holder.tvSenderName.context

        val normalFontSize = context.resources.getDimension(R.dimen.gift_count_normal_font_size)
        val largeFontSize = context.resources.getDimension(R.dimen.gift_count_large_font_size)

        val delay = context.resources.getInteger(R.integer.anim_coin_duration).toLong()
        val maxDuration = context.resources.getInteger(R.integer.anim_coin_max_duration)

        // This is the time left for growth after the start delay. For example, a delay of 300 and
        // a max of 1000 leave 700.
        val scaleDuration = maxDuration - delay

        // A recycled holder may still be running animators from its previous item. Cancelling them
        // first stops their updates from overwriting the size and text reset below.
        holder.scaleAnimator?.cancel()
        holder.countAnimator?.cancel()

        // Each bind starts at the normal size with a quantity of 1 before the animators begin.
        holder.tvQuantity.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            normalFontSize
        )
        holder.tvQuantity.text = String.format(
            context.resources.getString(R.string.number_with_x),
            1
        )

        holder.scaleAnimator = ValueAnimator.ofFloat(normalFontSize, largeFontSize)
        holder.scaleAnimator?.startDelay = delay
        // The duration grows by one delay per unit of amount, capped at scaleDuration. With a
        // delay of 300 and scaleDuration of 700, an amount of 2 runs 600 ms and an amount of 5
        // runs 700 ms.
        holder.scaleAnimator?.duration = min(amount * delay, scaleDuration).toLong()
        holder.scaleAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            holder.tvQuantity.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                value
            )
        }
        holder.scaleAnimator?.start()

        // It uses the same delay and duration as the size animator, so counting and growth end
        // together. Its float value goes through the float string resource.
        holder.countAnimator = ValueAnimator.ofFloat(1f, amount.toFloat())
        holder.countAnimator?.startDelay = delay
        holder.countAnimator?.duration = min(amount * delay, scaleDuration).toLong()
        holder.countAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            holder.tvQuantity.text = String.format(
                context.resources.getString(R.string.float_with_x),
                value
            )
        }
        holder.countAnimator?.start()
    }
}
