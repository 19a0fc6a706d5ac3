/*
 * Shows a user's badge activities as a vertical list of section titles, badge rows with or without
 * a progress bar, an empty placeholder and load-more rows. The uid from the fragment arguments is
 * handed to an activity-scoped view model, which loads the data in onCreate and publishes items,
 * loading state and errors. The fragment observes those and feeds the items to a
 * BaseRecyclerViewAdapter. That adapter builds holders by view type and binds them through
 * setupViewHolder. Tapping a badge row opens its detail screen through Actions.
 */
package lorleno.achievement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import lorleno.achievement.R
import lorleno.achievement.databinding.FragmentAchievementBadgeActivitiesBinding
import lorleno.achievement.model.AchievementBadgeRecyclerViewType
import lorleno.achievement.model.BadgeActivityProgressViewItem
import lorleno.achievement.model.BadgeActivityViewItem
import lorleno.achievement.viewHolder.BadgeActivityItemViewHolder
import lorleno.achievement.viewHolder.BadgeActivityProgressItemViewHolder
import lorleno.achievement.viewModel.AchievementBadgeActivitiesViewModel
import lorleno.actions.Actions
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.ui_components.model.SectionSubTitleViewItem
import lorleno.ui_components.model.SectionTitleViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.ui_components.viewHolder.SectionSubTitleItemViewHolder
import lorleno.ui_components.viewHolder.SectionTitleItemViewHolder
import lorleno.utils.ImageLoader

/**
 * Work is started on the view model, so this class keeps no list state of its own; the list lives
 * in viewModel.items and is pushed to the adapter on each change.
 */
class AchievementBadgeActivitiesFragment: BaseBindingFragment<FragmentAchievementBadgeActivitiesBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {
    /**
     * Assigned in setupRecyclerView, which runs after setupViewModel has registered the items
     * observer that uses it; observers on viewLifecycleOwner deliver only once the view is
     * started, after onViewCreated returns.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter

    /**
     * Scoped to the host activity, so the same instance and its loaded items outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    val viewModel: AchievementBadgeActivitiesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AchievementBadgeActivitiesViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(uid: String?) = AchievementBadgeActivitiesFragment().apply {
            arguments = Bundle().apply {
                uid?.let {
                    putString("uid", it)
                }
            }
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAchievementBadgeActivitiesBinding {
        return FragmentAchievementBadgeActivitiesBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uid must be set before loadData so the first load is made for that user.
        arguments?.let {
            viewModel.uid = it.getString("uid")
        }

        // Called in onCreate rather than onViewCreated, so recreating only the view does not
        // trigger a second load.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        setupRecyclerView()
    }

    private fun setupView() {
        // The swipe spinner is cleared at once; the only other indicator is the progress view,
        // shown just while the list is still empty.
        binding?.achievementActivitiesSwipeRefresh?.setOnRefreshListener {
            binding?.achievementActivitiesSwipeRefresh?.isRefreshing = false
            viewModel.loadData(true)
        }
    }

    private fun setupViewModel() {
        // The localized title texts are handed over before observing so the view model can use
        // them when it builds section items.
        viewModel.monthSectionFormat = getString(R.string.achievement_month_section_title_format)
        viewModel.activitySectionText = getString(R.string.achievement_activity_section_title)

        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setRecyclerItem(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Loading with items still null, as on the first load, shows the progress view; a
            // refresh over an existing list keeps it GONE.
            binding?.achievementActivitiesProgress?.visibility =
                if (it && viewModel.items.value == null) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(this.activity, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupRecyclerView() {
        // The first lambda maps a view type to a holder, and unknown types get a bare holder that
        // setupViewHolder leaves unbound; the second binds each item.
        adapter = BaseRecyclerViewAdapter(
            { viewType, itemView ->
                // View type ids as set by the view items
                when (viewType) {
                    SectionTitleViewItem.VIEW_TYPE_SECTION_TITLE -> SectionTitleItemViewHolder(itemView)
                    SectionSubTitleViewItem.VIEW_TYPE_SECTION_SUB_TITLE -> SectionSubTitleItemViewHolder(itemView)
                    AchievementBadgeRecyclerViewType.BADGE_ACTIVITY_PROGRESS -> BadgeActivityProgressItemViewHolder(
                        itemView
                    )
                    AchievementBadgeRecyclerViewType.BADGE_ACTIVITY -> BadgeActivityItemViewHolder(itemView)
                    EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(itemView)
                    LoadMoreViewItem.VIEW_TYPE_LOAD_MORE -> LoadMoreItemViewHolder(itemView)
                    else -> object : RecyclerView.ViewHolder(itemView) {}
                }
            },
            { viewHolder, viewItem, _ ->
                setupViewHolder(viewHolder, viewItem)
            },
        )

        binding?.achievementActivitiesList?.run {
            // The qualified label is needed because inside run a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@AchievementBadgeActivitiesFragment.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Without an attached context nothing is bound, since image loading and the click intents
        // need one.
        val ctx = context ?: return

        // Each branch matches the holder type, then safe-casts the item; a mismatched pair leaves
        // the holder unchanged.
        if (viewHolder is SectionTitleItemViewHolder) {
            (viewItem as? SectionTitleViewItem)?.let {
                viewHolder.titleTextView.text = it.title
            }
        } else if (viewHolder is SectionSubTitleItemViewHolder) {
            (viewItem as? SectionSubTitleViewItem)?.let {
                viewHolder.titleTextView.text = it.title
            }
        } else if (viewHolder is BadgeActivityProgressItemViewHolder) {
            (viewItem as? BadgeActivityProgressViewItem)?.let {
                viewHolder.titleTextView.text = it.title
                viewHolder.descTextView.text = it.desc
                viewHolder.progressTextView.text = it.progressText
                viewHolder.progressBar.progress = it.progress

                // A badge with maxProgressValue 0 has no measurable goal, so both the progress
                // text and the bar are hidden; a value of 10 shows them.
                val showProgress = it.maxProgressValue > 0
                viewHolder.progressTextView.visibility = if (showProgress) View.VISIBLE else View.GONE
                viewHolder.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE

                // A null image URL is passed as an empty string rather than skipping the call.
                ImageLoader.setImage(ctx, it.imageUrl ?: "", viewHolder.imageView)

                // The listener is re-set on every bind, so a recycled holder always opens the item
                // it shows now, with its full progress and claim state.
                viewHolder.itemView.setOnClickListener {
                    (viewItem as? BadgeActivityProgressViewItem)?.let{item ->
                        startActivity(Actions.openAchievementDetailIntent(ctx,
                            viewModel.uid,
                            item.id,
                            item.achievementId,
                            item.imageUrl,
                            item.title,
                            item.desc,
                            item.progress,
                            item.progressValue,
                            item.maxProgressValue,
                            rewards = item.rewards?.toTypedArray(),
                            isRewardClaimed = item.isRedeem
                        ))
                    }
                }
            }
        } else if (viewHolder is BadgeActivityItemViewHolder) {
            (viewItem as? BadgeActivityViewItem)?.let {
                viewHolder.titleTextView.text = it.title
                viewHolder.descTextView.text = it.desc
                ImageLoader.setImage(ctx, it.imageUrl ?: "", viewHolder.imageView)

                // Plain badge rows pass only id, image, name, description and rewards; the other
                // detail arguments keep their defaults.
                viewHolder.itemView.setOnClickListener {
                    (viewItem as? BadgeActivityViewItem)?.let{item ->
                        startActivity(Actions.openAchievementDetailIntent(ctx,
                            viewModel.uid,
                            item.id,
                            imageUrl = item.imageUrl,
                            name = item.title,
                            desc = item.desc,
                            rewards = item.rewards?.toTypedArray()
                        ))
                    }
                }
            }
        } else if (viewHolder is EmptyItemViewHolder) {
            (viewItem as? EmptyViewItem)?.imageResId?.let {
                // A non-empty item or one without imageResId falls through to the default
                // no-result illustration.
                viewHolder.imageView.setImageResource(it)
            } ?: run {
                viewHolder.imageView.setImageResource(R.drawable.ic_no_result_illustration)
            }
            // The title always comes from this screen's string resource, whatever the item holds.
            viewHolder.titleTextView.text = getString(R.string.achievement_badge_activity_empty_title)
        }
    }
}
