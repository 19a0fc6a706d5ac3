/*
 * Shows a gang screen as one vertical list whose rows come from the activity-scoped GangViewModel.
 * newInstance stores an optional uid and a condition flag in the arguments. onViewCreated copies
 * them and several localized strings into the view model, then sets up the toolbar, two adapters
 * and the observers, and only then asks for the first load. Each row of the main list and of the
 * header's nested horizontal list is bound by setupViewHolder, which picks a branch by view holder
 * type and checks that the item has the matching type. Loading, loaded and error LiveData drive a
 * progress view and toast messages.
 */
package lorleno.gang.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import lorleno.actions.Actions
import lorleno.gang.R
import lorleno.gang.databinding.FragmentGangBinding
import lorleno.gang.model.GangColorHeaderViewItem
import lorleno.gang.model.GangColorUserEmptyViewItem
import lorleno.gang.model.GangColorUserViewItem
import lorleno.gang.model.GangConditionHeaderViewItem
import lorleno.gang.model.GangConditionTableDataViewItem
import lorleno.gang.model.GangConditionTableHeaderViewItem
import lorleno.gang.model.GangHeaderProgressViewItem
import lorleno.gang.model.GangHeaderTabsViewItem
import lorleno.gang.model.GangHeaderUserViewItem
import lorleno.gang.model.GangHeaderViewItem
import lorleno.gang.viewHolder.GangColorHeaderItemViewHolder
import lorleno.gang.viewHolder.GangColorUserEmptyItemViewHolder
import lorleno.gang.viewHolder.GangColorUserItemViewHolder
import lorleno.gang.viewHolder.GangConditionHeaderItemViewHolder
import lorleno.gang.viewHolder.GangConditionTableDataItemViewHolder
import lorleno.gang.viewHolder.GangConditionTableHeaderItemViewHolder
import lorleno.gang.viewHolder.GangHeaderItemViewHolder
import lorleno.gang.viewHolder.GangHeaderProgressItemViewHolder
import lorleno.gang.viewHolder.GangHeaderTabsItemViewHolder
import lorleno.gang.viewHolder.GangHeaderUserItemViewHolder
import lorleno.gang.viewHolder.GangViewHolderFactory
import lorleno.gang.viewModel.GangViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.view.ToolbarActions
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.getPx

/**
 * Rows are bound here, but their content comes from the view model's viewItems; the fragment only
 * supplies labels and reacts to taps and tab changes.
 */
class GangFragment: BaseBindingFragment<FragmentGangBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    companion object {
        @JvmStatic
        fun newInstance(uid: String?, enableCondition: Boolean = true): GangFragment {
            return GangFragment().apply {
                arguments = Bundle().apply {
                    if (uid != null) {
                        putString("uid", uid)
                    }
                    putBoolean("enableCondition", enableCondition)
                }
            }
        }
    }

    /**
     * Assigned in setupRecyclerView, which runs before setupObserve; if the viewItems observer ran
     * first, reading this lateinit property would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter
    /**
     * Feeds the nested horizontal list inside the GangHeaderItemViewHolder row; it is null until
     * setupRecyclerView runs.
     */
    private var headerAdapter: BaseRecyclerViewAdapter? = null
    /**
     * activityViewModel returns the instance owned by the host activity, so the fields written in
     * onViewCreated replace values that any other fragment of the same activity may have set.
     */
    internal val viewModel: GangViewModel by activityViewModel()

    /**
     * Checks the activity first, then the parent fragment; if neither implements ToolbarActions,
     * setupToolbar does nothing.
     */
    private val toolbarActions: ToolbarActions?
        get() = (activity as? ToolbarActions) ?: (parentFragment as? ToolbarActions)

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGangBinding {
        return FragmentGangBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to true when arguments are missing or lack the key, the same default that
        // newInstance uses.
        viewModel.showCondition = arguments?.getBoolean("enableCondition", true) ?: true
        viewModel.uid = arguments?.getString("uid")
        viewModel.progressRemark = getString(R.string.candy_gang_remark)
        viewModel.tabViewItem = GangHeaderTabsViewItem(listOf(
            getString(R.string.condition),
            getString(R.string.candy_gang)
        ))
        viewModel.conditionTitleViewItem = GangConditionHeaderViewItem(getString(R.string.candy_gang_condition_title))
        viewModel.conditionTableHeaderViewItem = GangConditionTableHeaderViewItem(
            getString(R.string.candy_gang_rank),
            getString(R.string.candy_gang_coin),
            getString(R.string.candy_gang_reward),
            getString(R.string.candy_gang_pin_expire_in)
        )
        viewModel.colorIdNames = listOf(
            getString(R.string.candy_gang_color_name_1),
            getString(R.string.candy_gang_color_name_2),
            getString(R.string.candy_gang_color_name_3),
            getString(R.string.candy_gang_color_name_4),
            getString(R.string.candy_gang_color_name_5)
        )
        // setupRecyclerView must come before setupObserve, because the observers call
        // adapter.setRecyclerItem.
        setupToolbar()
        setupRecyclerView()
        setupObserve()
        // The initial load and pull-to-refresh pass true.
        viewModel.loadCandyGang(true)
    }

    private fun setupToolbar() {
        toolbarActions?.apply {
            setToolbarTitle(R.string.gang_title)
            setToolbarStartActionText(R.string.cancel)
            onToolbarStartActionClick({
                activity?.onBackPressed()
            })
            setToolbarEndActionImage(R.drawable.ic_history)
            onToolbarEndActionClick({
                openGangHistoryView()
            })
        }
    }

    private fun setupRecyclerView() {
        // Both adapters use the same factory and the same binder, so items in the nested header
        // list go through the same type dispatch in setupViewHolder as items in the main list.
        headerAdapter = BaseRecyclerViewAdapter({ parent, viewType ->
            GangViewHolderFactory.create(parent, viewType)
        }, { viewHolder, viewItem, _ ->
            setupViewHolder(viewHolder, viewItem)
        })
        adapter = BaseRecyclerViewAdapter({ parent, viewType ->
            GangViewHolderFactory.create(parent, viewType)
        }, { viewHolder, viewItem, _ ->
            setupViewHolder(viewHolder, viewItem)
        })
        binding?.gangList?.apply {
            // The qualified name is needed because inside apply a plain adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@GangFragment.adapter
            layoutManager = LinearLayoutManager(this.context)
        }
        // The swipe indicator is turned off at once. The isLoading and isLoaded observers show
        // gangProgress only before the first successful load, so a refresh after that shows no
        // spinner.
        binding?.gangSwipeRefresh?.setOnRefreshListener {
            binding?.gangSwipeRefresh?.isRefreshing = false
            viewModel.loadCandyGang(true)
        }
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Binding is skipped while the fragment has no activity; the application context is passed
        // to the avatar and image loaders.
        val context = (activity?.applicationContext ?: return)
        when (viewHolder) {
            is GangHeaderItemViewHolder -> {
                // Each branch returns without binding when the item type does not match, so the
                // recycled row keeps its earlier content.
                if (viewItem !is GangHeaderViewItem) return
                // Both views are reset to GONE first, so a recycled row shows no title left over
                // from an earlier bind.
                viewHolder.titleTextView.visibility = View.GONE
                viewHolder.expireLayout.visibility = View.GONE
                // A blank username is turned into null, so no title is set for it. A non-null
                // username fills the title through the gang_of_html_format string.
                var shownTitle: Any? = viewItem.username?.let {
                    if (it.isNullOrBlank()) null else it
                }?.also {
                    viewHolder.titleTextView.text =
                        HtmlCompat.fromHtml(getString(R.string.gang_of_html_format).format(it), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    viewHolder.titleTextView.visibility = View.VISIBLE
                }
                // The inner let ends with an assignment, so shownTitle becomes Unit when both
                // colorName and colorText are set, and null otherwise. When both are set, the
                // color title replaces any username title written above.
                shownTitle = viewItem.colorName?.let { _ ->
                    viewItem.colorText?.let { _ ->
                        viewHolder.titleTextView.text =
                            HtmlCompat.fromHtml(
                                getString(R.string.gang_color_and_color_name_html_format).format(
                                    viewItem.colorText,
                                    viewItem.colorName
                                ), HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        viewHolder.titleTextView.visibility = View.VISIBLE
                    }
                }
                // The empty-title text appears only when all four fields are null. A blank but
                // non-null username, with no color fields, leaves the title hidden.
                if (shownTitle == null && viewItem.username == null && viewItem.colorName == null && viewItem.colorText == null) {
                    viewHolder.titleTextView.text =
                        getString(R.string.gang_color_and_color_name_empty)
                    viewHolder.titleTextView.visibility = View.VISIBLE
                }
                headerAdapter?.also {
                    viewHolder.userRecyclerView.apply {
                        // The setup runs only when this adapter is not yet attached. Without the
                        // check, every rebind would add another decoration and stack further right
                        // offsets.
                        if (viewHolder.userRecyclerView.adapter != it) {
                            adapter = it
                            layoutManager =
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                    super.getItemOffsets(outRect, view, parent, state)
                                    // Adds getPx(4) of space to the right of each nested item.
                                    outRect.right = getPx(4).toInt()
                                }
                            })
                            // Turns off item animations on the nested list, whose items are
                            // replaced on every bind.
                            itemAnimator = null
                        }
                    }
                    // The nested list is refilled from gangViewItems on every bind, even when its
                    // adapter was already attached.
                    it.setRecyclerItem(viewItem.gangViewItems)
                }
            }
            is GangHeaderUserItemViewHolder -> {
                if (viewItem !is GangHeaderUserViewItem) return
                viewHolder.avatar.setAvatarImage(context, viewItem.userInfo.profileImageUrl)
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // including "" when displayNameColor is null. The catch sets borderWidth back to 0,
                // so no border is drawn in whatever borderColor the recycled view had.
                try {
                    viewItem.userInfo.color?.let {
                        // The border width is set before parsing, so a parse failure falls into
                        // the catch, which resets it to 0.
                        viewHolder.avatar.borderWidth = getPx(4).toFloat()
                        viewHolder.avatar.borderColor = Color.parseColor(it.displayNameColor ?: "")
                    } ?: run {
                        viewHolder.avatar.borderWidth = 0f
                    }
                } catch (_: Exception) {
                    viewHolder.avatar.borderWidth = 0f
                }
            }
            is GangHeaderProgressItemViewHolder -> {
                if (viewItem !is GangHeaderProgressViewItem) return
                viewHolder.rankLabelTextView.text = viewItem.rankName ?: getString(R.string.candy_gang_rank)
                // Written as progress over maximum, both formatted with StrFormatter.decimal, for
                // example 3 and 10 give "3/10" in that formatter's style.
                viewHolder.rankTextView.text = "${StrFormatter.decimal(viewItem.progress)}/${StrFormatter.decimal(viewItem.progressMax)}"
                viewHolder.remarkTextView.text = viewItem.remark
                // When no expiry text exists, the label switches to the empty string resource and
                // the time text is cleared, so a recycled row shows no old value.
                viewItem.expiredPeriodText?.also {
                    viewHolder.timeLabelTextView.text = getString(R.string.candy_gang_duration_count)
                    viewHolder.timeTextView.text = it
                } ?: run {
                    viewHolder.timeLabelTextView.text = getString(R.string.candy_gang_empty)
                    viewHolder.timeTextView.text = null
                }
                // Multiplying by 1f makes the division floating-point, so progress 3 of 4 gives
                // 0.75 × 100 = 75 rather than 0. A maximum of 0 or less gives 0 instead of
                // dividing by zero.
                viewHolder.progressView.progress =  (if(viewItem.progressMax > 0) viewItem.progress/(viewItem.progressMax*1f) else 0f) * 100
            }
            is GangHeaderTabsItemViewHolder -> {
                if (viewItem !is GangHeaderTabsViewItem) return
                // Silence tab changes while the tabs are rebuilt
                viewHolder.segmentedGroup.setOnTabChangeListener { }
                viewHolder.segmentedGroup.clear()
                viewItem.tabs.forEach { title ->
                    viewHolder.segmentedGroup.add(title)
                }
                // The selection is restored before the real listener is installed, so restoring it
                // does not call refreshViewItems.
                viewHolder.segmentedGroup.selectedPosition = viewItem.currentPosition
                // A tap stores the new position on the bound item and asks the view model to
                // rebuild viewItems, which the viewItems observer then passes to the main adapter.
                viewHolder.segmentedGroup.setOnTabChangeListener { position ->
                    viewItem.currentPosition = position
                    viewModel.refreshViewItems()
                }
            }
            is GangColorHeaderItemViewHolder -> {
                if (viewItem !is GangColorHeaderViewItem) return
                // mutate gives this row its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                ResourcesCompat.getDrawable(resources, R.drawable.background_circle_red, null)?.let {
                    viewHolder.colorFrame.background = DrawableCompat.wrap(it).mutate().also { drawable ->
                        DrawableCompat.setTint(drawable, viewItem.colorResId)
                    }
                }
                viewHolder.colorTitleLabel.text = viewItem.title
            }
            is GangColorUserItemViewHolder -> {
                if (viewItem !is GangColorUserViewItem) return
                viewHolder.avatar.setAvatarImage(context, viewItem.profileImageUrl)
                viewHolder.avatar.setOnClickListener {
                    // When uid is null, the tap does nothing.
                    viewItem.uid?.also(::openProfileView)
                }
                viewHolder.nameLabel.setTextColor(viewItem.commentColor)
                viewHolder.nameLabel.text = viewItem.name
                viewHolder.rankLabel.text = viewItem.rank
                // The rank image is shown and loaded only when a URL exists; otherwise it is
                // hidden with GONE.
                viewItem.rankImageUrl?.also {
                    viewHolder.rankImageView.visibility = View.VISIBLE
                    ImageLoader.setImage(context, it, viewHolder.rankImageView)
                } ?: run {
                    viewHolder.rankImageView.visibility = View.GONE
                }
            }
            is GangColorUserEmptyItemViewHolder -> {
                if (viewItem !is GangColorUserEmptyViewItem) return
                // Null fields fall back to a default image and message, so rows built without them
                // still show content.
                viewHolder.imageView.setImageResource(viewItem.imageUrlResId ?: R.drawable.ic_avatar_smile)
                viewHolder.messageView.text = viewItem.message ?: getString(R.string.candy_gang_rank_empty)
            }
            is GangConditionHeaderItemViewHolder -> {
                if (viewItem !is GangConditionHeaderViewItem) return
                // The fallback is the same string that onViewCreated puts into
                // conditionTitleViewItem.
                viewHolder.titleLabel.text = viewItem.title ?: getString(R.string.candy_gang_condition_title)
            }
            is GangConditionTableHeaderItemViewHolder -> {
                if (viewItem !is GangConditionTableHeaderViewItem) return
                // Each header falls back to the string that onViewCreated passes into
                // conditionTableHeaderViewItem in the same order.
                viewHolder.rankLabel.text = viewItem.header1 ?: getString(R.string.candy_gang_rank)
                viewHolder.coinLabel.text = viewItem.header2 ?: getString(R.string.candy_gang_coin)
                viewHolder.rewardLabel.text = viewItem.header3 ?: getString(R.string.candy_gang_reward)
                viewHolder.durationLabel.text = viewItem.header4 ?: getString(R.string.candy_gang_pin_expire_in)
            }
            is GangConditionTableDataItemViewHolder -> {
                if (viewItem !is GangConditionTableDataViewItem) return
                // The drawable is mutated and tinted with rankColor, the same color then used for
                // the avatar border and the reward label.
                ResourcesCompat.getDrawable(resources, R.drawable.background_circle_red, null)?.let {
                    viewHolder.rankFrame.background = DrawableCompat.wrap(it).mutate().also { drawable ->
                        DrawableCompat.setTint(drawable, viewItem.rankColor)
                    }
                }
                viewHolder.coinLabel.text = StrFormatter.decimal(viewItem.coin)
                viewItem.avatarImageUrl?.also {
                    viewHolder.rewardAvatar.visibility = View.VISIBLE
                    viewHolder.rewardAvatar.setAvatarImage(context, it)
                } ?: run {
                    // INVISIBLE, unlike GONE, keeps the avatar's space in the layout, so rows
                    // without a reward image keep the same column positions.
                    viewHolder.rewardAvatar.visibility = View.INVISIBLE
                }
                viewHolder.rewardAvatar.borderColor = viewItem.rankColor
                viewHolder.rewardLabel.setTextColor(viewItem.rankColor)
            }
            is EmptyItemViewHolder -> {
                // A safe cast: when the item is not an EmptyViewItem, both the image and the title
                // use their default resources.
                val emptyItem = (viewItem as? EmptyViewItem)
                emptyItem?.imageResId?.also {
                    viewHolder.imageView.setImageResource(it)
                } ?: run {
                    viewHolder.imageView.setImageResource(R.drawable.ic_no_result_illustration)
                }
                viewHolder.titleTextView.text = emptyItem?.title ?: getString(R.string.candy_gang_empty)
            }
        }
    }

    private fun setupObserve() {
        // Each emission replaces the main list's items completely.
        viewModel.viewItems.observe(viewLifecycleOwner, { adapter.setRecyclerItem(it) })
        // The progress view is visible only while isLoading is true and isLoaded is exactly false.
        // Both observers test the same condition from opposite sides, so whichever value changes
        // last decides it; a null isLoaded keeps it hidden.
        viewModel.isLoading.observe(viewLifecycleOwner, { binding?.gangProgress?.visibility = if (it && viewModel.isLoaded.value == false) View.VISIBLE else View.GONE })
        viewModel.isLoaded.observe(viewLifecycleOwner, { binding?.gangProgress?.visibility = if (!it && viewModel.isLoading.value == true) View.VISIBLE else View.GONE })
        viewModel.error.observe(viewLifecycleOwner, {
            // Shows the error's message in a short toast.
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        })
    }

    private fun openGangHistoryView() {
        activity?.also {
            // uid may be null here and is passed to the intent builder unchanged.
            startActivity(Actions.openGangHistoryView(it, viewModel.uid))
        }
    }

    private fun openProfileView(uid: String) {
        // Does nothing while the fragment is detached from its activity.
        val context = (activity ?: return)
        context.startActivity(Actions.openProfileByUidIntent(context, uid))
    }
}
