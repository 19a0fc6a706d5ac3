/*
 * Shows a ranked list of top creators for one period, picked by an int argument and served by a
 * view model shared across the activity. newInstance stores the period in the arguments, and
 * onCreate reads it back and asks the view model to load. onViewCreated builds the adapter first,
 * then observes the LiveData for that period; each emission replaces the adapter's items and hides
 * the progress view. setupViewHolder binds header, list and empty rows, and taps open a profile or
 * a spenders popup. Swipe-to-refresh only triggers another load, and results come back through the
 * same LiveData.
 */
package lorleno.top_creator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic
import lorleno.actions.Actions
import lorleno.top_creator.R
import lorleno.top_creator.databinding.FragmentTopCastersBinding
import lorleno.top_creator.model.TopCreatorHeaderViewItem
import lorleno.top_creator.model.TopCreatorViewItem
import lorleno.top_creator.model.TopCreatorsViewItemType
import lorleno.top_creator.viewHolder.TopCreatorHeaderItemViewHolder
import lorleno.top_creator.viewHolder.TopCreatorItemViewHolder
import lorleno.top_creator.viewModel.TopCastersViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.BottomPopupDialogFragment
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

class TopCastersFragment : BaseBindingFragment<FragmentTopCastersBinding>() {

    /**
     * Stays 0 when the fragment has no arguments, and becomes -1 when arguments exist but lack the
     * key. A value matching no PERIOD_ constant makes setupViewWithViewModel observe a new empty
     * LiveData, so the list never fills and the progress view stays visible.
     */
    private var periodType: Int = 0
    /**
     * Scoped to the activity, so every fragment of this type under one activity shares one
     * instance and its three period lists. It is first touched in onCreate, where requireActivity
     * already succeeds.
     */
    val viewModel: TopCastersViewModel by lazy { ViewModelProvider(requireActivity())[TopCastersViewModel::class.java] }
    /**
     * Assigned in setupRecyclerView; the observer in setupViewWithViewModel reads it, so that call
     * must come second.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter

    override fun onInflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentTopCastersBinding {
        return FragmentTopCastersBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            periodType = it.getInt(ARG_PERIOD_TYPE, -1)
        }
        // Runs once per fragment instance rather than once per view, so returning from the back
        // stack reuses the view model's LiveData instead of reloading.
        loadItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede setupViewWithViewModel, otherwise the first emission would hit the
        // uninitialised lateinit adapter.
        setupRecyclerView()
        setupViewWithViewModel()
    }

    private fun setupRecyclerView() {
        binding?.topCastersSwipeRefresh?.setOnRefreshListener {
            // The spinner is cleared at once and does not wait for loadItems to finish.
            binding?.topCastersSwipeRefresh?.isRefreshing = false
            loadItems()
        }
        // Any other view type gets a bare holder that setupViewHolder leaves unbound.
        adapter = BaseRecyclerViewAdapter({ viewType, parent ->
            when (viewType) {
                // Maps each view type to its holder; setupViewHolder then dispatches on the
                // holder's class, not the view type.
                TopCreatorsViewItemType.TYPE_HEADER -> TopCreatorHeaderItemViewHolder(
                    parent
                )

                TopCreatorsViewItemType.TYPE_ITEM -> TopCreatorItemViewHolder(parent)
                LoadMoreViewItem.VIEW_TYPE_LOAD_MORE -> LoadMoreItemViewHolder(parent)
                EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(parent)
                else -> object : RecyclerView.ViewHolder(parent) {}
            }
        }, { viewHolder, viewItem, position ->
            setupViewHolder(viewHolder, viewItem, position)
        })
        binding?.topCastersRecycler?.apply {
            // The qualified name is needed because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@TopCastersFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupViewWithViewModel() {
        // The when expression picks which LiveData to observe; its result is observed with the
        // view's lifecycle so updates stop when the view is destroyed.
        when (periodType) {
            TopCastersViewModel.PERIOD_DAILY -> viewModel.dailyItems
            TopCastersViewModel.PERIOD_WEEKLY -> viewModel.weeklyItems
            TopCastersViewModel.PERIOD_MONTHLY -> viewModel.monthlyItems
            else -> MutableLiveData<List<BaseRecyclerViewItem>>()
        }.observe(viewLifecycleOwner) {
            // Hides the progress view on the first emission of any kind, an empty list included.
            adapter.setRecyclerItem(newItemList = it)
            binding?.topCastersProgress?.visibility = View.GONE
        }
    }

    private fun loadItems() {
        viewModel.loadTopCreator(periodType)
    }

    private fun showTopSpendersDialog(uid: String) {
        // Opens the spenders list for that creator in the same period as this fragment.
        val dialog = BottomPopupDialogFragment(
            getString(R.string.top_spenders_title),
            TopCreatorSpendersFragment.newInstance(periodType, uid)
        )
        dialog.show(childFragmentManager, "TopCastersSpendersFragment")
    }

    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, position: Int
    ) {
        // Rows are bound only while the fragment is attached; otherwise binding is skipped.
        val context = context ?: return
        when (viewHolder) {
            is TopCreatorHeaderItemViewHolder -> {
                // A safe cast, so an item of an unexpected type gives null: the texts and images
                // keep their old values, and the click listeners do nothing.
                val viewItem = viewItem as? TopCreatorHeaderViewItem?
                viewItem?.topCreatorItem?.user?.let { user ->
                    // The header always carries the first-place frame
                    viewHolder.profileImageView.setImage(
                        context,
                        user.profileImageUrl,
                        user.agency?.badgeUrl,
                        LeaderFrameUtils.getLeaderFrame(context, "top-creator-1")
                    )
                }
                viewHolder.profileImageView.setOnClickListener {
                    viewItem?.topCreatorItem?.user?.uid?.let { uid ->
                        startActivity(Actions.openProfileByUidIntent(context, uid))
                    }
                }
                viewHolder.parentLayout.setOnClickListener {
                    viewItem?.topCreatorItem?.user?.uid?.let { uid ->
                        showTopSpendersDialog(uid)
                    }
                }
                viewItem?.topCreatorItem?.user?.let { user ->
                    viewHolder.displayNameTextView.text = user.displayName
                    viewHolder.tagNameTextView.text =
                        String.format(getString(R.string.tag_user_format), user.tagName)
                }
                viewHolder.coinsTextView.text =
                    StrFormatter.decimal(viewItem?.topCreatorItem?.totalCoins)
                // Holders are recycled, so all three spender views are hidden first. Otherwise a
                // row with one spender would still show the second and third avatars from an
                // earlier row.
                viewHolder.topSpender1ImageView.visibility = View.GONE
                viewHolder.topSpender2ImageView.visibility = View.GONE
                viewHolder.topSpender3ImageView.visibility = View.GONE
                // Indexes above 2 map to null and are skipped, so at most three spenders appear.
                // With two spenders, only the first two views become visible.
                viewItem?.topCreatorItem?.topSpenders?.forEachIndexed { index, topSpender ->
                    when (index) {
                        0 -> viewHolder.topSpender1ImageView
                        1 -> viewHolder.topSpender2ImageView
                        2 -> viewHolder.topSpender3ImageView
                        else -> null
                    }?.apply {
                        setImage(
                            context,
                            topSpender.profileImageUrl,
                            topSpender.agency?.badgeUrl
                        )
                        setOnClickListener {
                            topSpender.uid?.let { uid ->
                                startActivity(Actions.openProfileByUidIntent(context, uid))
                            }
                        }
                        visibility = View.VISIBLE
                    }
                }
            }

            is TopCreatorItemViewHolder -> {
                // The frame follows the adapter position: position 0 gives "top-creator-1" and
                // position 2 gives "top-creator-3". Every other position passes an empty name to
                // getLeaderFrame.
                val viewItem = viewItem as? TopCreatorViewItem?
                viewItem?.topCreatorItem?.user?.let { user ->
                    viewHolder.profileImageView.setImage(
                        context,
                        user.profileImageUrl,
                        user.agency?.badgeUrl,
                        LeaderFrameUtils.getLeaderFrame(
                            context,
                            when (position) {
                                0 -> "top-creator-1"
                                1 -> "top-creator-2"
                                2 -> "top-creator-3"
                                else -> ""
                            }
                        )
                    )
                }
                viewHolder.profileImageView.setOnClickListener {
                    viewItem?.topCreatorItem?.user?.uid?.let { uid ->
                        startActivity(Actions.openProfileByUidIntent(context, uid))
                    }
                }
                viewHolder.parentLayout.setOnClickListener {
                    viewItem?.topCreatorItem?.user?.uid?.let { uid ->
                        showTopSpendersDialog(uid)
                    }
                }
                viewItem?.topCreatorItem?.user?.let { user ->
                    viewHolder.displayNameTextView.text = user.displayName
                    viewHolder.tagNameTextView.text =
                        String.format(getString(R.string.tag_user_format), user.tagName)
                }
                viewHolder.coinsTextView.text =
                    StrFormatter.decimal(viewItem?.topCreatorItem?.totalCoins)
                // Same reset as in the header branch, so a recycled row never keeps spender
                // avatars from an earlier row.
                viewHolder.topSpender1ImageView.visibility = View.GONE
                viewHolder.topSpender2ImageView.visibility = View.GONE
                viewHolder.topSpender3ImageView.visibility = View.GONE
                // As in the header, only indexes 0 to 2 are drawn, and each avatar opens that
                // spender's profile when its uid is non-null.
                viewItem?.topCreatorItem?.topSpenders?.forEachIndexed { index, topSpender ->
                    when (index) {
                        0 -> viewHolder.topSpender1ImageView
                        1 -> viewHolder.topSpender2ImageView
                        2 -> viewHolder.topSpender3ImageView
                        else -> null
                    }?.apply {
                        setImage(
                            context,
                            topSpender.profileImageUrl,
                            topSpender.agency?.badgeUrl
                        )
                        setOnClickListener {
                            topSpender.uid?.let { uid ->
                                startActivity(Actions.openProfileByUidIntent(context, uid))
                            }
                        }
                        visibility = View.VISIBLE
                    }
                }
            }

            is EmptyItemViewHolder -> {
                // If the cast fails or imageResId is null, the image view keeps whatever a
                // recycled holder last showed.
                val viewItem = viewItem as? EmptyViewItem?
                viewItem?.imageResId?.let { imageResId ->
                    viewHolder.imageView.setImageResource(imageResId)
                }
                // The title is fixed and does not depend on the item.
                viewHolder.titleTextView.text = getString(R.string.no_top_casters)
            }
        }
    }

    companion object {
        /**
         * Key shared by newInstance, which writes it, and onCreate, which reads it.
         */
        private const val ARG_PERIOD_TYPE = "periodType"

        @JvmStatic
        fun newInstance(periodType: Int) = TopCastersFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PERIOD_TYPE, periodType)
            }
        }
    }
}
