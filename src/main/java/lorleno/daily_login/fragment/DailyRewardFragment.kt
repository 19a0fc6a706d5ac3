/*
 * Shows a month of daily login rewards as a grid, a list of combo rewards, a combo progress bar
 * with up to three milestones, and a claim button, all inside a dialog fragment. onViewCreated
 * sets the month title, registers LiveData observers on DailyRewardViewModel, attaches the two
 * RecyclerViews and wires the info button and pull-to-refresh. loadData asks the view model for
 * the month's rewards and the login combo, and the observers push the results into the adapters
 * and bindings. A received reward opens a reward dialog and reloads both data sets, so claimed
 * states, progress and the claim button are refreshed.
 */
package lorleno.daily_login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import lorleno.api_service.model.ProgressItem
import lorleno.daily_login.R
import lorleno.daily_login.databinding.ComboProgressItemBinding
import lorleno.daily_login.databinding.FragmentDailyRewardBinding
import lorleno.daily_login.model.ComboRewardItem
import lorleno.daily_login.model.DairyRewardItem
import lorleno.daily_login.model.DairyRewardRecyclerViewType
import lorleno.daily_login.viewHolder.ComboRewardItemViewHolder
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
import lorleno.utils.toPrettyMonth

class DailyRewardFragment: BaseBindingDialogFragment<FragmentDailyRewardBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), and created on first access rather
     * than at construction.
     */
    val viewModel: DailyRewardViewModel by lazy {
        ViewModelProvider(this).get(DailyRewardViewModel::class.java)
    }

    /**
     * Both managers stay null until setupRecyclerView finds the matching RecyclerView in the
     * binding.
     */
    private var rvCalendarLayoutManager: RecyclerView.LayoutManager? = null
    private var rvComboRewardLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Calendar grid adapter, filled by the rewardsList observer and bound through setupViewHolder.
     */
    private val rvCalendarAdapter = BaseRecyclerViewAdapter(
        viewHolderBindingCreator = { viewType, view ->
            when (viewType) {
                // The daily reward type is the only type bound on the calendar; other types get an
                // empty holder.
                DairyRewardRecyclerViewType.TYPE_DAIRY_REWARD -> DairyRewardItemViewHolder(view)
                else -> {
                    object : RecyclerView.ViewHolder(view) {}
                }
            }
        },
        viewHolderBinder = { holder, item, _ ->
            setupViewHolder(holder, item)
        }
    )

    /**
     * Combo list adapter, filled by the comboRewardList observer and bound through
     * setupViewHolder.
     */
    private val rvComboRewardAdapter = BaseRecyclerViewAdapter(
        viewHolderBindingCreator = { viewType, view ->
            when (viewType) {
                // The combo type is the only type bound in the combo list; other types get an empty
                // holder.
                DairyRewardRecyclerViewType.TYPE_COMBO -> ComboRewardItemViewHolder(view)
                else -> {
                    object : RecyclerView.ViewHolder(view) {}
                }
            }
        },
        viewHolderBinder = { holder, item, _ ->
            setupViewHolder(holder, item)
        }
    )

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDailyRewardBinding {
        return FragmentDailyRewardBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The month title comes from the device's current date, not from the loaded rewards.
        binding?.tvMonth?.text = Date().toPrettyMonth()

        setupViewModel()
        setupRecyclerView()


        binding?.let {
            it.btnInfo.setOnClickListener {
                ComboDetailDialogFragment().show(
                    parentFragmentManager,
                    "ComboDetailDialog"
                )
            }

            // A pull reloads both requests, but the spinner is stopped only by the rewardsList
            // observer.
            it.swipeRefreshDaily.setOnRefreshListener {
                loadData()
            }
        }
    }

    private fun setupViewModel() {
        with(viewModel) {
            rewardsList.observe(viewLifecycleOwner) { list ->
                rvCalendarAdapter.setRecyclerItem(list)
                // Only the month rewards end a refresh, so the spinner can stop while combo data
                // is still loading.
                binding?.swipeRefreshDaily?.isRefreshing = false
            }

            comboRewardList.observe(viewLifecycleOwner) { list ->
                rvComboRewardAdapter.setRecyclerItem(list)
            }

            currentDays.observe(viewLifecycleOwner) { comboDays ->
                binding?.let {
                    it.tvComboDetail2.text = StrFormatter.prettyCount(comboDays)
                    // The progress is the raw day count against a max taken from the last
                    // milestone, so 5 days with a last milestone of 30 fills one sixth of the bar.
                    it.progressCombo.progress = comboDays
                }
            }

            comboProgress.observe(viewLifecycleOwner) { progressList ->
                binding?.let {
                    // The last milestone counts as the full bar; a null or empty list gives a max
                    // of 0.
                    it.progressCombo.max = progressList?.lastOrNull()?.cumulativeDays ?: 0

                    // Only indexes 0 to 2 have slots, so extra milestones are ignored, and a
                    // shorter list leaves later slots with whatever they showed before; a slot
                    // missing from the layout is skipped.
                    progressList?.forEachIndexed { index, progressItem ->
                        when (index) {
                            0 -> {
                                it.progressItem1?.let { item ->
                                    setProgressItemView(progressItem, item)
                                }
                            }
                            1 -> {
                                it.progressItem2?.let { item ->
                                    setProgressItemView(progressItem, item)
                                }
                            }
                            2 -> {
                                it.progressItem3?.let { item ->
                                    setProgressItemView(progressItem, item)
                                }
                            }
                        }
                    }
                }
            }

            itemToClaim.observe(viewLifecycleOwner) { item ->
                binding?.let { binding ->
                    if (item != null && binding.btnClaimReward != null) {
                        // The listener is replaced on each emission, so it always claims the
                        // latest item, and the button is enabled only after the listener is set.
                        binding.btnClaimReward?.apply {
                            setOnClickListener {
                                // Disabling on click blocks repeated claims until itemToClaim
                                // emits a non-null item again; an item with a null id leaves the
                                // button disabled and sends no claim.
                                this.isEnabled = false
                                item.id?.let { claimLoginReward(it) }
                            }
                            this.isEnabled = true
                        }
                    } else {
                        // A null item disables the button; if the layout has no button, nothing
                        // happens.
                        binding.btnClaimReward?.isEnabled = false
                    }
                }
            }

            // Each received reward opens its own dialog and then triggers a full reload.
            receivedReward.observe(viewLifecycleOwner) { reward ->
                DailyRewardDialogFragment(reward).show(
                    parentFragmentManager,
                    "DailyRewardDialogFragment"
                )

                // The qualifier sends the call to the fragment's loadData rather than to anything
                // on the view model, which is the receiver inside with.
                this@DailyRewardFragment.loadData()

            }

            // Builds the title by joining the combo_reward string, the day count and the days
            // string, for example "<combo_reward> 7 <days>".
            nextRewardDays.observe(viewLifecycleOwner) { nextRewardDays ->
                binding?.tvComboRewardTitle?.text =
                    getString(R.string.combo_reward) + " " + nextRewardDays + " " + getString(R.string.days)
            }
        }



        // The first load runs only after every observer is registered, so no result arrives before
        // its observer exists.
        loadData()

    }

    private fun loadData() {
        viewModel.getMonthLoginRewards()
        viewModel.getLoginCombo()
    }


    /**
     * A null progressItem loads an empty URL, leaves the day label unchanged and shows the blank
     * check.
     */
    private fun setProgressItemView(
        progressItem: ProgressItem?,
        binding: ComboProgressItemBinding
    ) {
        ImageLoader.setImage(
            this@DailyRewardFragment,
            progressItem?.imageUrl ?: "",
            binding.ivProgressItem
        )
        progressItem?.cumulativeDays?.let {
            binding.tvItem.text = "${it} ${getString(R.string.days)}"
        }
        binding.ivCheck.setImageResource(
            if (progressItem?.hasClaimed == true) R.drawable.ic_progress_check else R.drawable.ic_progress_check_blank
        )
    }

    private fun setupRecyclerView() {
        binding?.let {
            it.rvReward?.let { rv ->
                val context = rv.context
                // Each calendar cell is 68dp wide, converted to pixels for
                // GridAutoFitLayoutManager.
                val itemWidth = UnitConverter.getPxByDp(rv.resources, 68f)
                rvCalendarLayoutManager = GridAutoFitLayoutManager(context, itemWidth, 1, false)
                rv.layoutManager = rvCalendarLayoutManager
                rv.adapter = rvCalendarAdapter
            }


            it.rcComboReward?.let { rv ->
                val context = rv.context
                rvComboRewardLayoutManager = LinearLayoutManager(context)
                rv.layoutManager = rvComboRewardLayoutManager
                rv.adapter = rvComboRewardAdapter
            }

        }
    }

    /**
     * Binds only when the holder type and item type match; any other pair, including the empty
     * holders, stays unbound. Because holders are recycled, each branch sets every view state on
     * every bind.
     */
    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        viewItem: BaseRecyclerViewItem
    ) {
        if (viewHolder is DairyRewardItemViewHolder) {
            if (viewItem is DairyRewardItem) {
                viewHolder.binding.let {
                    // The check mark shows only for claimed days.
                    it.ivCheck.visibility =
                        if (viewItem.reward.hasClaimed == true) View.VISIBLE else View.GONE

                    // The disabled overlay covers days that are expired or claimed.
                    it.layoutDisable.visibility =
                        if (viewItem.reward.hasExpired == true || viewItem.reward.hasClaimed == true) View.VISIBLE
                        else View.GONE

                    // A null date clears the day number.
                    it.tvDateNo.text = viewItem.reward.date?.getDayOfMonth()

                    // The image loads only while the fragment has a context; otherwise a recycled
                    // cell keeps its old image.
                    this@DailyRewardFragment.context?.let { context ->
                        ImageLoader.setImage(
                            context,
                            viewItem.reward.imageUrl ?: "",
                            it.ivReward
                        )
                    }

                    it.tvRewardAmount.text = viewItem.reward.amount?.toString()

                    // The today style needs hasClaimed to be exactly false, so a today item with
                    // null hasClaimed gets the normal background.
                    if (viewItem.reward.isToday == true && viewItem.reward.hasClaimed == false) {
                        it.layoutBg.setBackgroundResource(R.drawable.background_daily_reward_item_today)
                        it.tvDateNo.setBackgroundResource(R.drawable.background_daily_reward_no_today)
                    } else {
                        it.layoutBg.setBackgroundResource(R.drawable.background_daily_reward_item)
                        it.tvDateNo.setBackgroundResource(R.drawable.background_daily_reward_no)
                    }
                }
            }
        } else if (viewHolder is ComboRewardItemViewHolder) {
            // Combo rows only set the image, name and detail; they have no claimed or expired
            // state.
            if (viewItem is ComboRewardItem) {
                viewHolder.binding.let {
                    this@DailyRewardFragment.context?.let { context ->
                        ImageLoader.setImage(
                            context,
                            viewItem.reward.imageUrl ?: "",
                            it.ivReward
                        )
                    }

                    it.tvRewardTitle.text = viewItem.reward.name
                    it.tvRewardDescription.text = viewItem.reward.detail
                }
            }
        }

    }

}
