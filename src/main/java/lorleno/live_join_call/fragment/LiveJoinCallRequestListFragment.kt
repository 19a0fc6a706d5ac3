/*
 * Shows the join-call list for a live room: a header row of speaker slots and one row per user who
 * has asked to join, with owner-only controls to accept, kick, reject, end the call and change the
 * slot count. Three LiveServiceManager live values (room info, current speakers, pending requests)
 * each trigger setupSpeakers. That method rebuilds the whole item list from the latest value of
 * all three and hands it to the outer adapter. setupViewHolderWithItem binds both the outer rows
 * and the slots of the nested header list. Confirmed actions go to the activity-scoped
 * LiveJoinCallViewModel.
 */
package lorleno.live_join_call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.JvmStatic
import lorleno.api_service.model.UserInfo
import lorleno.auth.AuthService
import lorleno.live_join_call.R
import lorleno.live_join_call.databinding.FragmentJoinCallRequestListBinding
import lorleno.live_join_call.model.LiveJoinCallIncreaseSpeakerItem
import lorleno.live_join_call.model.LiveJoinCallItemType
import lorleno.live_join_call.model.LiveJoinCallUserItem
import lorleno.live_join_call.model.LiveJoinCallUserViewItem
import lorleno.live_join_call.model.LiveJoinCallUsersViewItem
import lorleno.live_join_call.viewHolder.LiveJoinCallIncreaseSpeakerViewHolder
import lorleno.live_join_call.viewHolder.LiveJoinCallRequestCreatorViewHolder
import lorleno.live_join_call.viewHolder.LiveJoinCallRequestEmptyViewHolder
import lorleno.live_join_call.viewHolder.LiveJoinCallRequestViewHolder
import lorleno.live_join_call.viewHolder.LiveJoinCallSpeakerCreatorViewHolder
import lorleno.live_join_call.viewHolder.LiveJoinCallSpeakerHeaderCreatorViewHolder
import lorleno.live_join_call.viewHolder.LiveJoinCallSpeakerHeaderViewHolder
import lorleno.live_join_call.viewHolder.LiveJoinCallSpeakerViewHolder
import lorleno.live_join_call.viewModel.LiveJoinCallViewModel
import lorleno.live_player.work.LiveServiceManager
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.ui_components.view.ToolbarActions

/**
 * Whether the viewer owns the room (isOwner) decides which view types are built, which toolbar
 * action appears and which click handlers are attached, both in the header slots and in the
 * request rows.
 */
class LiveJoinCallRequestListFragment : BaseBindingFragment<FragmentJoinCallRequestListBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {
    companion object {
        @JvmStatic
        fun newInstance(liveId: String?, owner: Boolean): LiveJoinCallRequestListFragment {
            val fragment = LiveJoinCallRequestListFragment()
            fragment.arguments = Bundle().apply {
                putString("liveId", liveId)
                putBoolean("isOwner", owner)
            }
            return fragment
        }
    }

    /**
     * Stays -1 when no arguments were supplied; it is only turned back into a string for the
     * profile sheet in showProfileDialog.
     */
    private var liveId: BigInteger = BigInteger("-1")
    private var isOwner = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString with a default also returns "-1" when the stored value is null, so
            // BigInteger gets a string in that case too.
            liveId = BigInteger(it.getString("liveId", "-1"))
            isOwner = it.getBoolean("isOwner", false)
        }
    }

    /**
     * Scoped to the activity, so this fragment shares one view model instance with any other
     * fragment of the same activity that asks for it.
     */
    private val viewModel: LiveJoinCallViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LiveJoinCallViewModel::class.java)
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentJoinCallRequestListBinding {
        return FragmentJoinCallRequestListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers are registered, because the first observer
        // callback calls setupSpeakers, which writes to it.
        setupViews()
        setupActions()
        setupViewWithViewModel()
    }

    /**
     * Outer list adapter; assigned in setupViews and replaced wholesale by setupSpeakers on each
     * data change.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter
    private fun setupViews() {
        val context = context ?: return
        // Maps the outer view types to their holders; any other type gets a bare holder, which
        // setupViewHolderWithItem then leaves unbound.
        adapter = BaseRecyclerViewAdapter(
            { viewType, view ->
                when (viewType) {
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST_HEADER_CREATOR -> LiveJoinCallSpeakerHeaderCreatorViewHolder(view)
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST_HEADER -> LiveJoinCallSpeakerHeaderViewHolder(view)
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST_CREATOR -> LiveJoinCallRequestCreatorViewHolder(view)
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST -> LiveJoinCallRequestViewHolder(view)
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_EMPTY -> LiveJoinCallRequestEmptyViewHolder(view)
                    else -> object : RecyclerView.ViewHolder(view) {}
                }
            },
            { holder, item, _ ->
                setupViewHolderWithItem(holder, item)
            }
        )
        // The binding is nullable, so the RecyclerView is only wired up when the view is inflated.
        binding?.joinCallRequestRv?.apply {
            adapter = this@LiveJoinCallRequestListFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupActions() {
        val toolbarActions = this.parentFragment as? ToolbarActions
        // The end-call button is shown only to the owner, and only when the parent fragment
        // implements ToolbarActions.
        if (toolbarActions != null && isOwner) {
            toolbarActions.apply {
                setToolbarEndActionEnabled(true)
                setToolbarEndActionImage(R.drawable.ic_button_end_call)
                onToolbarEndActionClick {
                    showEndJoinCallDialog()
                }
            }
        }
    }

    private fun setupViewWithViewModel() {
        val liveServiceManager = LiveServiceManager.instance

        // Room info is one of the three inputs to the list; a positive speaker limit rebuilds the
        // list, while a missing room or a limit of zero or less closes the screen.
        liveServiceManager.liveRoomInfo.observe(viewLifecycleOwner) {
            val maxSpeakers = it?.maxSpeakers ?: 0
            if(maxSpeakers > 0) {
                setupSpeakers(liveServiceManager.currentSpeaker.value ?: listOf(), liveServiceManager.requestCallMembers.value ?: listOf(), maxSpeakers)
            } else {
                // Removes the parent fragment, not this one, through the parent's own fragment
                // manager, so the whole container holding this list goes away.
                val fragment = this.parentFragment ?: return@observe
                fragment.parentFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }

        // Each observer uses its own fresh value plus the latest value of the other two sources,
        // so whichever one changes, the rebuilt list reflects all three.
        liveServiceManager.currentSpeaker.observe(viewLifecycleOwner) {
            val users = it ?: listOf()
            val requestUsers = liveServiceManager.requestCallMembers.value ?: listOf()
            val maxSpeakers = liveServiceManager.liveRoomInfo.value?.maxSpeakers ?: 0
            setupSpeakers(users, requestUsers, maxSpeakers)
        }

        // A change in pending requests also refreshes the toolbar title with the request count.
        liveServiceManager.requestCallMembers.observe(viewLifecycleOwner) {
            val users = liveServiceManager.currentSpeaker.value ?: listOf()
            val requestUsers = it ?: listOf()
            val maxSpeakers = liveServiceManager.liveRoomInfo.value?.maxSpeakers ?: 0
            setupSpeakers(users, requestUsers, maxSpeakers)

            (this.parentFragment as? ToolbarActions)?.apply {
                // it?.size is passed straight to the format string, so a null list yields whatever
                // the format makes of a null argument.
                setToolbarTitle(String.format(getString(R.string.join_call_request_list_with_number_title), it?.size))
            }
        }

        // The flag is reset to false before the dialog is shown, so one true value opens the
        // dialog once and does not reopen it later when the observer fires again.
        viewModel.showNeedMoreVipDialog.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.showNeedMoreVipDialog.postValue(false)
                showNeedMoreVIPDialog(0)
            }
        }
    }

    /**
     * Rebuilds the full list in order: the header row of speaker slots first, then either one row
     * per pending request or a single empty-state row.
     */
    private fun setupSpeakers(users: List<UserInfo>, requestUsers: List<UserInfo>, maxSpeakers: Int) {
        val items = mutableListOf<BaseRecyclerViewItem>()

        // The header always comes first, even when there are no requests, so speaker slots stay
        // visible in the empty state.
        items.add(createJoinCallRequestHeaderItem(users, maxSpeakers))

        if (requestUsers.isNotEmpty()) {
            val pendingText = getString(R.string.join_call_request_pending_status)
            val joinedText = getString(R.string.join_call_request_joined_status)
            val addText = getString(R.string.join_call_request_add_action)
            val kickText = getString(R.string.join_call_request_kick_action)

            items.addAll(
                requestUsers.map {
                    // A requester counts as joined when their uid matches any current speaker's
                    // uid.
                    val isJoinedSpeaker = users.any { user -> user.uid == it.uid }
                    // Full only when the speaker count equals the limit exactly; for example, with
                    // maxSpeakers 3 and 3 speakers, a pending requester gets the add text and the
                    // second round icon, and tapping the action does nothing.
                    val isFullSpeaker = users.size == maxSpeakers
                    val status = if (isJoinedSpeaker) joinedText else pendingText
                    val actionText =
                        if (isJoinedSpeaker) kickText else addText
                    // Icon choice, checked in order: joined speaker takes the first drawable,
                    // otherwise full room takes the second, otherwise the third.
                    val actionIcon =
                        if (isJoinedSpeaker) R.drawable.button_round_join_call_1
                        else if (isFullSpeaker) R.drawable.button_round_join_call_2
                        else R.drawable.button_round_join_call_3
                    if (isOwner) {
                        // For the owner, tapping the row action opens a kick confirmation for a
                        // joined speaker or an accept confirmation while a slot is free; null-uid
                        // users are skipped.
                        createJoinCallRequestItem(it, status, actionText, null, actionIcon) {
                            if (isJoinedSpeaker) {
                                if (it.uid != null) onKickMember(it)
                            } else if (!isFullSpeaker) {
                                if (it.uid != null) onAcceptMember(it)
                            }
                        }
                    } else {
                        // For other viewers, the row carries only a status, and its more button
                        // opens the self-service menu in onMoreUserActions.
                        createJoinCallRequestItem(it, status) {
                            onMoreUserActions(it)
                        }
                    }
                }
            )
        } else {
            // Empty-state row with no user item; only its view type matters to the adapter.
            items.add(
                LiveJoinCallUserViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_EMPTY, null)
            )
        }

        // The header row compares its nested slot lists element by element, so it counts as the
        // same item only when every slot matches; all other rows compare with ==.
        adapter.setRecyclerItem(
            items,
            areItemsTheSameFunction = { oldItem, newItem ->
                if (oldItem is LiveJoinCallUsersViewItem && newItem is LiveJoinCallUsersViewItem) {
                    // A length check first keeps the index loop within bounds of the new list.
                    oldItem.items.size == newItem.items.size && oldItem.items.indices.all { index ->
                        oldItem.items[index] == newItem.items[index]
                    }
                } else {
                    oldItem == newItem
                }
            }
        )
    }

    /**
     * Adapter for the slots nested inside the header row: an owner slot, a viewer slot, or the plus
     * slot.
     */
    private fun createHeaderAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Uses the same binder as the outer list, so slot holders are bound by
        // setupViewHolderWithItem as well.
        return BaseRecyclerViewAdapter(
            { viewType, view ->
                when(viewType) {
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_SPEAKER_CREATOR -> LiveJoinCallSpeakerCreatorViewHolder(view)
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_SPEAKER -> LiveJoinCallSpeakerViewHolder(view)
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_INCREASE_SPEAKER -> LiveJoinCallIncreaseSpeakerViewHolder(view)
                    else -> object : RecyclerView.ViewHolder(view) {}
                }
            },
            { holder, item, _ ->
                setupViewHolderWithItem(holder, item)
            }
        )
    }

    /**
     * Builds exactly maxSpeakers slots, filling them in order from users; if there are more users
     * than slots, the extra users get no slot.
     */
    private fun createJoinCallRequestHeaderItem(
        users: List<UserInfo>,
        maxSpeakers: Int
    ): BaseRecyclerViewItem {
        val items = mutableListOf<BaseRecyclerViewItem>()
        val kickText = getString(R.string.join_call_request_kick_action)
        // Example: maxSpeakers 4 with 2 speakers gives 2 user slots and 2 empty slots; a
        // maxSpeakers of zero or less gives no slots.
        for (i in 0..<maxSpeakers) {
            if (i < users.size) {
                val userInfo = users[i]

                items.add(
                    if (isOwner)
                        createJoinCallSpeakerItem(userInfo, kickText) {
                            if (userInfo.uid != null) {
                                onKickMember(userInfo)
                            }
                        }
                    else
                        createJoinCallSpeakerItem(userInfo, null, null)

                )
            } else {
                // Empty slots carry a null user; for the owner they bind as a slot with a remove
                // button that lowers the limit.
                items.add(
                    createJoinCallSpeakerItem(null, null, null)
                )
            }
        }
        // The plus slot is offered only to the owner, and only while the room's limit is below the
        // quota in vipQuotaSpeaker.
        if (isOwner) {
            val liveRoomInfo = viewModel.liveServiceManager.liveRoomInfo.value
            val liveRoomMaxSpeakers = liveRoomInfo?.maxSpeakers ?: 0
            val maxQuotaSpeakers = liveRoomInfo?.vipQuotaSpeaker?.appQuotaSpeakers ?: 0
            // For example, a limit of 4 with a quota of 6 adds the plus slot; equal values or a
            // missing room info (both read as 0) add none.
            if (liveRoomMaxSpeakers < maxQuotaSpeakers) {
                items.add(
                    LiveJoinCallIncreaseSpeakerItem()
                )
            }
            // The header view type follows ownership, which picks the creator or the viewer header
            // holder in the outer adapter.
            return LiveJoinCallUsersViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST_HEADER_CREATOR).apply {
                this.items = items
            }
        } else {
            return LiveJoinCallUsersViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST_HEADER).apply {
                this.items = items
            }
        }
    }
    /**
     * The arguments are passed to LiveJoinCallUserItem positionally, so their order here must
     * match that constructor's parameter order.
     */
    private fun createJoinCallRequestItem(
        userInfo: UserInfo,
        statusText: String? = null,
        actionText: String? = null,
        statusTextColorId: Int? = null,
        actionDrawableId: Int? = null,
        action: (() -> Unit)? = null
    ): BaseRecyclerViewItem {
        val item = LiveJoinCallUserItem(
            userInfo,
            statusText,
            actionText,
            statusTextColorId,
            actionDrawableId
        )
        // Owner rows route the main action button to action and the more button to the reject
        // menu; viewer rows put action on the more button instead.
        if (isOwner) {
            item.apply {
                onClickListener = View.OnClickListener {
                    action?.invoke()
                }
                onMoreClickListener = View.OnClickListener {
                    if (userInfo.uid != null) {
                        onMoreOwnerActions(userInfo)
                    }
                }
            }
            return LiveJoinCallUserViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST_CREATOR, item)
        } else {
            item.apply {
                onMoreClickListener = View.OnClickListener {
                    action?.invoke()
                }
            }
            return LiveJoinCallUserViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST, item)
        }
    }
    /**
     * Both branches attach the same click action and differ only in view type, which picks the
     * owner or the viewer slot holder in the nested adapter.
     */
    private fun createJoinCallSpeakerItem(
        userInfo: UserInfo?,
        actionText: String? = null,
        action: (() -> Unit)? = null
    ): BaseRecyclerViewItem {
        val item = LiveJoinCallUserItem(
            userInfo,
            actionText = actionText
        )
        if (isOwner) {
            item.onClickListener = View.OnClickListener {
                action?.invoke()
            }
            return LiveJoinCallUserViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_SPEAKER_CREATOR, item)
        } else {
            item.onClickListener = View.OnClickListener {
                action?.invoke()
            }
            return LiveJoinCallUserViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_SPEAKER, item)
        }
    }
    /**
     * One binder serves both adapters and dispatches on the holder's type; each branch returns
     * early when the item or its user is missing, leaving the holder as it was.
     */
    private fun setupViewHolderWithItem(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        val context = context ?: return
        when (viewHolder) {
            is LiveJoinCallRequestViewHolder -> {
                // Viewer request row: avatar opens the profile sheet, status text shows, and the
                // more button forwards to the item's listener.
                val userViewItem = viewItem as? LiveJoinCallUserViewItem
                val item = userViewItem?.item ?: return
                val userInfo = item.userInfo ?: return
                viewHolder.avatarImageView.setImage(
                    context,
                    userInfo.profileImageUrl,
                    userInfo.agency?.badgeUrl
                )
                viewHolder.avatarImageView.setOnClickListener {
                    showProfileDialog(userInfo)
                }
                viewHolder.nameTextView.text = userInfo.displayName
                viewHolder.tagNameTextView.text = String.format(context.getString(R.string.tag_user_format),
                    userInfo.tagName
                )
                viewHolder.statusTextView.text = item.statusText
                // Falls back to the accent_font color when the item has no status color.
                viewHolder.statusTextView.setTextColor(item.statusTextColorId?.let() {
                    ContextCompat.getColor(context, it)
                } ?: ContextCompat.getColor(context, R.color.accent_font))

                // Only a non-null value replaces the more button's background, so a recycled
                // holder keeps whatever background it had before.
                item.actionTextColorId?.let {
                    viewHolder.moreAction.setBackgroundResource(it)
                }
                viewHolder.moreAction.setOnClickListener {
                    item.onMoreClickListener?.onClick(it)
                }
            }

            is LiveJoinCallRequestCreatorViewHolder -> {
                // Owner request row: the action button runs the item's click listener and the more
                // button runs its more listener, as set in createJoinCallRequestItem.
                val userViewItem = viewItem as? LiveJoinCallUserViewItem
                val item = userViewItem?.item ?: return
                val userInfo = item.userInfo ?: return
                viewHolder.avatarImageView.setImage(
                    context,
                    userInfo.profileImageUrl,
                    userInfo.agency?.badgeUrl
                )
                viewHolder.avatarImageView.setOnClickListener {
                    showProfileDialog(userInfo)
                }
                viewHolder.nameTextView.text = userInfo.displayName
                viewHolder.tagNameTextView.text = String.format(context.getString(R.string.tag_user_format),
                    userInfo.tagName
                )

                viewHolder.actionButton.text = item.actionText
                viewHolder.actionButton.setOnClickListener {
                    item.onClickListener?.onClick(it)
                }
                item.actionTextColorId?.let {
                    viewHolder.actionButton.setBackgroundResource(it)
                }

                viewHolder.moreButton.setOnClickListener {
                    item.onMoreClickListener?.onClick(it)
                }
            }
            is LiveJoinCallSpeakerViewHolder -> {
                val userViewItem = viewItem as? LiveJoinCallUserViewItem
                val item = userViewItem?.item ?: return
                // A filled slot shows the user's avatar and name; an empty slot shows a microphone
                // icon and clears the name and the avatar click.
                item.userInfo?.let { userInfo ->
                    viewHolder.avatarImageView.setImage(
                        context, userInfo.profileImageUrl, userInfo.agency?.badgeUrl
                    )
                    viewHolder.avatarImageView.setOnClickListener {
                        showProfileDialog(userInfo)
                    }
                    viewHolder.nameTextView.text = userInfo.displayName
                } ?: run {
                    viewHolder.avatarImageView.setImageResource(R.drawable.ic_fi_rr_microphone_alt)
                    viewHolder.nameTextView.text = null
                    viewHolder.avatarImageView.setOnClickListener(null)
                }

                // Speaking users get a solid_2 border; every other case, empty slots included,
                // sets a transparent border, so a recycled holder drops any old highlight.
                if (item.userInfo?.speaking == true) {
                    viewHolder.avatarImageView.borderColor = ContextCompat.getColor(context, R.color.solid_2)
                } else {
                    viewHolder.avatarImageView.borderColor = ContextCompat.getColor(context, R.color.transparent)
                }
            }

            is LiveJoinCallSpeakerCreatorViewHolder -> {
                val userViewItem = viewItem as? LiveJoinCallUserViewItem
                val item = userViewItem?.item ?: return
                // Owner slot: the avatar is only loaded when a profile image URL exists, otherwise
                // the previous image stays.
                item.userInfo?.let { userInfo ->
                    userInfo.profileImageUrl?.let { url ->
                        viewHolder.avatarImageView.setImage(context, url)
                    }
                    viewHolder.avatarImageView.setOnClickListener {
                        showProfileDialog(userInfo)
                    }
                    viewHolder.nameTextView.text = userInfo.displayName
                    // With no action text, the button is hidden with INVISIBLE so it keeps its
                    // space, is disabled, and gets a no-op listener in place of any earlier one.
                    if (item.actionText.isNullOrEmpty()) {
                        viewHolder.actionButton.visibility = View.INVISIBLE
                        viewHolder.actionButton.isEnabled = false
                        viewHolder.actionButton.setOnClickListener {

                        }
                    } else {
                        viewHolder.actionButton.visibility = View.VISIBLE
                        viewHolder.actionButton.isEnabled = true
                        viewHolder.actionButton.text = item.actionText
                        viewHolder.actionButton.setOnClickListener {
                            item.onClickListener?.onClick(it)
                        }
                    }
                    viewHolder.btnRemove.visibility = View.GONE
                } ?: run {
                    // An empty owner slot hides the action button and shows a remove button that
                    // asks the view model to lower the speaker limit.
                    viewHolder.avatarImageView.setImageResource(R.drawable.ic_fi_rr_microphone_alt)
                    viewHolder.nameTextView.text = null
                    viewHolder.avatarImageView.setOnClickListener(null)
                    viewHolder.actionButton.visibility = View.GONE
                    viewHolder.btnRemove.visibility = View.VISIBLE
                    viewHolder.btnRemove.setOnClickListener {
                        decreaseJoinNumber()
                    }
                }

                if (item.userInfo?.speaking == true) {
                    viewHolder.avatarImageView.borderColor = ContextCompat.getColor(context, R.color.solid_2)
                } else {
                    viewHolder.avatarImageView.borderColor = ContextCompat.getColor(context, R.color.transparent)
                }
            }

            is LiveJoinCallSpeakerHeaderViewHolder -> {
                // The nested adapter is created once per holder and reused on rebinds; with no
                // item animator, slot updates show without animation.
                if (viewHolder.speakerRecyclerView.adapter == null) {
                    viewHolder.speakerRecyclerView.adapter = createHeaderAdapter()
                    viewHolder.speakerRecyclerView.itemAnimator = null
                }

                (viewHolder.speakerRecyclerView.adapter as? BaseRecyclerViewAdapter)?.let {
                    (viewItem as? LiveJoinCallUsersViewItem)?.items?.let {
                        (viewHolder.speakerRecyclerView.adapter as? BaseRecyclerViewAdapter)?.setRecyclerItem(it)
                    }
                }
            }
            is LiveJoinCallSpeakerHeaderCreatorViewHolder -> {
                if (viewHolder.speakerRecyclerView.adapter == null) {
                    viewHolder.speakerRecyclerView.adapter = createHeaderAdapter()
                    viewHolder.speakerRecyclerView.itemAnimator = null
                }

                (viewHolder.speakerRecyclerView.adapter as? BaseRecyclerViewAdapter)?.let {
                    (viewItem as? LiveJoinCallUsersViewItem)?.items?.let {
                        (viewHolder.speakerRecyclerView.adapter as? BaseRecyclerViewAdapter)?.setRecyclerItem(it)
                    }
                }
            }

            is LiveJoinCallIncreaseSpeakerViewHolder -> {
                // The plus slot's only job is to ask the view model for one more speaker slot.
                viewHolder.btnPlus.setOnClickListener {
                    increaseJoinNumber()
                }
            }
        }
    }

    /**
     * Opened from the owner's toolbar end action; only "yes" ends the call, "no" does nothing
     * further.
     */
    private fun showEndJoinCallDialog() {
        activity?.let {
            AlertPopupDialogFragment.Builder(it)
                .setMessage(getString(R.string.join_call_end_dialog))
                .setPositiveButton(R.string.yes) { _, _ ->
                    endJoinCall()
                }
                .setNegativeButton(R.string.no) { _, _ ->

                }
                .show()
        }
    }

    /**
     * The view model does the actual change; the list redraws when the room info observer fires
     * with the new limit.
     */
    private fun increaseJoinNumber() {
        viewModel.increaseMaxSpeakerNumber()
    }
    private fun decreaseJoinNumber() {
        viewModel.decreaseMaxSpeakerNumber()
    }

    private fun endJoinCall() {
        viewModel.endJoinCall()
    }

    /**
     * Always called with 0 from the showNeedMoreVipDialog observer; shown on the parent fragment
     * manager rather than this fragment's child manager.
     */
    private fun showNeedMoreVIPDialog(maxSpeakers: Int) {
        NeedMoreVIPDialogFragment(maxSpeakers).show(this.parentFragmentManager, "NeedMoreVIPDialogFragment")
    }

    /**
     * Asks for confirmation before the view model kicks the speaker; a missing activity or uid
     * shows nothing.
     */
    internal fun onKickMember(userInfo: UserInfo) {
        val activity = activity ?: return
        val uid = userInfo.uid ?: return
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(String.format(getString(R.string.join_call_request_kick_alert_title), userInfo.displayName))
            .setPositiveButton(R.string.confirm) { _, _ ->
                viewModel.kickJoinCallMember(uid)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .show()
    }

    /**
     * Same confirmation pattern as onKickMember, but confirming accepts the request instead.
     */
    internal fun onAcceptMember(userInfo: UserInfo) {
        val activity = activity ?: return
        val uid = userInfo.uid ?: return
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(String.format(getString(R.string.join_call_request_join_alert_title), userInfo.displayName))
            .setPositiveButton(R.string.confirm) { _, _ ->
                viewModel.acceptJoinCallRequest(uid)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .show()
    }
    /**
     * Withdraws the current viewer's own request after confirmation; it takes no uid because it is
     * only offered for the viewer's own row.
     */
    private fun onCancelRequest() {
        val activity = activity ?: return
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.join_call_request_cancel_request_alert_title))
            .setPositiveButton(R.string.confirm) { _, _ ->
                viewModel.cancelRequestJoinCall()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .show()
    }
    /**
     * Reached from the owner's more menu; confirming rejects the given user's request.
     */
    private fun onRejectRequest(uid: String) {
        val activity = activity ?: return
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.join_call_request_reject_request_alert_title))
            .setPositiveButton(R.string.confirm) { _, _ ->
                viewModel.rejectRequestJoinCall(uid)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .show()
    }

    /**
     * The menu always holds the single reject entry, so it is shown whenever there is an activity.
     */
    private fun onMoreOwnerActions(userInfo: UserInfo) {
        val activity = activity ?: return
        val items = mutableListOf<ItemPopupMenu>()

        items.add(
            ItemPopupMenu(
                activity.getString(R.string.join_call_request_reject_request_action),
                onClickListener = View.OnClickListener {
                    userInfo.uid?.let {
                        onRejectRequest(it)
                    }
                })
        )

        if (items.isNotEmpty()) {
            PopupMenuDialogFragment(items).show(
                childFragmentManager,
                "RequestCallMorePopupMenuDialogFragment"
            )
        }
    }

    /**
     * Viewers get a menu only on their own request row (uid equals AuthService.myUID); for other
     * users the list stays empty and nothing opens.
     */
    private fun onMoreUserActions(userInfo: UserInfo) {
        val activity = activity ?: return
        val items = mutableListOf<ItemPopupMenu>()
        if (userInfo.uid == AuthService.myUID) {
            items.add(
                ItemPopupMenu(
                    activity.getString(R.string.join_call_request_cancel_request_action),
                    onClickListener = View.OnClickListener {
                        onCancelRequest()
                    })
            )
        }
        if (items.isNotEmpty()) {
            PopupMenuDialogFragment(items).show(
                childFragmentManager,
                "RequestCallMorePopupMenuDialogFragment"
            )
        }
    }

    /**
     * Opens the profile bottom sheet for any user with a uid; the room id comes from liveId, so it
     * reads "-1" when no id was given.
     */
    private fun showProfileDialog(userInfo: UserInfo) {
        val uid = userInfo.uid ?: return
        val userName = userInfo.displayName
        val userTagName = userInfo.tagName
        val profileImageUrl = userInfo.profileImageUrl
        val roomID = liveId.toString()
        // Since && binds tighter than ||, this is true when the user is a current speaker and the
        // room allows speakers to receive gifts, or when the user is the room info's user,
        // whatever the gift setting.
        val showMoreButton =
            LiveServiceManager.instance.currentSpeaker.value?.any { it.uid == uid } == true &&
            LiveServiceManager.instance.liveRoomInfo.value?.allowSpeakerReceiveGift == true ||
            LiveServiceManager.instance.liveRoomInfo.value?.user?.uid == uid
        // True only when the room info's user has a guardian whose uid matches this user.
        val isGuardian = LiveServiceManager.instance.liveRoomInfo.value?.user?.guardian?.uid == uid

        val dialog = BottomBlankPopupDialogFragment(
            ProfileBottomSheetFragment.newInstance(
                uid = uid,
                displayName = userName,
                tagName = userTagName,
                profileImageUrl = profileImageUrl,
                liveId = roomID,
                inRoomGift = showMoreButton,
                isRoomGuardian = isGuardian
            )
        )
        // Shown on the child fragment manager, so the sheet is tied to this fragment's lifecycle.
        dialog.show(childFragmentManager, "ProfileBottomSheetPopupDialogFragment")
    }
}
