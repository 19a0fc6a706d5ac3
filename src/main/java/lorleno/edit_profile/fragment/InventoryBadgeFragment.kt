/*
 * Shows the user's badge inventory as a grid of selectable badges, each with its pin, title and
 * expiry state. The view model comes from the hosting InventoryActivity when there is one, so both
 * share state; otherwise the fragment creates its own. onViewCreated registers observers for the
 * badge list, the current selection and equip changes, asks the view model to load badges and the
 * profile, and then attaches the adapter. The adapter's bind callback sends each row to
 * setupViewHolder, and tapping a row opens BadgeSelectDialogFragment. Selection is kept as a flag
 * on each list item, so the selection observer changes items in place.
 */
package lorleno.edit_profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.math.BigInteger
import java.util.Date
import lorleno.edit_profile.R
import lorleno.edit_profile.activity.InventoryActivity
import lorleno.edit_profile.databinding.FragmentInventoryBadgeBinding
import lorleno.edit_profile.model.EditProfileRecyclerViewType
import lorleno.edit_profile.model.SelectableBadgeItem
import lorleno.edit_profile.viewHolder.SelectableBadgeItemViewHolder
import lorleno.edit_profile.viewModel.BadgeInventoryViewModel
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.GridAutoFitLayoutManager
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter

class InventoryBadgeFragment : BaseBindingFragment<FragmentInventoryBadgeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): InventoryBadgeFragment = InventoryBadgeFragment().apply {
        }
    }

    private var recyclerLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Lazy, so the activity lookup first runs in onViewCreated, when the fragment is already
     * attached and activity is non-null.
     */
    val viewModel by lazy {
        ((activity as? InventoryActivity)?.badgeViewModel)
            ?: ViewModelProvider(this).get(BadgeInventoryViewModel::class.java)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentInventoryBadgeBinding {
        return FragmentInventoryBadgeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the adapter is attached, which is fine: recyclerViewAdapter is
        // built when the fragment is constructed, so any items set early appear once it is
        // attached.
        setupViewModel()
        setupRecyclerView()
    }

    private fun setupViewModel() = viewModel.apply {
        selectedBadge.observe(viewLifecycleOwner) {
            // Matches by id, so a selected badge still matches a new list object with the same id.
            // A null selection matches only items whose badge or id is null.
            recyclerViewAdapter.getRecyclerItem().forEachIndexed { index, item ->
                (item as? SelectableBadgeItem)?.also { selectable ->
                    val isSelect = selectable.badgeItem?.id == it?.id
                    // Only rows whose flag actually changed are rebound, so one selection change
                    // redraws at most the old and new rows.
                    if (selectable.isSelect != isSelect) {
                        selectable.isSelect = isSelect
                        recyclerViewAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // Both branches pass the list to the adapter; they differ only in whether the empty-state
        // layout is shown.
        badgeList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding?.layoutEmpty?.visibility = View.VISIBLE
                recyclerViewAdapter.setRecyclerItem(it)
            } else {
                binding?.layoutEmpty?.visibility = View.GONE
                recyclerViewAdapter.setRecyclerItem(it)
            }
        }

        // Equipping reloads the badge list so rows reflect the new state; unequipping only shows
        // the toast.
        badgeEquipStateChange.observe(viewLifecycleOwner) { isEquip ->
            context?.also {
                CustomToastBuilder.makeDarkCustomToast(
                    it, getString(
                        if (isEquip) R.string.frame_equip
                        else R.string.frame_unequip
                    )
                )
            }
            if (isEquip) {
                viewModel.getMyBadge()
            }
        }

        getMyBadge()
        getMyProfile()
    }

    private fun setupRecyclerView() {
        binding?.rvBadge?.apply {
            // Columns auto-fit to a 120dp width. If context is null, setup returns before a layout
            // manager or adapter is attached.
            recyclerLayoutManager = GridAutoFitLayoutManager(context ?: return,
                UnitConverter.getPxByDp(resources, 120f),
                1,
                false)
            layoutManager = recyclerLayoutManager
            adapter = recyclerViewAdapter
        }
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Other holder or item types, and items with no badgeItem, are left unbound.
        if (viewHolder !is SelectableBadgeItemViewHolder || viewItem !is SelectableBadgeItem) return
        viewItem.badgeItem?.also { data ->
            viewHolder.apply {
                // Missing fields become empty strings, and vipCount defaults to 1.
                this.pinView.setData(data.badgeBackgroundUrl ?: "",
                    data.badgeIconUrl ?: "",
                    data.fandomName ?: "",
                    data.badgeCounterColor ?: "",
                    data.vipCount ?: BigInteger("1"),
                    data.fandomTextColor ?: ""
                )

                this.tvTitle.text = getString(R.string.vip_pin)
                this.tvSubTitle.text = data.fandomName
                // Whole days left: the millisecond gap is divided by 86,400,000 and truncated. For
                // example, 36 hours gives 1 and 20 hours gives 0. Past dates give 0 or less, and
                // no date gives 0.
                val remainDay = data.expiredAt?.let {
                    (it.time - Date().time) / 86400000
                } ?: 0L
                // Date.after(null) throws a NullPointerException, so a missing expiry counts as
                // not expired.
                val isExpired = try {
                    Date().after(data.expiredAt)
                } catch (e: NullPointerException) {
                    false
                }
                // Disabling the row also stops its click listener from firing, so expired badges
                // cannot be opened.
                this.itemView.isEnabled = !isExpired
                this.viewOverlay.visibility = if (isExpired) View.VISIBLE else View.GONE

                if (data.expiredAt != null) {
                    val textExpireTime = this.tvExpDate
                    textExpireTime.setBackgroundResource(R.drawable.background_exp_time)
                    // isEnabled also acts as the branch flag below. It is true when the badge is
                    // expired or more than 5 whole days remain. So 10 days shows the absolute
                    // date, 3 days shows "3 days", and under 24 hours shows the formatted time
                    // difference.
                    textExpireTime.isEnabled = isExpired || remainDay > 5
                    textExpireTime.text = when {
                        isExpired -> {
                            // Replaces the normal background set just above, so only expired rows
                            // get the expired style.
                            textExpireTime.setBackgroundResource(R.drawable.background_exp_expired)
                            textExpireTime.context.getString(R.string.expired)
                        }
                        textExpireTime.isEnabled -> "${
                            textExpireTime.context.getString(R.string.expire_at)
                        } ${
                            StrFormatter.dateFormat(data.expiredAt)
                        }"
                        remainDay == 0L -> {
                            data.expiredAt?.let {
                                "${
                                    textExpireTime.context.getString(R.string.expire_in)
                                } ${
                                    StrFormatter.prettyTimeDifferenceText(
                                        Date(),
                                        it,
                                        textExpireTime.context.getString(R.string.day),
                                        textExpireTime.context.getString(R.string.days))
                                }"
                            }
                        }
                        else -> "${
                            textExpireTime.context.getString(R.string.expire_in)
                        } ${
                            if (remainDay == 0L) 1 else remainDay
                        } ${
                            when {
                                remainDay > 1 -> textExpireTime.context.getString(R.string.days)
                                else -> textExpireTime.context.getString(R.string.day)
                            }
                        }"
                    }
                    textExpireTime.visibility = View.VISIBLE
                } else {
                    this.tvExpDate.visibility = View.GONE
                }

                // Reflects the isSelect flag that the selectedBadge observer keeps in sync.
                this.ivCheckBox.setImageResource(
                    if ((viewItem as? SelectableBadgeItem)?.isSelect == true) {
                        R.drawable.ic_check_circle_yellow
                    } else R.drawable.ic_blank_check_circle
                )

                // The dialog is shown through the parent fragment manager under the tag
                // "SelectDialog".
                this.itemView.setOnClickListener { BadgeSelectDialogFragment((viewItem as SelectableBadgeItem).badgeItem).apply {}.show(parentFragmentManager, "SelectDialog") }
            }
        }
    }

    /**
     * Only TYPE_SELECTABLE_BADGE gets a real holder. Any other type gets an empty holder that
     * setupViewHolder skips.
     */
    private val recyclerViewAdapter: BaseRecyclerViewAdapter = BaseRecyclerViewAdapter(
        { viewType, viewGroup ->
            when (viewType) {
                EditProfileRecyclerViewType.TYPE_SELECTABLE_BADGE -> SelectableBadgeItemViewHolder(viewGroup)
                else -> object : RecyclerView.ViewHolder(viewGroup) {}
            }
        },
        { viewHolder, viewItem, _ ->
            setupViewHolder(viewHolder, viewItem)
        }
    )

}
