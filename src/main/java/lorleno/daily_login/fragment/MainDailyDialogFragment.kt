/*
 * Shows a full-screen dialog with a grid of daily login rewards, a combo progress bar with up to
 * three milestone views, and a claim button. All data comes from an activity-scoped
 * DailyRewardViewModel whose LiveData streams are observed and written into the views. The first
 * fetch runs only after every observer is registered. Tapping claim calls claimLoginReward. When
 * receivedReward emits, a reward dialog is shown and both the reward list and the combo are
 * fetched again, so the screen refreshes after each claim.
 */
package lorleno.daily_login.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.api_service.model.ProgressItem
import lorleno.daily_login.R
import lorleno.daily_login.databinding.ComboProgressItemBinding
import lorleno.daily_login.databinding.ModalMainDailyRewardBinding
import lorleno.daily_login.model.DairyRewardItem
import lorleno.daily_login.model.DairyRewardRecyclerViewType
import lorleno.daily_login.viewHolder.DairyRewardItemViewHolder
import lorleno.daily_login.viewModel.DailyRewardViewModel
import lorleno.ui_components.GridAutoFitLayoutManager
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter
import lorleno.utils.getDayOfMonth

class MainDailyDialogFragment :
    BaseBindingDialogFragment<ModalMainDailyRewardBinding>() {

    /**
     * Scoped to the activity, so other screens in the same activity share this instance. It is
     * lazy because requireActivity throws until the fragment is attached.
     */
    private val viewModel: DailyRewardViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DailyRewardViewModel::class.java)
    }

    /**
     * View types other than TYPE_DAIRY_REWARD get a bare holder with no binding, and
     * setupViewHolder leaves such holders untouched.
     */
    private val rvAdapter = BaseRecyclerViewAdapter(
        viewHolderBindingCreator = { viewType, view ->
            when (viewType) {
                DairyRewardRecyclerViewType.TYPE_DAIRY_REWARD -> {
                    DairyRewardItemViewHolder(view)
                }

                else -> {
                    object : RecyclerView.ViewHolder(view) {}
                }
            }
        },
        viewHolderBinder = { vh, item, position ->
            setupViewHolder(vh, item)
        })

    override fun onStart() {
        super.onStart()
        // This repeats the full-screen layout because onStart runs each time the dialog becomes
        // visible, which is after onViewCreated.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModalMainDailyRewardBinding {
        return ModalMainDailyRewardBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        // Observers use viewLifecycleOwner, so values are delivered only once the view is started.
        // By then the layout manager and adapter below are already in place.
        setupViewModel()
        binding?.run {
            btnClose.setOnClickListener { dismiss() }

            btnViewMore.setOnClickListener {
                // If there is no context, the activity is not opened, but the dialog is still
                // dismissed.
                context?.let {
                    startActivity(Actions.openDailyRewardIntent(it))
                }
                dismiss()
            }

            rvReward.run {
                // The 68dp column width is converted to pixels, so the grid scales with screen
                // density.
                val columnWidth = UnitConverter.getPxByDp(resources, 68f)
                layoutManager = GridAutoFitLayoutManager(
                    context,
                    columnWidth,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = rvAdapter
            }

            // This wraps the existing label and underlines every character, from 0 to its length.
            btnViewMore.text =
                SpannableString(btnViewMore.text).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
        }
    }

    private fun setupViewModel() {
        viewModel.run {
            rewardsList.observe(viewLifecycleOwner) { rewardItemList ->
                rvAdapter.setRecyclerItem(rewardItemList)
            }

            currentDays.observe(viewLifecycleOwner) { days ->
                binding?.run {
                    // The progress bar's max comes from comboProgress. For example, if the last
                    // milestone is 30 days and days is 12, the bar shows 12 of 30.
                    tvDetail2.text = StrFormatter.prettyCount(days)
                    progressCombo.progress = days
                }
            }

            comboProgress.observe(viewLifecycleOwner) { itemList ->
                binding?.run {
                    // The last item is taken as the largest milestone. A null or empty list sets
                    // max to 0.
                    progressCombo.max = itemList?.lastOrNull()?.cumulativeDays ?: 0

                    // Only indices 0 to 2 have views, and further items are ignored. With fewer
                    // than three items, the remaining views keep their previous content.
                    itemList?.forEachIndexed { index, item ->
                        when (index) {
                            0 -> {
                                setProgressItemView(item, progressItem1)
                            }

                            1 -> {
                                setProgressItemView(item, progressItem2)
                            }

                            2 -> {
                                setProgressItemView(item, progressItem3)
                            }
                        }
                    }
                }
            }

            itemToClaim.observe(viewLifecycleOwner) { item ->
                binding?.btnClaimReward?.run {
                    if (item != null) {
                        // The button disables itself on tap so a second tap cannot send a repeat
                        // claim. If the id is null, it stays disabled and no claim is sent. It is
                        // enabled again only when itemToClaim emits a non-null item.
                        setOnClickListener {
                            isEnabled = false
                            item.id?.run {
                                claimLoginReward(this)
                            }
                        }
                        isEnabled = true
                    } else {
                        isEnabled = false
                    }
                }
            }

            // Every emission shows a new dialog and fetches both data sets again.
            receivedReward.observe(viewLifecycleOwner) { rewardItem ->
                DailyRewardDialogFragment(rewardItem).show(
                    parentFragmentManager,
                    "DailyRewardDialogFragment"
                )
                getWeekLoginRewards()
                getLoginCombo()
            }

            // This is the initial load, and it runs after all observers above are attached.
            getWeekLoginRewards()
            getLoginCombo()
        }
    }

    private fun setProgressItemView(
        progressItem: ProgressItem?,
        comboProgressItemBinding: ComboProgressItemBinding?
    ) {
        comboProgressItemBinding?.run {
            // A null URL is passed on as an empty string.
            ImageLoader.setImage(
                this@MainDailyDialogFragment,
                progressItem?.imageUrl ?: "",
                ivProgressItem
            )
            // When cumulativeDays is null, the label keeps whatever text it already had.
            progressItem?.cumulativeDays?.let { days ->
                tvItem.text = "$days ${getString(R.string.days)}"
            }

            // A null hasClaimed is treated as unclaimed.
            ivCheck.setImageResource(
                if (progressItem?.hasClaimed == true) {
                    R.drawable.ic_progress_check
                } else {
                    R.drawable.ic_progress_check_blank
                }
            )
        }
    }

    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        viewItem: BaseRecyclerViewItem
    ) {
        when {
            // Only a reward holder paired with a reward item is bound, and every other pairing is
            // skipped.
            viewHolder is DairyRewardItemViewHolder && viewItem is DairyRewardItem -> {
                viewHolder.binding.run {
                    ivCheck.visibility =
                        if (viewItem.reward.hasClaimed == true) View.VISIBLE else View.GONE

                    // The disabled overlay covers items that are expired or already claimed.
                    layoutDisable.visibility =
                        if (viewItem.reward.hasExpired == true || viewItem.reward.hasClaimed == true) View.VISIBLE else View.GONE

                    tvDateNo.text = viewItem.reward.date?.getDayOfMonth()

                    // With no context, no image is loaded, so a recycled holder keeps its old
                    // image.
                    context?.let { ctx ->
                        ImageLoader.setImage(
                            ctx,
                            viewItem.reward.imageUrl ?: "",
                            ivReward
                        )
                    }
                    tvRewardAmount.text = viewItem.reward.amount?.toString()

                    // The today styling needs hasClaimed to be explicitly false, so a null value
                    // falls to the default. Both branches set backgrounds, so a recycled holder
                    // never keeps the highlight.
                    if (viewItem.reward.isToday == true && viewItem.reward.hasClaimed == false) {
                        layoutBg.setBackgroundResource(R.drawable.background_daily_reward_item_today)
                        tvDateNo.setBackgroundResource(R.drawable.background_daily_reward_no_today)
                    } else {
                        layoutBg.setBackgroundResource(R.drawable.background_daily_reward_item)
                        tvDateNo.setBackgroundResource(R.drawable.background_daily_reward_no)
                    }
                }
            }
        }
    }
}
