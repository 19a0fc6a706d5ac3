/*
 * Full-screen dialog that lists combo reward items over a transparent background and closes on a
 * tap on that background. The non-null entries of items are wrapped as SmallComboRewardRewardItem
 * and passed to rvAdapter. The adapter's create lambda picks the holder by view type, and its bind
 * lambda hands each holder and item to setupViewHolder. DailyRewardDialogFragment opens this
 * dialog with a claim's combo list.
 */
package lorleno.daily_login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.api_service.model.ComboItem
import lorleno.daily_login.R
import lorleno.daily_login.databinding.ModalComboRewardBinding
import lorleno.daily_login.model.DairyRewardRecyclerViewType
import lorleno.daily_login.model.SmallComboRewardRewardItem
import lorleno.daily_login.viewHolder.SmallComboRewardItemViewHolder
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class ComboRewardDialogFragment(val items: List<ComboItem?>? = null) :
    BaseBindingDialogFragment<ModalComboRewardBinding>() {

    /**
     * The bind lambda drops the position, so binding depends only on the holder and item types.
     */
    private val rvAdapter = BaseRecyclerViewAdapter(
        { viewType: Int, viewGroup: ViewGroup ->
            when (viewType) {
                // Only the small combo reward type gets a real holder; any other type gets an empty
                // holder that setupViewHolder leaves unbound.
                DairyRewardRecyclerViewType.TYPE_SMALL_COMBO_REWARD -> SmallComboRewardItemViewHolder(viewGroup)
                else -> object : RecyclerView.ViewHolder(viewGroup) {}
            }
        },
        { viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, _: Int ->
            setupViewHolder(
                viewHolder,
                viewItem
            )
        }
    )

    /**
     * Repeats the full-screen size set in onViewCreated, this time each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModalComboRewardBinding {
        return ModalComboRewardBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)
        // dismiss() does not leave this method, so with null or empty items the code below still
        // runs and binds an empty list and a day count of 0.
        if (items.isNullOrEmpty()) {
            dismiss()
        }
        binding?.let { binding ->
            binding.layoutBg.setOnClickListener {
                dismiss()
            }

            // Reads only the first entry: items null, empty or starting with null gives "0", and a
            // first item with cumulativeDays 7 gives "7".
            binding.tvDescription2.text = "${items ?.firstOrNull() ?.cumulativeDays ?: 0}"

            binding.rvComboReward.adapter = rvAdapter
            // Null entries are dropped, so a list [a, null, b] gives two rows.
            rvAdapter.setRecyclerItem(mutableListOf<BaseRecyclerViewItem>()
                .apply {
                    items?.filterNotNull()?.forEach { item ->
                        add(SmallComboRewardRewardItem(item))
                    }
                })
        }
    }

    /**
     * Binds only when the holder is a SmallComboRewardItemViewHolder and the item is a
     * SmallComboRewardRewardItem; any other pairing leaves the holder untouched.
     */
    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder?,
        viewItem: BaseRecyclerViewItem
    ) {
        when (viewHolder) {
            is SmallComboRewardItemViewHolder -> {
                if (viewItem is SmallComboRewardRewardItem) {
                    viewHolder.binding.apply {
                        // With no context the image is skipped, but the amount and name are still
                        // set.
                        context?.let { context ->
                            ImageLoader.setImage(
                                context = context,
                                url = viewItem.comboItem.imageUrl ?: "",
                                imageView = ivItem
                            )
                        }

                        // A null amount shows as prettyCount(0).
                        tvItemAmount.text = (viewItem.comboItem.amount ?: 0)
                            .let { StrFormatter.prettyCount(it) }
                        tvItemSuffix.text = viewItem.comboItem.name
                    }
                }
            }

            else -> {}
        }
    }
}
