/*
 * Shows a mixed RecyclerView list of selectable profile frames and renew packages, creating a
 * holder per item type and binding each kind through its own setup method. The caller hands over a
 * list with setRecyclerItem, and the adapter keeps that same list object and changes flags on its
 * items: itemIsSelect sets the frame selection, and a package click toggles isEnable across all
 * package items, each followed by a full rebind. Clicks go out through the replaceable onItemClick
 * callback. Frame rows derive their expiry label and lock state from the expiry fields, and
 * package rows compare their price with the shortest-duration package.
 */
package lorleno.edit_profile.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.Objects
import lorleno.edit_profile.R
import lorleno.edit_profile.model.EditProfileRecyclerViewType
import lorleno.edit_profile.model.RenewPackageItem
import lorleno.edit_profile.model.SelectableFrameItem
import lorleno.edit_profile.viewHolder.RenewPackageViewHolder
import lorleno.edit_profile.viewHolder.SelectableFrameItemViewHolder
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class FrameSelectorRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as a do-nothing listener so the click handlers can call it without a null check;
     * callers replace it to react to clicks.
     */
    var onItemClick: OnItemClickAction = object : OnItemClickAction {
        override fun frameClick(
            holder: SelectableFrameItemViewHolder, item: SelectableFrameItem
        ) {
        }

        override fun renewPackageClick(
            holder: RenewPackageViewHolder, item: RenewPackageItem
        ) {

        }
    }

    /**
     * A null list counts as empty in getItemCount; setRecyclerItem replaces it.
     */
    private var recyclerList: MutableList<BaseRecyclerViewItem>? = ArrayList()

    override fun getItemCount(): Int {
        return recyclerList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // With no list this returns -1, which onCreateViewHolder rejects by throwing.
        return recyclerList?.get(position)?.type ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 = selectable frame, 3 = renew package
        when (viewType) {
            EditProfileRecyclerViewType.TYPE_SELECTABLE_FRAME -> {
                return SelectableFrameItemViewHolder(parent)
            }

            EditProfileRecyclerViewType.TYPE_RENEW_PACKAGE -> {
                return RenewPackageViewHolder(parent)
            }

            else -> {
                // Any type besides the two handled ones ends here, so each item type placed in the
                // list needs a branch above.
                throw NullPointerException(
                    "View Type " + viewType + " doesn't match with any existing order detail type"
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)
        if (holder is SelectableFrameItemViewHolder) {
            // A null item fails with the given message, and an item of another class fails at the
            // cast with ClassCastException.
            val model: SelectableFrameItem =
                Objects.requireNonNull(item, "null cannot be cast to non-null type lorleno.edit_profile.model.SelectableFrameItem") as SelectableFrameItem
            setupSelectableFrame(holder, model)
        } else if (holder is RenewPackageViewHolder) {
            val model: RenewPackageItem =
                Objects.requireNonNull(item, "null cannot be cast to non-null type lorleno.edit_profile.model.RenewPackageItem") as RenewPackageItem
            setupRenewPackage(holder, model)
        }
    }

    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        // Keeps the caller's list object instead of a copy, so later flag changes on its items are
        // visible to both sides.
        this.recyclerList = newItemList as MutableList<BaseRecyclerViewItem>?
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun setupSelectableFrame(holder: SelectableFrameItemViewHolder, item: SelectableFrameItem) {
        var imageUrl =  item.frameItem?.frame?.imageUrl
        // URLs containing ".json" play as a Lottie animation and anything else loads as a static
        // image; each branch sets both views' visibility because holders are reused.
        if (imageUrl != null&&imageUrl.contains(".json", ignoreCase = true)) {
            holder.lottieFrame.cancelAnimation()
            holder.lottieFrame.setAnimationFromUrl(item.frameItem!!.frame?.imageUrl)
            holder.lottieFrame.playAnimation()
            holder.lottieFrame.visibility = View.VISIBLE
            holder.ivFrame.visibility=View.INVISIBLE
        }else{
            ImageLoader.setImage(holder.itemView.context, item.frameItem?.frame?.imageUrl?:"", holder.ivFrame)
            holder.lottieFrame.visibility = View.INVISIBLE
            holder.ivFrame.visibility=View.VISIBLE


        }

        holder.tvFrameName.text = item.frameItem?.frame?.name
        // Cleared first so a reused holder does not keep the previous row's creator text when this
        // frame has none or it is blank.
        holder.tvCreateBy.text = ""
        item.frameItem?.frame?.createdBy?.let{
            if(!it.isBlank())
            holder.tvCreateBy.text=holder.tvCreateBy.context.getString(R.string.create_by)+" "+it
        }
        // Whole days left, truncated toward zero by integer division: an expiry 36 hours ahead
        // gives 129600000 / 86400000 = 1, a past one gives zero or less, and no expiry date gives
        // 0.
        val expDay = item.frameItem?.expiredAt?.let {

            (it.time - Date().time)/(1000 * 60 * 60 * 24)
        } ?: run { 0L }
        val isExpired = try {
            val date = Date()

            // Date.after throws NullPointerException on a null argument, so a frame without
            // expiredAt counts as not expired.
            date.after(item.frameItem?.expiredAt)
        } catch (e: NullPointerException) {
            false
        }
        // A frame with at least one renew package stays clickable and uncovered even when expired;
        // otherwise expiry disables the row and shows the overlay.
        item.frameItem?.frame?.renewPackage?.let { renewPackage ->
            if(renewPackage.isNotEmpty()) {
                holder.itemView.isEnabled = true
                holder.viewOverlay.visibility = View.GONE
            }else{
                holder.itemView.isEnabled = !isExpired
                holder.viewOverlay.visibility = if (isExpired) View.VISIBLE else View.GONE
            }
        }?:run{
            holder.itemView.isEnabled = !isExpired
            holder.viewOverlay.visibility = if (isExpired) View.VISIBLE else View.GONE

        }
        if (null != item.frameItem?.expiredAt ||null != item.frameItem?.expiredDuration ) {
            holder.tvExpDate.apply {
                setBackgroundResource(R.drawable.background_exp_time)
                // The enabled flag picks the label below: expired, or more than 5 days left, as in
                // 10 days, gives an enabled label, while 1 to 5 days gives a countdown.
                isEnabled = isExpired || expDay>5
                // A duration without a date is shown as a length, such as "3" with the plural day
                // string, and always enabled.
                text = if(item.frameItem!!.expiredDuration!=null && item.frameItem!!.expiredAt==null){
                    isEnabled=true
                    holder.tvExpDate.context.getString(R.string.expire_duration).format(item.frameItem!!.expiredDuration,if((item.frameItem!!.expiredDuration ?: 0)>1 ){holder.tvExpDate.context.getString(R.string.days) }else{holder.tvExpDate.context.getString(R.string.day) })
                }
                else if (isExpired) {
                    setBackgroundResource(R.drawable.background_exp_expired)
                    holder.tvExpDate.context.getString(R.string.expired)
                } else if (isEnabled) "${holder.tvExpDate.context.getString(R.string.expire_at)} ${StrFormatter.dateFormat(item.frameItem?.expiredAt)}" else if (expDay == 0L) {
                    item.frameItem?.expiredAt?.let { expiredAt ->
                        "${holder.tvExpDate.context.getString(R.string.expire_in)} ${
                            StrFormatter.prettyTimeDifferenceText(
                                Date(),
                                expiredAt,
                                holder.tvExpDate.context.getString(R.string.day),
                                holder.tvExpDate.context.getString(R.string.days)

                            )
                        }"
                    }
                } else {

                    "${holder.tvExpDate.context.getString(R.string.expire_in)} ${if (expDay == 0L) 1 else expDay} ${
                        holder.tvExpDate.context.getString(if (expDay > 1) R.string.days else R.string.day)
                    }"
                }
                visibility = View.VISIBLE
            }

        } else {
            // Hidden only when the frame has neither expiry field.
            holder.tvExpDate.apply {
                visibility = View.GONE
            }
        }
        holder.ivCheckBox.setImageResource(if (item.isSelect) R.drawable.ic_check_circle_yellow else R.drawable.ic_blank_check_circle)
        holder.itemView.setOnClickListener {
            onItemClick.frameClick(holder, item)
        }
    }

    /**
     * Marks only the frames whose id equals the given one and clears the others; a null id matches
     * frames whose frameItem or id is null.
     */
    fun itemIsSelect(id: Int?) {
        recyclerList?.forEach { item ->
            if (item is SelectableFrameItem)
                item.isSelect = item.frameItem?.id == id
        }
        notifyDataSetChanged()
    }

    private fun setupRenewPackage(holder: RenewPackageViewHolder, item: RenewPackageItem) {
        holder.binding.apply {
            item.renewPackage?.apply {
                tvDuration.text = String.format(
                    "%s %s",
                    StrFormatter.decimal(duration),
                    root.context.getString(if ((duration ?: 0) > 1) R.string.days else R.string.day)
                )
                tvCoin.text =
                    String.format(
                        root.context.getString(R.string.x_coins_lowercase),
                        StrFormatter.decimal(price)
                    )
                // Reference price taken from the package with the shortest duration
                val oldPrice=(recyclerList?.filterIsInstance<RenewPackageItem>()?.minByOrNull { it.renewPackage?.duration ?: Int.MAX_VALUE })?.renewPackage?.price ?:(0/( recyclerList?.filterIsInstance<RenewPackageItem>()?.minByOrNull { it.renewPackage?.duration ?: Int.MAX_VALUE }?.renewPackage?.duration?:1))
                val price=price ?:0/(duration?:1)
                // Percent difference against the mean of both prices: price 150 and reference 100
                // give 50 / 125 * 100 = 40.
                val save = (price-oldPrice) / ((price+oldPrice) / 2.0)*100
                // Shown only when this package costs more than the reference; equal prices give 0,
                // and two zero prices give NaN, which also fails the test.
                if(save>0) {
                    tvDiscount.text = String.format(
                        root.context.getString(R.string.save_price_x_percent),
                        save
                    )
                }else{
                    tvDiscount.text = ""
                }
            }

            // Both branches set the same margins, text size and enabled state so a reused holder
            // does not keep the other state's layout: 10dp margins and 13sp when enabled, 0dp
            // margins, 15sp and a 26dp discount margin when not.
            if (item.isEnable) {
                tvDuration.isEnabled = true
                layoutMain.isEnabled = true
                val hLayoutMain = layoutMain.layoutParams as ConstraintLayout.LayoutParams
                val margin10 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    layoutMain.resources.displayMetrics
                ).toInt()
                hLayoutMain.bottomMargin = margin10
                hLayoutMain.topMargin = margin10
                layoutMain.layoutParams = hLayoutMain
                tvCoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                val hTvDiscount = tvDiscount.layoutParams as ConstraintLayout.LayoutParams
                hTvDiscount.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    tvDiscount.resources.displayMetrics
                ).toInt()
                tvDiscount.layoutParams = hTvDiscount

            } else if (!item.isEnable) {
                tvDuration.isEnabled = false
                layoutMain.isEnabled = false
                val hLayoutMain = layoutMain.layoutParams as ConstraintLayout.LayoutParams

                hLayoutMain.topMargin = 0
                hLayoutMain.bottomMargin = 0
                layoutMain.layoutParams = hLayoutMain
                tvCoin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                val hTvDiscount = tvDiscount.layoutParams as ConstraintLayout.LayoutParams
                hTvDiscount.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    26f,
                    tvDiscount.resources.displayMetrics
                ).toInt()
                tvDiscount.layoutParams = hTvDiscount
            }
            layoutMain.setOnClickListener {
                // The callback runs before the flags change, so it sees the item's isEnable value
                // from before the click.
                onItemClick.renewPackageClick(holder, item)
                val isEnable = !item.isEnable
                // Re-enables every package, then gives the clicked one the flipped value, so at
                // most one package is ever disabled; clicking the disabled one re-enables them
                // all.
                recyclerList?.filterIsInstance<RenewPackageItem>()?.forEach {
                    it.isEnable = true
                }
                item.isEnable = isEnable
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Delivers the tapped holder and its item; frame rows and package rows report through separate
     * methods.
     */
    interface OnItemClickAction {
        fun frameClick(holder: SelectableFrameItemViewHolder, item: SelectableFrameItem)
        fun renewPackageClick(holder: RenewPackageViewHolder, item: RenewPackageItem)
    }
}
