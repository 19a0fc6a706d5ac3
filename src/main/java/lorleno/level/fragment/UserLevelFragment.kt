/*
 * Shows the current user's level screen: a toolbar, a swipe-to-refresh list of header, tab,
 * method, reward, tag and reward-step rows, and a loading indicator, all driven by a
 * UserLevelViewModel that the host activity owns. onViewCreated sets up the toolbar, builds the
 * adapters and subscribes to LiveData, then seeds two section titles in the view model and asks it
 * to load. Each viewItems emission replaces the main list, and every row of both adapters is bound
 * through setupViewHolder. Tab taps flow back to the view model through updateSelectTab.
 * currentTabLayout and levelTagsAdapter persist across binds so recycled rows are not wired twice.
 */
package lorleno.level.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import lorleno.actions.Actions
import lorleno.level.R
import lorleno.level.databinding.FragmentUserLevelBinding
import lorleno.level.model.UserLevelHeaderViewItem
import lorleno.level.model.UserLevelMethodViewItem
import lorleno.level.model.UserLevelRecyclerViewType
import lorleno.level.model.UserLevelRewardStepViewItem
import lorleno.level.model.UserLevelRewardViewItem
import lorleno.level.model.UserLevelSmallTagViewItem
import lorleno.level.model.UserLevelTabViewItem
import lorleno.level.model.UserLevelTagsViewItem
import lorleno.level.viewHolder.UserLevelHeaderItemViewHolder
import lorleno.level.viewHolder.UserLevelMethodItemViewHolder
import lorleno.level.viewHolder.UserLevelRewardItemViewHolder
import lorleno.level.viewHolder.UserLevelRewardStepItemViewHolder
import lorleno.level.viewHolder.UserLevelSmallTagItemViewHolder
import lorleno.level.viewHolder.UserLevelTabItemViewHolder
import lorleno.level.viewHolder.UserLevelTagsItemViewHolder
import lorleno.level.viewModel.UserLevelViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionCenterLineTitleViewItem
import lorleno.ui_components.view.ToolbarActions
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.SectionCenterLineTitleItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.px

/**
 * Implements CoroutineScope by delegating to a scope built on Dispatchers.Default, so any
 * coroutine started from this fragment runs off the main thread unless it switches dispatcher.
 */
class UserLevelFragment : BaseBindingFragment<FragmentUserLevelBinding>(), CoroutineScope by CoroutineScope(
    Dispatchers.Default
) {

    companion object {
        /**
         * Takes no arguments and sets no Bundle, because all screen state comes from the
         * activity-scoped view model.
         */
        @JvmStatic
        fun newInstance() = UserLevelFragment()
    }

    /**
     * The provider is keyed on the activity, so every fragment in the same activity that asks for
     * UserLevelViewModel gets this instance. First access happens in onViewCreated, and
     * requireActivity throws if the fragment is not attached at that point.
     */
    private val viewModel: UserLevelViewModel by lazy {
        ViewModelProvider(requireActivity()).get(UserLevelViewModel::class.java)
    }

    /**
     * Re-evaluated on every read and prefers the host activity over the parent fragment. If
     * neither implements ToolbarActions, it is null and setupToolbar does nothing.
     */
    private val toolbarActions: ToolbarActions?
        get() = (activity as? ToolbarActions) ?: (parentFragment as? ToolbarActions)

    /**
     * Assigned in setupRecyclerView, which onViewCreated calls before setupObserve, so the
     * viewItems observer always finds it initialised.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter

    /**
     * A single inner adapter that any bound UserLevelTagsItemViewHolder is pointed at. It is
     * created again with each new view.
     */
    private var levelTagsAdapter: BaseRecyclerViewAdapter? = null

    /**
     * Remembers the TabLayout that was last given tabs and a listener, so rebinding the same row
     * does not add them again. onDestroyView resets it to null, which makes the next view's tab
     * row get wired afresh.
     */
    private var currentTabLayout: TabLayout? = null

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserLevelBinding =
        FragmentUserLevelBinding.inflate(inflater, container, false)

    /**
     * The order matters: the adapter must exist before setupObserve pushes items into it, and the
     * observers must be registered before loadUserLevel runs so its results are not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupObserve()

        // getString needs a Context, so the section titles are resolved here and handed to the
        // view model before the load is requested.
        viewModel.levelStatusSectionViewItem = SectionCenterLineTitleViewItem(title = getString(R.string.level_status_title))
        viewModel.medalRewardsSectionViewItem = SectionCenterLineTitleViewItem(title = getString(R.string.medal_rewards_title))

        viewModel.loadUserLevel(true)
    }

    /**
     * The tab listener is removed before super tears the view down, so a TabLayout that outlives
     * the view cannot keep calling updateSelectTab.
     */
    override fun onDestroyView() {
        currentTabLayout?.clearOnTabSelectedListeners()
        currentTabLayout = null
        super.onDestroyView()
    }


    /**
     * The start action calls dismissPopup on the receiver in scope of the click lambda. The end
     * action opens the level rewards activity.
     */
    private fun setupToolbar() {
        toolbarActions?.apply {
            setToolbarTitle(R.string.my_level)

            setToolbarStartActionText(R.string.cancel)
            onToolbarStartActionClick {
                this.dismissPopup()
            }

            setToolbarEndActionImage(R.drawable.ic_level_rewards)
            onToolbarEndActionClick {
                openLevelRewardsView()
            }
        }
    }

    /**
     * Both adapters share setupViewHolder as their binder. Any view type not listed gets an empty
     * anonymous holder, which matches no branch in setupViewHolder, so nothing is bound for it.
     */
    private fun setupRecyclerView() {
        // The inner adapter for the tag list only knows the small tag row type.
        levelTagsAdapter = BaseRecyclerViewAdapter(viewHolderBindingCreator = { viewType, view ->
            when (viewType) {
                UserLevelRecyclerViewType.TYPE_USER_LEVEL_SMALL_TAG -> UserLevelSmallTagItemViewHolder(
                    view
                )
                else -> object : RecyclerView.ViewHolder(view) {}
            }
        }, viewHolderBinder = { viewHolder, viewItem, _ -> setupViewHolder(viewHolder, viewItem) })

        // The main list maps each view type to its holder; the section title and empty row types
        // come from the shared ui_components module.
        adapter = BaseRecyclerViewAdapter(viewHolderBindingCreator = { viewType, view ->
            when (viewType) {
                UserLevelRecyclerViewType.TYPE_USER_LEVEL_HEADER -> UserLevelHeaderItemViewHolder(
                    view
                )

                UserLevelRecyclerViewType.TYPE_USER_LEVEL_TAB -> UserLevelTabItemViewHolder(view)
                UserLevelRecyclerViewType.TYPE_USER_LEVEL_METHOD -> UserLevelMethodItemViewHolder(
                    view
                )
                UserLevelRecyclerViewType.TYPE_USER_LEVEL_TAG_LIST -> UserLevelTagsItemViewHolder(view)

                UserLevelRecyclerViewType.TYPE_USER_LEVEL_REWARD -> UserLevelRewardItemViewHolder(view)

                SectionCenterLineTitleViewItem.VIEW_TYPE_SECTION_CENTER_LINE_TITLE -> SectionCenterLineTitleItemViewHolder(
                    view
                )

                UserLevelRecyclerViewType.TYPE_USER_LEVEL_REWARD_STEP -> UserLevelRewardStepItemViewHolder(
                    view
                )
                EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(view)

                else -> object : RecyclerView.ViewHolder(view) {}
            }
        }, viewHolderBinder = { viewHolder, viewItem, _ -> setupViewHolder(viewHolder, viewItem) })

        // binding may be null here, in which case the list gets no adapter and swipe-to-refresh
        // has no listener.
        binding?.apply {
            userLevelList.apply {
                adapter = this@UserLevelFragment.adapter
                layoutManager = LinearLayoutManager(context)
                // Disabling the item animator stops RecyclerView from running change animations
                // when each emission replaces the whole list.
                itemAnimator = null
            }

            userLevelSwipeRefresh.setOnRefreshListener {
                // The swipe spinner is hidden at once; loading feedback for the refresh comes from
                // userLevelProgress through the isLoading and isLoaded observers.
                binding?.userLevelSwipeRefresh?.isRefreshing = false
                viewModel.loadUserLevel(true)
            }
        }
    }

    /**
     * Binds only when the holder and the item both match the types of one branch; a mismatched
     * pair leaves the holder untouched. It returns without binding if the fragment has no
     * activity.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        val context = activity?.applicationContext ?: return

        if (viewHolder is UserLevelHeaderItemViewHolder) {
            if (viewItem is UserLevelHeaderViewItem) {
                // The avatar frame comes from the tag in the user's level detail; if any link in
                // that chain is null, a null frame URL is passed.
                viewHolder.avatarView.setImage(context, viewItem.userInfo.profileImageUrl, frameUrl = viewItem.userInfo.levelDetail?.tag?.frame?.imageUrl)

                // If userLevel is null, the progress text and ring are not touched, so a recycled
                // holder keeps its previous values.
                viewItem.userLevel?.let {
                    val level = it.nextLevelProgress
                    val currentExperiences = it.currentExperiences
                    val maxAddValue = it.requiredExperiences

                    // The format string takes the current and the required experience, for example
                    // 1200 and 3000.
                    viewHolder.progressTextView.text = String.format(getString(R.string.number_per_number_exp), currentExperiences, maxAddValue)

                    // nextLevelProgress is treated as a percentage and clamped to 0..100, for
                    // example 130 becomes 100 and -5 becomes 0.
                    var activePercentage = level.toFloat()
                    if (activePercentage > 100) {
                        activePercentage = 100f
                    } else if (activePercentage < 0) {
                        activePercentage = 0f
                    }
                    viewHolder.progressView.apply {
                        setProgress(activePercentage)
                        setStartAngle(90f)
                        // 6.px converts six density-independent units to pixels through the px
                        // extension.
                        setProgressWidth(6.px.toFloat())
                        setProgressBackgroundColor(ContextCompat.getColor(context, R.color.step_nature))
                        setProgressColors(ContextCompat.getColor(context, R.color.step_highlight_1), ContextCompat.getColor(context, R.color.step_highlight_2))
                    }
                }
            }
        }
        else if (viewHolder is UserLevelMethodItemViewHolder) {
            if (viewItem is UserLevelMethodViewItem) {
                val method = viewItem.method

                viewHolder.titleTextView.text = method.name
                viewHolder.detailTextView.text = method.description

                ImageLoader.setImage(context, method.imageUrl ?: "", viewHolder.imageView)
            }
        }
        else if (viewHolder is UserLevelRewardItemViewHolder) {
            if (viewItem is UserLevelRewardViewItem) {
                val levelTag = viewItem.levelTag

                viewHolder.titleTextView.text = levelTag.title
                viewHolder.detailTextView.text = levelTag.description

                ImageLoader.setImage(context, levelTag.frame?.imageUrl ?: "", viewHolder.imageView)
            }
        }
        else if (viewHolder is UserLevelTabItemViewHolder) {
            if (viewItem is UserLevelTabViewItem) {
                // Setup runs only when the holder's TabLayout differs from the one remembered. The
                // old layout's listeners are cleared first so only one layout reports tab changes.
                if (currentTabLayout != viewHolder.tabLayout) {
                    currentTabLayout?.clearOnTabSelectedListeners()
                    val tabLayout = viewHolder.tabLayout
                    this.currentTabLayout = tabLayout
                    if (tabLayout != null) {
                        // Clearing tabs and listeners first keeps a recycled TabLayout from
                        // collecting duplicate tabs or listeners.
                        tabLayout.removeAllTabs()
                        tabLayout.clearOnTabSelectedListeners()

                        // Tabs are added before the listener, so TabLayout's automatic selection
                        // of the first added tab does not call updateSelectTab.
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.level_methods_tab))
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.level_rewards_tab))

                        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                tab?.let {
                                    val position = it.position
                                    // Tab position 0 is the methods tab and 1 is the rewards tab,
                                    // in the order they were added.
                                    viewModel.updateSelectTab(position)
                                }
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }
                        })
                    }
                }

                // This runs on every bind. Selecting a tab that is already selected triggers
                // onTabReselected, which does nothing, so only a real change reaches
                // updateSelectTab. A position with no tab gives null and selects nothing.
                currentTabLayout?.let {
                    it.getTabAt(viewItem.position)?.select()
                }
            }
        }
        else if (viewHolder is UserLevelTagsItemViewHolder) {
            if (viewItem is UserLevelTagsViewItem) {
                // The shared adapter and a wrapping, centred Flexbox layout are attached only when
                // this list is not already using them.
                if (viewHolder.levelTags.adapter != levelTagsAdapter) {
                    viewHolder.levelTags.apply {
                        adapter = levelTagsAdapter
                        layoutManager = FlexboxLayoutManager(context).apply {
                            flexWrap = FlexWrap.WRAP
                            justifyContent = JustifyContent.CENTER
                        }
                    }
                }

                // Replaces the inner list on every bind, so the tags always match the current
                // item.
                levelTagsAdapter?.setRecyclerItem(viewItem.levelTagViews)
            }
        }
        else if (viewHolder is UserLevelSmallTagItemViewHolder) {
            if (viewItem is UserLevelSmallTagViewItem) {
                val levelTag = viewItem.levelTag

                // A null sampleText is passed as an empty string; colours and icon URL are passed
                // as they are.
                viewHolder.levelTagView.setupLevelTag(
                    levelTag.sampleText ?: "",
                    levelTag.backgroundColor1,
                    levelTag.backgroundColor2,
                    levelTag.borderColor,
                    levelTag.textColor,
                    levelTag.iconUrl,
                )
            }
        }
        else if (viewHolder is SectionCenterLineTitleItemViewHolder) {
            if (viewItem is SectionCenterLineTitleViewItem) {
                viewHolder.titleTextView.text = viewItem.title
            }
        }
        else if (viewHolder is UserLevelRewardStepItemViewHolder) {
            if (viewItem is UserLevelRewardStepViewItem) {
                val levelReward = viewItem.levelReward

                viewHolder.titleTextView.text = levelReward.title

                // The frame image is shown only when the whole chain down to imageUrl is non-null;
                // otherwise the image view is hidden.
                levelReward.level?.tag?.frame?.imageUrl?.let {
                    ImageLoader.setImage(context, it, viewHolder.imageView)
                    viewHolder.imageView.visibility = View.VISIBLE
                } ?: run { viewHolder.imageView.visibility = View.GONE }

                // If rewards is null, the reward rows are hidden. Step colours, alphas and line
                // visibility are set either way.
                levelReward.data?.rewards?.let { data ->
                    if (data.experiences > 0) {
                        viewHolder.expTextView.text = String.format(getString(R.string.plus_sign_with_number), data.experiences)
                        // Only positive experience is shown. For example, 3000 or more uses the
                        // gold icon, and 2999 uses the silver one.
                        if (data.experiences >= 3000) {
                            viewHolder.expImageView.setImageResource(R.drawable.exp_gold)
                        } else {
                            viewHolder.expImageView.setImageResource(R.drawable.exp_silver)
                        }
                        viewHolder.expFrameView.visibility = View.VISIBLE
                    } else {
                        viewHolder.expFrameView.visibility = View.GONE
                    }

                    // Ruby and coin are checked on their own, so a zero or negative amount hides
                    // only its own frame.
                    if (data.ruby > 0) {
                        viewHolder.rubyTextView.text = String.format(getString(R.string.plus_sign_with_number), data.ruby)
                        viewHolder.rubyFrameView.visibility = View.VISIBLE
                    } else {
                        viewHolder.rubyFrameView.visibility = View.GONE
                    }

                    if (data.coin > 0) {
                        viewHolder.coinTextView.text = String.format(getString(R.string.plus_sign_with_number), data.coin)
                        viewHolder.coinFrameView.visibility = View.VISIBLE
                    } else {
                        viewHolder.coinFrameView.visibility = View.GONE
                    }
                } ?: run {
                    viewHolder.expFrameView.visibility = View.GONE
                    viewHolder.rubyFrameView.visibility = View.GONE
                    viewHolder.coinFrameView.visibility = View.GONE
                }

                    // Both colours are resolved on every bind with no theme.
                    val colorNature = ResourcesCompat.getColor(resources, R.color.step_nature, null)
                    val colorHighlight = ResourcesCompat.getColor(resources, R.color.step_highlight, null)

                    // Three styles are possible, checked in order: active, then highlight, then
                    // plain. An item that is both active and highlighted gets the active style.
                    // Each branch sets every alpha, so values left on a recycled holder are
                    // overwritten.
                    if (viewItem.isActive) {
                        viewHolder.stepTopLineView.setBackgroundColor(colorHighlight)
                        viewHolder.stepCircleView.setBackgroundResource(R.drawable.ic_step_circle_active)
                        viewHolder.stepBottomLineView.setBackgroundColor(colorNature)

                        viewHolder.titleTextView.alpha = 1f
                        viewHolder.expTextView.alpha = 1f
                        viewHolder.rubyTextView.alpha = 1f
                        viewHolder.coinTextView.alpha = 1f
                        viewHolder.imageView.alpha = 1f
                        viewHolder.expImageView.alpha = 1f
                        viewHolder.rubyImageView.alpha = 1f
                        viewHolder.coinImageView.alpha = 1f
                    }
                    else if (viewItem.isHighlight) {
                        // A highlighted step uses the highlight colour on both lines. Its text and
                        // icons are dimmed to 0.7 alpha if it comes before the active step and to
                        // 0.5 otherwise.
                        viewHolder.stepTopLineView.setBackgroundColor(colorHighlight)
                        viewHolder.stepCircleView.setBackgroundResource(R.drawable.ic_step_circle_highlight)
                        viewHolder.stepBottomLineView.setBackgroundColor(colorHighlight)

                        val alpha = if (viewItem.isBeforeActive) 0.7f else 0.5f
                        viewHolder.titleTextView.alpha = alpha
                        viewHolder.expTextView.alpha = alpha
                        viewHolder.rubyTextView.alpha = alpha
                        viewHolder.coinTextView.alpha = alpha
                        viewHolder.imageView.alpha = alpha
                        viewHolder.expImageView.alpha = alpha
                        viewHolder.rubyImageView.alpha = alpha
                        viewHolder.coinImageView.alpha = alpha
                    }
                    else {
                        viewHolder.stepTopLineView.setBackgroundColor(colorNature)
                        viewHolder.stepCircleView.setBackgroundResource(R.drawable.ic_step_circle_nature)
                        viewHolder.stepBottomLineView.setBackgroundColor(colorNature)

                        viewHolder.titleTextView.alpha = 1f
                        viewHolder.expTextView.alpha = 1f
                        viewHolder.rubyTextView.alpha = 1f
                        viewHolder.coinTextView.alpha = 1f
                        viewHolder.imageView.alpha = 1f
                        viewHolder.expImageView.alpha = 1f
                        viewHolder.rubyImageView.alpha = 1f
                        viewHolder.coinImageView.alpha = 1f
                    }

                    // Both lines are made visible first because holders are recycled and could
                    // still hold GONE from an end row. A step that is both top and bottom loses
                    // both lines.
                    viewHolder.stepTopLineView.visibility = View.VISIBLE
                    viewHolder.stepBottomLineView.visibility = View.VISIBLE
                    if (viewItem.isTop) {
                        viewHolder.stepTopLineView.visibility = View.GONE
                    }

                    if (viewItem.isBottom) {
                        viewHolder.stepBottomLineView.visibility = View.GONE
                    }
            }
        }
        else if (viewHolder is EmptyItemViewHolder) {
            (viewItem as? EmptyViewItem)?.imageResId?.also {
                // Uses the item's own image when it is an EmptyViewItem with a non-null
                // imageResId; otherwise the default illustration is shown.
                viewHolder.imageView.setImageResource(it)
            } ?: run {
                viewHolder.imageView.setImageResource(R.drawable.ic_no_result_illustration)
            }
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again with the next view.
     */
    private fun setupObserve() {
        viewModel.viewItems.observe(viewLifecycleOwner) {
            adapter.setRecyclerItem(it)
        }

        // The progress view shows only when isLoading is true and isLoaded is false. Each observer
        // reads the other's current value, so whichever changes last decides. A null isLoaded
        // keeps the progress hidden, for example isLoading true with isLoaded not yet set.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding?.let { binding ->
                binding.userLevelProgress.isVisible =
                    it && viewModel.isLoaded.value == false
            }
        }

        viewModel.isLoaded.observe(viewLifecycleOwner) {
            binding?.let { binding ->
                binding.userLevelProgress.isVisible =
                    !it && viewModel.isLoading.value == true
            }
        }

        // Only errors with a non-blank message produce a toast; a null or blank message is
        // ignored.
        viewModel.error.observe(viewLifecycleOwner) {
            it.message?.takeIf { it.isNotBlank() }?.let { message ->
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Does nothing if the fragment is not attached to an activity.
     */
    private fun openLevelRewardsView() {
        activity?.let { startActivity(Actions.openLevelRewards(it)) }
    }
}
