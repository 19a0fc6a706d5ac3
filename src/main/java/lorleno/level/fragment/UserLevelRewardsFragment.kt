/*
 * Displays the rewards for each user level as a vertical timeline, with each step drawn as a node
 * between a top and a bottom connector line. The data comes from a view model scoped to the
 * activity. onViewCreated sets up the toolbar, builds the adapter and list, and subscribes to the
 * view model's live data. It then reads the two step colors and starts a load. Each emitted item
 * list goes straight into the adapter, whose bind callback routes to setupViewHolder. The progress
 * view depends on both isLoading and isLoaded, and errors are shown as a toast.
 */
package lorleno.level.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.level.R
import lorleno.level.databinding.FragmentUserLevelRewardsBinding
import lorleno.level.model.UserLevelRecyclerViewType
import lorleno.level.model.UserLevelRewardStepViewItem
import lorleno.level.viewHolder.UserLevelRewardStepItemViewHolder
import lorleno.level.viewModel.UserLevelRewardsViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.view.ToolbarActions
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.utils.ImageLoader

/**
 * Shows the rewards granted on each user level as a list of steps.
 * Use the [UserLevelRewardsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UserLevelRewardsFragment : BaseBindingFragment<FragmentUserLevelRewardsBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment UserLevelRewardsFragment.
         */
        @JvmStatic
        fun newInstance(): UserLevelRewardsFragment = UserLevelRewardsFragment()
    }

    /**
     * Assigned in setupRecyclerView. onViewCreated calls that before setupObserve, whose viewItems
     * observer uses this field.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter
    /**
     * Obtained from requireActivity, so any fragment that asks the same activity for this class
     * gets the same instance. Because of lazy, the first access must come after the fragment is
     * attached.
     */
    private val viewModel: UserLevelRewardsViewModel by lazy {
        ViewModelProvider(requireActivity())[UserLevelRewardsViewModel::class.java]
    }

    /**
     * Stays -1 until onViewCreated resolves the colors. That happens after the observers are
     * registered. Binding still never sees -1, because LiveData only delivers once the view
     * lifecycle reaches STARTED, which comes after onViewCreated returns.
     */
    private var natureColor = -1
    private var highlightColor = -1

    /**
     * Looked up on every access: the host activity is tried first, then the parent fragment. When
     * neither implements ToolbarActions the result is null and setupToolbar does nothing.
     */
    private val toolbarActions: ToolbarActions?
        get() = activity as? ToolbarActions ?: parentFragment as? ToolbarActions

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserLevelRewardsBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentUserLevelRewardsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupObserve()

        val resources = resources
        natureColor = ResourcesCompat.getColor(resources, R.color.step_nature, null)
        highlightColor = ResourcesCompat.getColor(resources, R.color.step_highlight, null)

        // Called after the observers are attached, so whatever this load emits reaches the adapter
        // and the progress view.
        viewModel.loadUserLevelRewards(true)
    }

    private fun setupToolbar() {
        toolbarActions?.apply {
            setToolbarTitle(R.string.reward_on_level)
            setToolbarStartActionText(R.string.cancel)
            onToolbarStartActionClick {
                dismissPopup()
            }
        }
    }

    private fun setupRecyclerView() {
        // The first lambda maps a view type to a holder. Any unknown type gets an empty anonymous
        // holder, which setupViewHolder's when skips, so that row is left blank. The second lambda
        // ignores the position.
        adapter = BaseRecyclerViewAdapter({ viewType, view ->
            when (viewType) {
                UserLevelRecyclerViewType.TYPE_USER_LEVEL_REWARD_STEP -> UserLevelRewardStepItemViewHolder(view)
                EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(view)
                else -> object : RecyclerView.ViewHolder(view) {}
            }
        }, { viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, _: Int ->
            setupViewHolder(viewHolder, viewItem)
        })
        binding?.userLevelRewardsList?.apply {
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@UserLevelRewardsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        binding?.userLevelRewardsSwipeRefresh?.apply {
            setOnRefreshListener {
                // The swipe indicator is cleared right away, before the reload starts. After that,
                // only userLevelRewardsProgress can show loading, and it follows the rule in
                // setupObserve.
                binding?.userLevelRewardsSwipeRefresh?.isRefreshing = false
                viewModel.loadUserLevelRewards(true)
            }
        }
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Returns without binding anything when the fragment has no activity.
        val applicationContext = activity?.applicationContext ?: return
        when (viewHolder) {
            is UserLevelRewardStepItemViewHolder -> {
                // An item of the wrong class leaves the holder as it was.
                if (viewItem !is UserLevelRewardStepViewItem) return
                viewHolder.apply {
                    val levelReward = viewItem.levelReward
                    titleTextView.text = levelReward.title
                    // An empty string is passed when any link in the level, tag, frame, imageUrl
                    // chain is null.
                    ImageLoader.setImage(
                        applicationContext,
                        levelReward.level?.tag?.frame?.imageUrl ?: "",
                        imageView
                    )

                    // Each reward kind is shown only when its amount is strictly positive, and a
                    // null rewards object hides all three frames. Holders are reused, so every
                    // branch sets visibility explicitly both ways.
                    levelReward.data?.rewards?.let {
                        if (it.experiences > 0) {
                            expTextView.text = getString(R.string.plus_sign_with_number).format(it.experiences)

                            // The threshold is inclusive: 3000 experience gets the gold icon, 2999
                            // gets silver.
                            if (it.experiences >= 3_000) {
                                expImageView.setImageResource(R.drawable.exp_gold)
                            } else {
                                expImageView.setImageResource(R.drawable.exp_silver)
                            }

                            expFrameView.visibility = View.VISIBLE
                        } else {
                            expFrameView.visibility = View.GONE
                        }

                        if (it.ruby > 0) {
                            rubyTextView.text = getString(R.string.plus_sign_with_number).format(it.ruby)
                            rubyFrameView.visibility = View.VISIBLE
                        } else {
                            rubyFrameView.visibility = View.GONE
                        }

                        if (it.coin > 0) {
                            coinTextView.text = getString(R.string.plus_sign_with_number).format(it.coin)
                            coinFrameView.visibility = View.VISIBLE
                        } else {
                            coinFrameView.visibility = View.GONE
                        }
                    } ?: run {
                        expFrameView.visibility = View.GONE
                        rubyFrameView.visibility = View.GONE
                        coinFrameView.visibility = View.GONE
                    }

                        // The states are checked in order, so isActive wins over isHighlight.
                        // Active gives a highlighted top line, a nature bottom line and full
                        // opacity. Highlight colors both lines and dims the content. Anything else
                        // uses nature colors at full opacity. Every branch resets all eight alphas
                        // because a reused holder may still carry dimmed values.
                        if (viewItem.isActive) {
                            stepTopLineView.setBackgroundColor(highlightColor)
                            stepCircleView.setBackgroundResource(R.drawable.ic_step_circle_active)
                            stepBottomLineView.setBackgroundColor(natureColor)
                            titleTextView.alpha = 1f
                            expTextView.alpha = 1f
                            rubyTextView.alpha = 1f
                            coinTextView.alpha = 1f
                            imageView.alpha = 1f
                            expImageView.alpha = 1f
                            rubyImageView.alpha = 1f
                            coinImageView.alpha = 1f
                        } else if (viewItem.isHighlight) {
                            stepTopLineView.setBackgroundColor(highlightColor)
                            stepCircleView.setBackgroundResource(R.drawable.ic_step_circle_highlight)
                            stepBottomLineView.setBackgroundColor(highlightColor)

                            // For example, a highlighted step with isBeforeActive true gets 0.7,
                            // and one with it false gets 0.5.
                            val alpha = if (viewItem.isBeforeActive) {
                                0.7f
                            } else {
                                0.5f
                            }

                            titleTextView.alpha = alpha
                            expTextView.alpha = alpha
                            rubyTextView.alpha = alpha
                            coinTextView.alpha = alpha
                            imageView.alpha = alpha
                            expImageView.alpha = alpha
                            rubyImageView.alpha = alpha
                            coinImageView.alpha = alpha
                        } else {
                            stepTopLineView.setBackgroundColor(natureColor)
                            stepCircleView.setBackgroundResource(R.drawable.ic_step_circle_nature)
                            stepBottomLineView.setBackgroundColor(natureColor)
                            titleTextView.alpha = 1f
                            expTextView.alpha = 1f
                            rubyTextView.alpha = 1f
                            coinTextView.alpha = 1f
                            imageView.alpha = 1f
                            expImageView.alpha = 1f
                            rubyImageView.alpha = 1f
                            coinImageView.alpha = 1f
                        }

                        // Both lines are made visible first and then hidden for the top or bottom
                        // item. Without this reset, a recycled holder would keep a line hidden
                        // from its previous row.
                        stepTopLineView.visibility = View.VISIBLE
                        stepBottomLineView.visibility = View.VISIBLE

                        if (viewItem.isTop) stepTopLineView.visibility = View.GONE
                        if (viewItem.isBottom) stepBottomLineView.visibility = View.GONE
                }
            }
            is EmptyItemViewHolder -> {
                (viewItem as? EmptyViewItem)?.imageResId?.apply {
                    viewHolder.imageView.setImageResource(this)
                } ?: run {
                    // Reached when the item is not an EmptyViewItem or its imageResId is null.
                    viewHolder.imageView.setImageResource(R.drawable.ic_no_result_illustration)
                }
            }
        }
    }

    private fun setupObserve() {
        viewModel.viewItems.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's items with the new list.
            adapter.setRecyclerItem(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The progress view is visible only while isLoading is true and isLoaded is exactly
            // false, so a null isLoaded hides it. For example, loading true with loaded true, as
            // in a refresh, gives GONE. Both observers compute the same condition, so whichever
            // value changes last decides.
            binding?.userLevelRewardsProgress?.visibility = if (it && viewModel.isLoaded.value == false) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.isLoaded.observe(viewLifecycleOwner) {
            // Mirrors the isLoading observer, here reading isLoading's current value. A null
            // isLoading hides the view.
            binding?.userLevelRewardsProgress?.visibility = if (!it && viewModel.isLoading.value == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Every emitted error shows a short toast with its message.
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        }
    }
}
