/*
 * Shows one scrolling list that mixes date headers with schedule entries, and reloads it on
 * pull-to-refresh. onCreate sets up a toolbar with a centered title, attaches the adapter, then
 * observes the view model's myFollowingList before asking for it. Each list the view model emits
 * stops the refresh spinner, shows or hides the empty-state views and replaces the adapter's
 * items. The adapter builds a holder for each view type and calls setupViewHolder to fill it, and
 * data is written only when the holder class and the item class match.
 */
package lorleno.profile.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import lorleno.profile.R
import lorleno.profile.databinding.ActivityFollowingLiveScheduleBinding
import lorleno.profile.model.DateScheduleListItem
import lorleno.profile.model.FollowingScheduleListItem
import lorleno.profile.model.ScheduleRecyclerViewType
import lorleno.profile.viewHolder.DateScheduleItemViewHolder
import lorleno.profile.viewHolder.FollowingListScheduleItemViewHolder
import lorleno.profile.viewModel.LiveScheduleViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.utils.StrFormatter

class FollowingLiveScheduleActivity
    : BaseBindingActivity<ActivityFollowingLiveScheduleBinding>() {

    // view type 1 is a date header, 2 a schedule entry, anything else an empty holder
    val recyclerViewAdapter = BaseRecyclerViewAdapter(
        { viewType, view ->
            when (viewType) {
                // An unknown view type gets a bare holder, which setupViewHolder matches no branch
                // for and leaves unfilled.
                ScheduleRecyclerViewType.TYPE_DATE -> DateScheduleItemViewHolder(view)
                ScheduleRecyclerViewType.TYPE_FOLLOWING -> FollowingListScheduleItemViewHolder(view)
                else -> object : RecyclerView.ViewHolder(view) {}
            }
        },
        { viewHolder, it, _ -> setupViewHolder(viewHolder,it)}
    )

    // ViewModelProvider(this) returns the same instance across configuration changes, and lazy
    // defers the lookup until first use inside onCreate.
    val viewModel: LiveScheduleViewModel by lazy {
        ViewModelProvider(this).get(LiveScheduleViewModel::class.java)
    }

    override fun onInflateViewBinding(): ActivityFollowingLiveScheduleBinding {
        return ActivityFollowingLiveScheduleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        binding.apply {
            rvSchedule.adapter = recyclerViewAdapter
            // A refresh goes through the same view model call, and the spinner is stopped only by
            // the observer below.
            swipeSchedule.setOnRefreshListener { viewModel.getMyFollowingSchedule() }
            viewModel.apply {
                myFollowingList.observe(this@FollowingLiveScheduleActivity) {
                    // The spinner is cleared on every emission, whether the list is empty or not.
                    binding.swipeSchedule.isRefreshing = false
                    // An empty result shows the empty-state views and clears the list.
                    if(it.isEmpty()){
                        ivEmpty.visibility = View.VISIBLE
                        tvEmpty.visibility = View.VISIBLE
                        recyclerViewAdapter.setRecyclerItem(it)
                    }else {
                        ivEmpty.visibility = View.GONE
                        tvEmpty.visibility = View.GONE
                        recyclerViewAdapter.setRecyclerItem(it)
                    }
                }
               // The first load runs on every onCreate, so a recreated activity fetches again even
               // though the view model is kept.
               getMyFollowingSchedule()
            }
        }
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, it: BaseRecyclerViewItem) {
        when(viewHolder){
            is DateScheduleItemViewHolder -> {
                // If the item is not a DateScheduleListItem, nothing is written to this holder.
                if(it is DateScheduleListItem) {
                    viewHolder.apply {
                        tvSub.text = StrFormatter.dateFormatShortMonth(it.date)
                        // This is reset to visible because a recycled holder may still have it
                        // hidden from an earlier far-off date.
                        tvSub.visibility = View.VISIBLE
                        // The checks run in order: yesterday, today, tomorrow. For a matching
                        // date, the title shows the word and tvSub shows the short-month date
                        // beneath it.
                        if (viewModel.isYesterday(it.date)) {
                            tvTitle.text = getString(R.string.yesterday)
                        } else if (viewModel.isToday(it.date)) {
                            tvTitle.text = getString(R.string.today)
                        } else if (viewModel.isTomorrow(it.date)) {
                            tvTitle.text = getString(R.string.tomorrow)
                        } else {
                            tvTitle.text = StrFormatter.dateFormatShortMonth(it.date)
                            // For other dates the title already shows the formatted date, so the
                            // subtitle is hidden to avoid showing it twice.
                            tvSub.visibility = View.GONE
                        }
                    }
                }
            }
            is FollowingListScheduleItemViewHolder -> {
                if(it is FollowingScheduleListItem) {
                    viewHolder.apply {
                        ivProfile.setAvatarImage(this@FollowingLiveScheduleActivity,it.schedule.profileImageUrl)
                        tvDisplayName.text = it.schedule.displayName
                        // Only the start time is shown, and the day comes from the date header
                        // above the entry.
                        tvDate.text = StrFormatter.dateFormatTimeOnly(it.schedule.startedAt)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow sends android.R.id.home, which is handled as back and consumed by
        // returning true.
        return if (item.itemId == android.R.id.home){
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun setupToolbar(){
        setSupportActionBar(binding.toolBar)
        supportActionBar?.apply {
            // The inflated view is given the toolbar's layout params but is not attached, because
            // setCustomView attaches it.
            val barBinding = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolBar, false)
            val params = ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            barBinding.tvCenterActionbarTitle.text = getString(R.string.schedule_follow_title)
            setCustomView(barBinding.root, params)
            setDisplayShowCustomEnabled(true)
            // The built-in title is turned off so that only the centered custom title appears.
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }
}
