/*
 * Renders a mixed buy-coins list of BaseRecyclerViewItem entries: each item's type picks one of
 * five view holders, and binding casts the item to the matching model and fills its views. A
 * package-list row nests a new instance of this same adapter in a grid, handing it the package
 * items and the current click listener, so taps in the nested grid reach the same listener. Clicks
 * go through a replaceable OnItemClickListener whose default does nothing. setRecyclerItem swaps
 * the whole list and animates the difference.
 */
package lorleno.transactions.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lorleno.transactions.R
import lorleno.transactions.model.BuyCoinsRecyclerViewType
import lorleno.transactions.model.CoinAmountRecyclerViewItem
import lorleno.transactions.model.GateWaySelectorRecyclerViewItem
import lorleno.transactions.model.PackageListItem
import lorleno.transactions.model.PackageRecyclerViewItem
import lorleno.transactions.viewHolder.CoinAmountItemViewHolder
import lorleno.transactions.viewHolder.GateWaySelectorItemViewHolder
import lorleno.transactions.viewHolder.PackageItemViewHolder
import lorleno.transactions.viewHolder.PackageListItemViewHolder
import lorleno.transactions.viewHolder.SessionHeaderItemViewHolder
import lorleno.ui_components.GridAutoFitLayoutManager
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter

class BuyCoinsRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // for action callback
    private var coinPackageClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun buyBtnClick(item: PackageRecyclerViewItem, holder: PackageItemViewHolder) {

        }

        override fun qrBtnClick(
            item: GateWaySelectorRecyclerViewItem,
            holder: GateWaySelectorItemViewHolder
        ) {

        }

        override fun storeBtnClick(
            item: GateWaySelectorRecyclerViewItem,
            holder: GateWaySelectorItemViewHolder
        ) {

        }

    }

    /**
     * The list starts empty rather than null, so the first setRecyclerItem diffs against an empty
     * list and dispatches inserts for every new item.
     */
    private var recyclerList: MutableList<BaseRecyclerViewItem>? = mutableListOf()

    override fun getItemCount(): Int {
        return recyclerList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The returned type must be one of the BuyCoinsRecyclerViewType constants that
        // onCreateViewHolder handles, or creation throws.
        recyclerList?.get(position)?.let {
            return it.type
        }

        return -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // view types as reported by BaseRecyclerViewItem.type
        val viewHolder = when (viewType) {
            BuyCoinsRecyclerViewType.TYPE_PACKAGE -> {
                PackageItemViewHolder(parent)
            }
            BuyCoinsRecyclerViewType.TYPE_COIN_AMOUNT -> {
                CoinAmountItemViewHolder(parent)
            }
            BuyCoinsRecyclerViewType.TYPE_GATEWAY_SELECTOR -> {
                GateWaySelectorItemViewHolder(parent)
            }
            BuyCoinsRecyclerViewType.TYPE_SESSION_HEADER -> {
                SessionHeaderItemViewHolder(parent)
            }
            BuyCoinsRecyclerViewType.TYPE_PACKAGE_LIST -> {
                PackageListItemViewHolder(parent)
            }
            else -> {
                // Any other type ends here, including the -1 that getItemViewType returns when the
                // list is null.
                throw NullPointerException("View Type " + viewType + " doesn't match with any existing order detail type")
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the item at this position has the model type paired with the holder's
        // view type; a mismatch throws ClassCastException. Session headers get no binding here.
        val item = recyclerList?.get(position)

        if (holder is PackageItemViewHolder) {
            setupCoinsPackage(holder, item as PackageRecyclerViewItem)
        } else if (holder is CoinAmountItemViewHolder) {
            setupCoinAmount(holder, item as CoinAmountRecyclerViewItem)
        } else if (holder is GateWaySelectorItemViewHolder) {
            setupGatewaySelector(holder, item as GateWaySelectorRecyclerViewItem)
        } else if (holder is PackageListItemViewHolder) {
            setupPackageList(holder, item as PackageListItem)
        }
    }

    fun setRecyclerItem(newItemList: MutableList<BaseRecyclerViewItem>) {

        if (recyclerList == null) {
            this.recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {


            // Both callbacks compare with equals, so an edited item that is no longer equal is
            // seen as a removal plus an insertion, not a change: old [A, B] and new [A, C] yield B
            // removed and C inserted.
            val result = DiffUtil.calculateDiff(object :
                DiffUtil.Callback() {
                override fun getOldListSize() = recyclerList?.size ?: 0

                override fun getNewListSize() = newItemList.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
                }
            })
            // The diff must be computed while recyclerList still holds the old list, and the swap
            // must happen before dispatching, because the notify calls make the RecyclerView read
            // counts and bind rows from the new list.
            this.recyclerList = newItemList
            result.dispatchUpdatesTo(this)
        }
    }

    private fun setupCoinsPackage(
        holder: PackageItemViewHolder,
        packageItem: PackageRecyclerViewItem
    ) {
        val binding = holder.binding
        val context = binding.root.context
        ImageLoader.setImage(context, packageItem.imageUrl.orEmpty(), binding.ivPackage)
        // Show the base amount without the bonus: amount 120 with extraAmount 20 displays 100, and
        // a null extraAmount counts as 0.
        binding.tvAmount.text = StrFormatter.decimal(
            packageItem.amount?.minus(packageItem.extraAmount ?: 0)
        )

        binding.tvPrice.text =
            context.getString(R.string.float_with_string).format(
                packageItem.price ?: 0.0,
                context.getString(R.string.baht)
            )

        val totalAmount = StrFormatter.decimal(packageItem.amount)

        // With extraAmount 20 and amount 120, the row shows "+20" and a total of "120"; a null or
        // zero extra hides the bonus block.
        if ((packageItem.extraAmount ?: 0) > 0) {
            binding.tvExtra.text = "+" + StrFormatter.decimal(packageItem.extraAmount)
            binding.layoutExtra.visibility = View.VISIBLE
            binding.tvSumAmount.text =
                context.getString(R.string.total_amount).format(totalAmount)
            binding.tvSumAmount.visibility = View.VISIBLE
        } else {
            binding.layoutExtra.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the total's space in the layout, so rows with and
            // without a bonus line up.
            binding.tvSumAmount.visibility = View.INVISIBLE
        }


        binding.ivHotLabel.visibility = if (packageItem.isHot == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The whole card, not a separate button, triggers the buy callback.
        binding.root.setOnClickListener {
            coinPackageClickListener.buyBtnClick(packageItem, holder)
        }
    }

    /**
     * Nested adapters already created keep the listener they were given, so set this before
     * package-list rows bind.
     */
    fun setOnCoinPackageItemClickListener(listener: OnItemClickListener) {
        this.coinPackageClickListener = listener
    }

    private fun setupCoinAmount(
        holder: CoinAmountItemViewHolder,
        item: CoinAmountRecyclerViewItem
    ) {
        val binding = holder.binding

        // A null coin balance or update time shows "--" instead.
        binding.tvCoinAmount.text = item.coin?.let {
            StrFormatter.decimal(it)
        } ?: "--"

        binding.tvUpdateAt.text = holder.itemView.context.getString(R.string.update_at).format(
            item.updateAt ?: "--"
        )

    }

    private fun setupGatewaySelector(
        holder: GateWaySelectorItemViewHolder,
        item: GateWaySelectorRecyclerViewItem
    ) {
        val binding = holder.binding
        binding.btnQr.setOnClickListener {
            coinPackageClickListener.qrBtnClick(item, holder)
        }
        binding.btnStore.setOnClickListener {
            coinPackageClickListener.storeBtnClick(item, holder)
        }
    }

    private fun setupPackageList(
        holder: PackageListItemViewHolder,
        item: PackageListItem
    ) {

        val binding = holder.binding
        val context = holder.itemView.context
        // A new layout manager and nested adapter are built on every bind, so a recycled holder
        // never keeps an old grid; 120dp is converted to pixels before it is passed.
        binding.rvPackageList.layoutManager = GridAutoFitLayoutManager(
            context,
            UnitConverter.getPxByDp(context.resources, 120f),
            RecyclerView.VERTICAL,
            false
        )
        binding.rvPackageList.adapter = BuyCoinsRecyclerViewAdapter().apply {
            // The list is assigned directly, with no notify call, because inside apply the adapter
            // is not yet attached to the RecyclerView.
            recyclerList = item.pakageList.toMutableList()
            setOnCoinPackageItemClickListener(coinPackageClickListener)
        }

    }

    /**
     * Callbacks receive both the bound item and its holder, so the caller can act on the tapped
     * row's views.
     */
    interface OnItemClickListener {
        fun buyBtnClick(item: PackageRecyclerViewItem, holder: PackageItemViewHolder)
        fun qrBtnClick(
            item: GateWaySelectorRecyclerViewItem,
            holder: GateWaySelectorItemViewHolder
        )

        fun storeBtnClick(
            item: GateWaySelectorRecyclerViewItem,
            holder: GateWaySelectorItemViewHolder
        )
    }
}
