/*
 * Shows a ranked list of top spenders for one period, along with a floating row for the signed-in
 * user. The list comes from a view model shared at activity level, and the floating row's bottom
 * margin follows a top offset reported by the parent. onCreate reads the arguments and starts the
 * loads. onViewCreated builds the adapter and the observers, so each emission of the period's list
 * replaces the adapter items and refills the floating row. Scroll changes and the parent's top
 * offset are forwarded to a parent fragment that implements BottomPopupOptions, which drives
 * dragging and the floating frame's position. A guardian frame URL from a second shared view model
 * replaces the rank frame on the one row whose uid matches.
 */
package lorleno.top_creator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.auth.AuthService
import lorleno.guardian.viewModel.GuardianViewModel
import lorleno.top_creator.R
import lorleno.top_creator.databinding.FragmentTopUserSpendersBinding
import lorleno.top_creator.model.TopCreatorsViewItemType
import lorleno.top_creator.model.TopSpenderItem
import lorleno.top_creator.viewHolder.TopUserSpenderItemViewHolder
import lorleno.top_creator.viewModel.TopUserSpendersViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.ui_components.view.BottomPopupOptions
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

class TopUserSpendersFragment : BaseBindingFragment<FragmentTopUserSpendersBinding>(), BottomPopupOptions {

    interface TopUserSpendersFragmentListener {

        fun onProfileClick(uid: String, displayName: String? = null, tagName: String? = null, profileImageUrl: String? = null) {}
    }

    /**
     * The -1 default matches no period constant, so setupViewWithViewModel observes a LiveData
     * that never emits.
     */
    private var periodType = -1
    private var isOwner = false
    private var ownerUid: String? = null
    private lateinit var topSpendersRecyclerViewAdapter: BaseRecyclerViewAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set by the host; while it is null, taps on a profile image do nothing.
     */
    var listener : TopUserSpendersFragmentListener? = null
    /**
     * Scoped to the activity, so every fragment created from the same activity reads and loads
     * through one instance.
     */
    private val viewModel: TopUserSpendersViewModel by lazy {
        ViewModelProvider(requireActivity())[TopUserSpendersViewModel::class.java]
    }
    private val guardianViewModel: GuardianViewModel by lazy {
        ViewModelProvider(requireActivity())[GuardianViewModel::class.java]
    }
    /**
     * Kept so the profile observer can choose the rank frame; it is only assigned when the user is
     * found, never cleared.
     */
    private var myTopSpenderItem : TopSpenderItem? = null
    private var myPosition = -1
    /**
     * Written together by the guardian observer and read per row in setupViewHolder.
     */
    private var userGuardianFrameImageUrl: String? = null
    private var userGuardianUid: String? = null

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopUserSpendersBinding {
        return FragmentTopUserSpendersBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance; missing keys fall back to false, -1 and null.
        arguments?.let {
            isOwner = it.getBoolean("isOwner", false)
            periodType = it.getInt("periodType", -1)
            ownerUid = it.getString("ownerUid")
        }
        // Both loads start before the view exists; their results are picked up by the observers
        // registered in setupViewWithViewModel.
        viewModel.loadMyProfile()
        loadItems()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes draggability from the current scroll offset whenever the fragment resumes.
        updateParentDraggable()
    }

    private fun updateParentDraggable() {
        try {
            // A missing binding counts as offset 0, so the parent becomes draggable. Only an
            // offset of 0 or less allows dragging: 0 gives true, 120 gives false. Exceptions are
            // swallowed and leave the previous state.
            val offset = this@TopUserSpendersFragment.binding?.userSpendersList?.computeVerticalScrollOffset() ?: 0
            this@TopUserSpendersFragment.setDraggable(offset <= 0)
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        val context = this.context ?: return

        // The first lambda maps view types to holders, and unknown types get a bare holder that
        // shows nothing. The second sends every bind through setupViewHolder.
        topSpendersRecyclerViewAdapter = BaseRecyclerViewAdapter(
            { viewType, view ->
                when (viewType) {
                    TopCreatorsViewItemType.TYPE_USER_SPENDER_ITEM -> TopUserSpenderItemViewHolder(view)
                    LoadMoreViewItem.VIEW_TYPE_LOAD_MORE -> LoadMoreItemViewHolder(view)
                    EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(view)
                    else -> object : RecyclerView.ViewHolder(view) {}
                }
            },
            { viewHolder, viewItem, _ ->
                setupViewHolder(viewHolder, viewItem)
            }
        )

        linearLayoutManager = LinearLayoutManager(context)
        binding?.userSpendersList?.apply {
            layoutManager = linearLayoutManager
            adapter = topSpendersRecyclerViewAdapter
            // Every scroll step re-evaluates dragging and calls the float positioning with its
            // default offset of 0.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateParentDraggable()
                    findMyFloatItemPosition()
                }
            })
        }
        // Registration is only forwarded. If the parent does not implement BottomPopupOptions,
        // this callback is never invoked.
        addOnChangedPositionTop { offsetTop ->
            findMyFloatItemPosition(offsetTop)
        }

        findMyFloatItemPosition()
    }

    /**
     * Accepts offsets from 0 up to, but not including, the list height. With a height of 800, an
     * offset of 300 sets bottomMargin to 300, while 800 or -5 change nothing. Before layout the
     * height is 0, so even the default 0 is ignored. Calls without an argument set the margin back
     * to 0.
     */
    private fun findMyFloatItemPosition(offsetTop: Int = 0) {
        try {
            if (offsetTop >= 0 && offsetTop < (binding?.userSpendersList?.height ?: 0)) {
                this.binding?.userSpendersFloatFrame?.also {
                    val layoutParams = it.layoutParams as? ConstraintLayout.LayoutParams
                    // Set only on a change: setting the params asks for the layout pass that reports the top again.
                    if (layoutParams?.bottomMargin != offsetTop) {
                        layoutParams?.bottomMargin = offsetTop
                        it.layoutParams = layoutParams
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Without a context no observers are registered, so neither the list nor the floating row ever
     * fills.
     */
    private fun setupViewWithViewModel() {
        val context = this.context ?: return

        // Only the four periods map to shared data. Any other value gets a fresh LiveData that
        // never emits, so the list and the floating row stay untouched.
        when (periodType) {
            TopUserSpendersViewModel.PERIOD_DAILY -> viewModel.dailyItems
            TopUserSpendersViewModel.PERIOD_WEEKLY -> viewModel.weeklyItems
            TopUserSpendersViewModel.PERIOD_BIWEEKLY -> viewModel.biweeklyItems
            TopUserSpendersViewModel.PERIOD_MONTHLY -> viewModel.monthlyItems
            else -> MutableLiveData<List<BaseRecyclerViewItem>>()
        }.observe(viewLifecycleOwner) { items ->
            topSpendersRecyclerViewAdapter.setRecyclerItem(items)

            val myUid = AuthService.getMyUID()
            // Gives -1 when no TopSpenderItem carries the signed-in uid, which includes an empty
            // list.
            myPosition = items.indexOfFirst { (it as? TopSpenderItem)?.user?.uid == myUid }
            if (myPosition > -1) {
                val myTopSpenderItem = items[myPosition] as? TopSpenderItem
                myTopSpenderItem?.also { top3SpenderItem ->
                    this.myTopSpenderItem = top3SpenderItem
                    binding?.userSpendersFloatProfile?.setImage(
                        context,
                        top3SpenderItem.user?.profileImageUrl,
                        top3SpenderItem.user?.agency?.badgeUrl,
                        LeaderFrameUtils.getLeaderFrame(context, when (top3SpenderItem.number) {
                            1 -> "top-spender-1"
                            2 -> "top-spender-2"
                            3 -> "top-spender-3"
                            else -> ""
                        })
                    )

                    // These fields come from the list row, but the profile observer later
                    // overwrites the image, name and tag with the user's own profile.
                    binding?.userSpendersFloatNumber?.text = StrFormatter.decimal(top3SpenderItem.number)
                    binding?.userSpendersFloatDisplayName?.text = top3SpenderItem.user?.displayName
                    binding?.userSpendersFloatTagName?.text = context.getString(R.string.tag_user_format).format(
                        top3SpenderItem.user?.tagName ?: ""
                    )
                    // totalSpend is converted to Int before formatting, so any fractional part is
                    // dropped.
                    binding?.userSpendersFloatCoinAmount?.text = StrFormatter.decimal(top3SpenderItem.totalSpend?.toInt())

                    binding?.userSpendersFloatProfile?.setOnClickListener {
                        // String interpolation turns a null uid into the text "null" rather than
                        // passing null.
                        listener?.onProfileClick("${top3SpenderItem.user?.uid}",
                            top3SpenderItem.user?.displayName,
                            top3SpenderItem.user?.tagName,
                            top3SpenderItem.user?.profileImageUrl)
                    }
                    binding?.userSpendersFloatFrame?.visibility = View.VISIBLE
                }
            } else if (isOwner) {
                binding?.userSpendersFloatFrame?.visibility = View.GONE
            }
            else {
                binding?.userSpendersFloatFrame?.visibility = View.VISIBLE
                binding?.userSpendersFloatNumber?.text = "-"
                binding?.userSpendersFloatCoinAmount?.text = "0"
            }
        }

        // The rank frame here uses the last item found in the list. If the profile arrives before
        // the list, that item is null and the empty key is used until the list observer sets the
        // image again.
        viewModel.myProfile.observe(viewLifecycleOwner) { profile ->
            binding?.userSpendersFloatProfile?.setImage(
                context,
                profile.profileImageUrl,
                profile.agency?.badgeUrl,
                LeaderFrameUtils.getLeaderFrame(context, when (myTopSpenderItem?.number) {
                    1 -> "top-spender-1"
                    2 -> "top-spender-2"
                    3 -> "top-spender-3"
                    else -> ""
                })
            )

            binding?.userSpendersFloatDisplayName?.text = profile.displayName
            binding?.userSpendersFloatTagName?.text = context.getString(R.string.tag_user_format).format(
                profile.tagName ?: ""
            )
        }

        // Stored here, then the visible rows are rebound so setupViewHolder applies the guardian
        // frame to the matching row.
        guardianViewModel.guardianFrameImageUrl.observe(viewLifecycleOwner) { url ->
            userGuardianUid = guardianViewModel.guardianUid
            userGuardianFrameImageUrl = url
            topSpendersRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    private fun loadItems() {
        // ownerUid can be null when newInstance was given null.
        viewModel.loadTopSpender(ownerUid, periodType)
    }

    override fun setDraggable(isDraggable: Boolean) {
        // Keeps this fragment's own state and mirrors it to the parent when the parent implements
        // the interface.
        super.setDraggable(isDraggable)
        (this.parentFragment as? BottomPopupOptions)?.setDraggable(isDraggable)
    }

    /**
     * Delegates entirely to the parent and does not call super.
     */
    override fun addOnChangedPositionTop(onChangedPositionTop: (Int) -> Unit) {
        (this.parentFragment as? BottomPopupOptions)?.addOnChangedPositionTop(onChangedPositionTop)
    }

    /**
     * The guardian frame wins only when the stored uid and URL are both non-null and the uid
     * equals this row's user uid. Otherwise the rank rule applies, so number 2 gives
     * "top-spender-2" and number 7 gives "". The same formatting as the floating row is used, so
     * both show the same values for the user's own row.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        val context = this.context ?: return

        if (viewHolder is TopUserSpenderItemViewHolder) {
            val top3SpenderItem = viewItem as? TopSpenderItem
            val userFrameImageUrl = if (userGuardianUid != null && userGuardianFrameImageUrl != null && userGuardianUid == top3SpenderItem?.user?.uid) {
                userGuardianFrameImageUrl
            }
            else {
                LeaderFrameUtils.getLeaderFrame(context, when (top3SpenderItem?.number) {
                    1 -> "top-spender-1"
                    2 -> "top-spender-2"
                    3 -> "top-spender-3"
                    else -> ""
                })
            }
            viewHolder.ivProfile.setImage(
                context,
                top3SpenderItem?.user?.profileImageUrl,
                top3SpenderItem?.user?.agency?.badgeUrl,
                userFrameImageUrl
            )
            viewHolder.tvNumber.text = StrFormatter.decimal(top3SpenderItem?.number)

            viewHolder.tvDisplayName.text = top3SpenderItem?.user?.displayName
            viewHolder.tvTagName.text = context.getString(R.string.tag_user_format).format(
                top3SpenderItem?.user?.tagName ?:""
            )
            viewHolder.tvCoinAmount.text = StrFormatter.decimal(top3SpenderItem?.totalSpend?.toInt())
            viewHolder.ivProfile.setOnClickListener {
                listener?.onProfileClick("${top3SpenderItem?.user?.uid}",
                    top3SpenderItem?.user?.displayName,
                    top3SpenderItem?.user?.tagName,
                    top3SpenderItem?.user?.profileImageUrl)
            }
        }
        else if (viewHolder is EmptyItemViewHolder) {
            (viewItem as? EmptyViewItem)?.imageResId?.let { viewHolder.imageView.setImageResource(it) }
            viewHolder.titleTextView.text = getString(R.string.no_top_spenders)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(isOwner: Boolean = false, ownerUid: String?, periodType: Int = -1): TopUserSpendersFragment {
            return TopUserSpendersFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isOwner", isOwner)
                    putString("ownerUid", ownerUid)
                    putInt("periodType", periodType)
                }
            }
        }
    }
}
