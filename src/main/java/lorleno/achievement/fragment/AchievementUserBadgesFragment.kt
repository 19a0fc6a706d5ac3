/*
 * Shows a user's received badges as a swipe-to-refresh list backed by a view model shared with the
 * host activity. onCreate copies the uid argument into the view model and starts a load.
 * onViewCreated then sets up the refresh gesture, the LiveData observers and the adapter, in that
 * order. The list observer uses the lateinit adapter before setupRecyclerView assigns it, which
 * works because LiveData only delivers once the view lifecycle has started, after onViewCreated
 * returns. setupViewHolder fills each holder according to the pairing of holder class and item
 * class.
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
import lorleno.achievement.databinding.FragmentAchievementUserBadgesBinding
import lorleno.achievement.model.ReceivedBadgeViewItem
import lorleno.achievement.viewHolder.ReceivedBadgeItemViewHolder
import lorleno.achievement.viewModel.AchievementUserBadgesViewModel
import lorleno.actions.Actions
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionSubTitleViewItem
import lorleno.ui_components.model.SectionTitleViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.ui_components.viewHolder.SectionSubTitleItemViewHolder
import lorleno.ui_components.viewHolder.SectionTitleItemViewHolder
import lorleno.utils.ImageLoader
import kotlin.coroutines.CoroutineContext

class AchievementUserBadgesFragment : BaseBindingFragment<FragmentAchievementUserBadgesBinding>(),
    CoroutineScope {
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Scoped to requireActivity(), so every fragment in the same activity that asks for this class
     * gets one instance and one uid; lazy because requireActivity() throws before the fragment is
     * attached.
     */
    private val viewModelLazy: Lazy<AchievementUserBadgesViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(AchievementUserBadgesViewModel::class.java)
    }

    val viewModel: AchievementUserBadgesViewModel
        get() = viewModelLazy.value

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAchievementUserBadgesBinding =
        FragmentAchievementUserBadgesBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With an argument bundle the uid is always overwritten, becoming null when newInstance
        // got a null uid; with no bundle at all the shared view model keeps its previous uid.
        arguments?.let {
            viewModel.uid = it.getString(ARG_UID)
        }
        // Runs on every onCreate, including recreation, and not from view setup.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupViewModel()
        setupRecyclerView()
    }

    private fun setupView() {
        binding?.achievementUserBadgesSwipeRefresh?.setOnRefreshListener {
            // The swipe spinner is cleared at once, so progress is shown only through the
            // isLoading observer below.
            binding?.achievementUserBadgesSwipeRefresh?.isRefreshing = false
            viewModel.loadData(isRefreshing = true)
        }
    }

    private fun setupViewModel() {
        viewModel.titleSectionText = getString(R.string.achievement_receive_badge_sub_title)
        viewModel.viewItems.observe(viewLifecycleOwner, { viewItems ->
            adapter.setRecyclerItem(viewItems)
        })
        // The progress bar appears only while loading with no items yet; a first load (true, null)
        // shows it, while a refresh over an existing list (true, non-null) keeps it hidden.
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            binding?.achievementUserBadgesProgress?.visibility = if (
                isLoading && viewModel.viewItems.value == null
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
        // Each error emission raises its own toast with the error's message.
        viewModel.error.observe(viewLifecycleOwner, { error ->
            Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
        })
    }

    private lateinit var adapter: BaseRecyclerViewAdapter
    private fun setupRecyclerView() {
        // Maps each item's view type id to a holder; any id not listed gets UnknownViewHolder,
        // which no branch of setupViewHolder binds.
        adapter = BaseRecyclerViewAdapter(
            viewHolderBindingCreator = { type: Int, group: ViewGroup ->
                when (type) {
                    VIEW_TYPE_ACHIEVEMENT_BADGE -> ReceivedBadgeItemViewHolder(group)
                    VIEW_TYPE_LOAD_MORE -> LoadMoreItemViewHolder(group)
                    VIEW_TYPE_SECTION_TITLE -> SectionTitleItemViewHolder(group)
                    VIEW_TYPE_SECTION_SUB_TITLE -> SectionSubTitleItemViewHolder(group)
                    VIEW_TYPE_EMPTY -> EmptyItemViewHolder(group)
                    else -> UnknownViewHolder(group)
                }
            },
            viewHolderBinder = { viewHolder, viewItem, _ ->
                setupViewHolder(viewHolder, viewItem)
            })
        binding?.achievementUserBadgesList?.apply {
            adapter = this@AchievementUserBadgesFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    @Suppress("UsePropertyAccessSyntax", "RedundantSuppression")
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Binding is skipped when the fragment is detached, since the image loader and the click
        // intent both need a context.
        val context = context ?: return
        when {
            viewHolder is ReceivedBadgeItemViewHolder && viewItem is ReceivedBadgeViewItem -> {
                viewHolder.titleTextView.text = viewItem.title
                // The count is shown only above one: an amount of 3 is formatted through the
                // number_with_x string, while null or 1 takes the run branch. The explicit GONE
                // there stops a recycled holder from keeping an old count.
                viewItem.amount?.takeIf { it > 1 }?.let {
                    viewHolder.amountTextView.text = String.format(getString(R.string.number_with_x), it)
                    viewHolder.amountTextView.visibility = View.VISIBLE
                } ?: run {
                    viewHolder.amountTextView.visibility = View.GONE
                }
                ImageLoader.setImage(context, viewItem.imageUrl ?: "", viewHolder.imageView)
                // Each bind replaces the listener, so a click opens the detail screen with the
                // item bound most recently, together with the current uid from the view model.
                viewHolder.itemView.setOnClickListener {
                    startActivity(
                        Actions.openAchievementDetailIntent(
                            context = context,
                            uid = viewModel.uid,
                            id = viewItem.id,
                            achievementId = viewItem.achievementId,
                            imageUrl = viewItem.imageUrl,
                            name = viewItem.title,
                            desc = viewItem.description,
                            rewards = viewItem.rewards?.toTypedArray(),
                        )
                    )
                }
            }
            viewHolder is SectionTitleItemViewHolder && viewItem is SectionTitleViewItem -> {
                viewHolder.titleTextView.text = viewItem.title
            }
            viewHolder is SectionSubTitleItemViewHolder && viewItem is SectionSubTitleViewItem -> {
                viewHolder.titleTextView.text = viewItem.title
            }
            // Matches on the holder alone; if the item is not an EmptyViewItem or has no image id,
            // the default illustration is used. The title is always the fixed empty-state string.
            viewHolder is EmptyItemViewHolder -> {
                (viewItem as? EmptyViewItem)?.imageResId?.let {
                    viewHolder.imageView.setImageResource(it)
                } ?: run {
                    viewHolder.imageView.setImageResource(R.drawable.ic_no_result_illustration)
                }
                viewHolder.titleTextView.text = getString(R.string.achievement_receive_badge_empty_title)
            }
        }
    }

    /**
     * Coroutines launched from this fragment run on Dispatchers.Default through the private scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    companion object {
        private const val ARG_UID = "uid"

        /**
         * These ids are the keys the adapter's creator switches on; LOAD_MORE gets a holder but no
         * branch in setupViewHolder binds it.
         */
        private const val VIEW_TYPE_ACHIEVEMENT_BADGE = 665
        private const val VIEW_TYPE_LOAD_MORE = 9990
        private const val VIEW_TYPE_SECTION_TITLE = 994944
        private const val VIEW_TYPE_SECTION_SUB_TITLE = 994945
        private const val VIEW_TYPE_EMPTY = 999999

        /**
         * A null uid leaves ARG_UID out of the bundle, so onCreate reads null for it.
         */
        @JvmStatic
        fun newInstance(uid: String?): AchievementUserBadgesFragment =
            AchievementUserBadgesFragment().apply {
                arguments = Bundle().apply {
                    uid?.let {
                        putString(ARG_UID, it)
                    }
                }
            }
    }
}
