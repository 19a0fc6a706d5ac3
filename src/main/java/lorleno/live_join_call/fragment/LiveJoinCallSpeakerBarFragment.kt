/*
 * Shows the speaker slots of a live room's join call as a vertical list, plus a request or start
 * button that depends on whether the viewer owns the room. Three LiveData values on the
 * LiveServiceManager singleton drive it: room info, current speakers and pending request members.
 * A change to any one rebuilds every slot through setupSpeakers, using the latest value of the
 * other two. Tapping a filled slot opens a popup menu or a profile sheet chosen by the viewer's
 * role. The visitor's request button goes through a confirmation dialog and a runtime permission
 * request before the activity-scoped view model is asked to join.
 */
package lorleno.live_join_call.fragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.math.BigInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.UserInfo
import lorleno.auth.AuthService
import lorleno.live_join_call.R
import lorleno.live_join_call.databinding.FragmentJoinCallSpeakerBarBinding
import lorleno.live_join_call.model.LiveJoinCallItemType
import lorleno.live_join_call.model.LiveJoinCallUserItem
import lorleno.live_join_call.model.LiveJoinCallUserViewItem
import lorleno.live_join_call.viewHolder.LiveJoinCallSpeakerBarViewHolder
import lorleno.live_join_call.viewModel.LiveJoinCallViewModel
import lorleno.live_player.work.LiveServiceManager
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.BottomPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter

/**
 * Build instances with newInstance so that onCreate can read the live id and owner flag from the
 * arguments.
 */
class LiveJoinCallSpeakerBarFragment : BaseBindingFragment<FragmentJoinCallSpeakerBarBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * The launcher is registered in a property initializer, which runs during construction, before
     * the fragment reaches STARTED. The callback asks the view model to join only when the result
     * map is non-empty and every permission in it was granted. A single denial, such as
     * BLUETOOTH_CONNECT on Android 12 or later, ends the flow with no request.
     */
    private val permissionResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permission ->
        if (permission.isNotEmpty() && permission.entries.all { it.value }) {
            viewModel.requestJoinCall()
        }
    }

    /** 用來判斷目前這個Holder的列表是被擁有者瀏覽到或是訪客瀏覽 */
    var isOwner = false
        /**
         * Set only in onCreate, from the ARG_IS_OWNER argument. It selects the owner or visitor
         * layout in setupViews and setupSpeakers, and the owner menu in onUserActions.
         */
        private set

    /**
     * Assigned in setupViews but read without a check in setupSpeakers, so setupViews has to run
     * before any observer delivers. onViewCreated calls them in that order.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter

    /**
     * Stays at -1 when the fragment has no arguments. onCreate parses the argument with
     * BigInteger, so the argument must be a decimal integer string.
     */
    private var liveId = BigInteger("-1")
    /**
     * Scoped to the activity, so it resolves to the same instance as any other lookup with the
     * activity as owner. Being lazy, the first access has to happen while the fragment is
     * attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(LiveJoinCallViewModel::class.java) }
    /**
     * Read only by setBackground, which runs at the end of every setupSpeakers call. A new value
     * therefore appears at the next rebuild, and a blank value selects the default dark drawable.
     */
    var bgImageUrl: String = ""

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentJoinCallSpeakerBarBinding {
        // Passes false for attachToParent because the fragment framework adds the returned root
        // view to the container itself.
        return FragmentJoinCallSpeakerBarBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both fields keep their defaults: liveId -1 and visitor mode.
        // Bundle.getString returns the "-1" default both for a missing key and for a null value,
        // so newInstance(null, ...) also yields -1.
        arguments?.let {
            liveId = BigInteger(it.getString(ARG_LIVE_ID, "-1"))
            isOwner = it.getBoolean(ARG_IS_OWNER, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupViews creates the adapter that the observers in
        // setupViewWithViewModel rebuild, and setupActions needs the views that setupViews has
        // configured.
        setupViews()
        setupActions()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        // Without a context this returns before the adapter is created.
        val context = context ?: return
        binding?.let { binding ->

            binding.joinCallSpeakerBarListImage.visibility = if (isOwner) View.VISIBLE else View.GONE
            binding.joinCallSpeakerBarRequestImage.visibility = if (isOwner) View.GONE else View.VISIBLE
            binding.joinCallSpeakerBarListCountText.visibility = View.GONE // 目前都是先關閉起來

            // The first lambda builds a holder for each view type, and the second binds each item
            // to its holder through setupViewHolderWithItem.
            adapter = BaseRecyclerViewAdapter(
                { viewType, view ->
                    when (viewType) {
                        // The speaker bar type matches the view items built in setupSpeakers. Any
                        // other type gets a bare holder that setupViewHolderWithItem leaves
                        // untouched.
                        LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_SPEAKER_BAR -> LiveJoinCallSpeakerBarViewHolder(view)
                        else -> object : RecyclerView.ViewHolder(view) {}
                    }
                },
                { holder, item, _ ->
                    setupViewHolderWithItem(holder, item)
                }
            )
            with(binding.joinCallSpeakerBarRv) {
                adapter = this@LiveJoinCallSpeakerBarFragment.adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Turns off item animations, because each LiveData change replaces the whole list.
                itemAnimator = null
            }
        }
    }

    private fun setupActions() {
        binding?.let { binding ->
            binding.joinCallSpeakerBarListImage?.setOnClickListener {
                val dialog = BottomPopupDialogFragment(
                    getString(R.string.join_call_request_list_title),
                    LiveJoinCallRequestListFragment.newInstance(liveId.toString(), isOwner),
                )
                dialog.show(childFragmentManager, "LiveJoinCallRequestListFragment")
            }
        }
    }

    private fun setupViewWithViewModel() {

        val liveServiceManager = LiveServiceManager.getInstance()

        // Each of the three observers reads the current values of the other two and passes all
        // three to setupSpeakers, so each one rebuilds the full bar. When room info is null,
        // speakerSize is 0: a visitor's bar is hidden and the owner sees the start button.
        liveServiceManager.liveRoomInfo.observe(viewLifecycleOwner) { roomInfo ->
            setupSpeakers(
                speakerUsers = liveServiceManager.currentSpeaker.value ?: emptyList(),
                requestUsers = liveServiceManager.requestCallMembers.value ?: emptyList(),
                speakerSize = roomInfo?.maxSpeakers ?: 0,
            )
        }

        // A null speaker list counts as empty, so a room with four slots and no speaker data still
        // draws four placeholder slots.
        liveServiceManager.currentSpeaker.observe(viewLifecycleOwner) { speakerUsers ->
            val userList = speakerUsers ?: emptyList()

            val requestUsers = liveServiceManager.requestCallMembers.value ?: emptyList()
            val roomInfo = liveServiceManager.liveRoomInfo.value

            val speakerSize = roomInfo?.maxSpeakers ?: 0

            setupSpeakers(
                speakerUsers = userList,
                requestUsers = requestUsers,
                speakerSize = speakerSize,
            )
        }

        liveServiceManager.requestCallMembers.observe(viewLifecycleOwner) { requestUsers ->

            val userList = LiveServiceManager.getInstance().currentSpeaker.value ?: emptyList()
            val rqList = requestUsers ?: emptyList()

            val roomInfo = liveServiceManager.liveRoomInfo.value

            val speakerSize = roomInfo?.maxSpeakers ?: 0

            setupSpeakers(
                speakerUsers = userList,
                requestUsers = rqList,
                speakerSize = speakerSize,

            )
        }
    }

    /** 設定 Speaker 可顯示的人數及資料內容，超出人數以 empty user 補齊
     * @param speakerUsers 員目前 Speaker 的使用者資料
     * @param requestUsers 員目前等待連麥的使用者資料
     * @param speakerSize 依據 live room info 的參數限制的 speaker 最大人數
     */
    private fun setupSpeakers(speakerUsers: List<UserInfo>, requestUsers: List<UserInfo>, speakerSize: Int) {
        // These two flags compare against the signed-in user's uid. They choose the visitor's
        // request-button state, and isListenerInSpeakers is also captured into each slot's click
        // handler.
        val isListenerInSpeakers = speakerUsers.any { it.uid == AuthService.myUID }
        val isListenerInRequest = requestUsers.any { it.uid == AuthService.myUID }

        binding?.let { binding ->
            with(binding.joinCallSpeakerBarListCountText)
            {
                // Only the owner sees the pending-request count, and only when at least one
                // request exists. For example, three requests show the text
                // StrFormatter.decimal(3).
                visibility = if (isOwner && requestUsers.isNotEmpty()) View.VISIBLE else View.GONE
            }
            binding.joinCallSpeakerBarListCountText.text = StrFormatter.decimal(requestUsers.size)

            if (!isOwner) {
                // For a visitor the whole fragment view disappears while the room allows no
                // speakers, so the request button is hidden too.
                view?.visibility = if (speakerSize > 0) View.VISIBLE else View.GONE
                // Speakers are checked first, so a user who appears in both lists gets the leave
                // action.
                when {
                    isListenerInSpeakers -> {
                        with(binding.joinCallSpeakerBarRequestImage)
                        {
                            this.setImageResource(R.drawable.ic_request_circle_dark)
                            this.setOnClickListener { onLeaveJoinCall() }
                        }
                    }

                    isListenerInRequest -> {
                        with(binding.joinCallSpeakerBarRequestImage)
                        {
                            this.setImageResource(R.drawable.ic_request_circle_gray)
                            // The empty listener replaces any listener left by an earlier rebuild,
                            // so tapping while a request is pending does nothing.
                            this.setOnClickListener {}
                        }
                    }

                    else -> {
                        with(binding.joinCallSpeakerBarRequestImage)
                        {
                            this.setImageResource(R.drawable.ic_request_circle_accent)
                            this.setOnClickListener { showRequestJoinCallDialog() }
                        }
                    }
                }
            } else {
                // The owner's view is always visible. With no speaker slots the list and its icon
                // are hidden, and only the start button is shown.
                view?.visibility = View.VISIBLE
                with(binding.joinCallSpeakerBarRv)
                {
                    visibility = if (speakerSize > 0) View.VISIBLE else View.GONE
                }
                binding.joinCallSpeakerBarListImage.visibility = if (speakerSize > 0) View.VISIBLE else View.GONE
                binding.btnStartJoinCall.visibility = if (speakerSize <= 0) View.VISIBLE else View.GONE
                // The listener is reattached on every rebuild but can only be tapped while the
                // button is visible, which means speakerSize is 0 or less.
                binding.btnStartJoinCall.setOnClickListener { showStartJoinCallDialog() }
            }
        }

        val items = mutableListOf<BaseRecyclerViewItem>()

        // Exactly speakerSize slots are built. Speakers beyond that count are dropped, and missing
        // ones become placeholders. With four slots and two speakers you get two user slots and
        // two empty ones; with three slots and five speakers only the first three speakers appear.
        for (count in 0 until speakerSize) {
            if (count < speakerUsers.size) {
                val userInfo = speakerUsers[count]
                val item = LiveJoinCallUserItem(userInfo)

                // The handler keeps the isListenerInSpeakers value from this rebuild. It launches
                // onUserActions on the main dispatcher because that function is suspend and shows
                // dialogs. The profile tap is logged only when the user has a uid.
                item.onClickListener = View.OnClickListener {
                    MainScope().launch { onUserActions(userInfo, isOwner, isListenerInSpeakers) }
                    userInfo.uid?.let {
                        Analytics.getInstance().logTapLiveSpeakerProfile(it)
                    }
                }

                items.add(LiveJoinCallUserViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_SPEAKER_BAR, item))
            } else {
                // An item with no user info is bound as an empty microphone slot by
                // setupViewHolderWithItem.
                items.add(LiveJoinCallUserViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_SPEAKER_BAR, LiveJoinCallUserItem()))
            }
        }

        adapter.setRecyclerItem(items)
        // The background is reapplied after every rebuild, which picks up any change to
        // bgImageUrl.
        setBackground()
    }

    /**
     * The owner's confirmation before turning on speaker slots. "Yes" calls the view model's
     * enableJoinCallSpeaker, and "No" only closes the dialog.
     */
    private fun showStartJoinCallDialog() {
        activity?.let { activity ->

            AlertPopupDialogFragment.Builder(activity)
                .setMessage(getString(R.string.join_call_start_dialog))
                .setPositiveButton(R.string.yes) { _, _ ->
                    startJoinCall()
                }
                .setNegativeButton(R.string.no) { _, _ -> }
                .show()
        }
    }

    private fun startJoinCall() {
        viewModel.enableJoinCallSpeaker()
    }

    private fun setupViewHolderWithItem(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {

        // Without a context the holder is left as it was.
        val context = context ?: return

        // Only speaker bar holders are bound. The bare holders made for other view types are
        // skipped.
        when (viewHolder) {
            is LiveJoinCallSpeakerBarViewHolder -> {

                val item = (viewItem as? LiveJoinCallUserViewItem)?.item ?: return

                item.userInfo?.let { userInfo ->
                    val imageUrl = userInfo.paidFrame?.imageUrl?.takeIf { it.isNotBlank() }
                        ?: userInfo.topFrame?.imageUrl?.takeIf { it.isNotBlank() }
                        ?: userInfo.levelDetail?.tag?.frame?.imageUrl?.takeIf { it.isNotBlank() } ?: ""

                    viewHolder.avatarImageView.setImage(context, userInfo.profileImageUrl, userInfo.agency?.badgeUrl, imageUrl)
                    viewHolder.micStatusImageView.visibility = View.VISIBLE

                    // The click listener is reattached on every bind because holders are recycled
                    // between filled and empty slots.
                    viewHolder.avatarImageView.setOnClickListener { item.onClickListener?.onClick(it) }

                    // A null mute value counts as unmuted and shows the normal microphone icon.
                    if (userInfo.mute == true) {
                        viewHolder.micStatusImageView.setImageResource(R.drawable.ic_microphone_mute)
                    } else {
                        viewHolder.micStatusImageView.setImageResource(R.drawable.ic_microphone)
                    }
                } ?: run {
                    // An empty slot resets the image, frame, badge and click listener, and hides
                    // the mic icon. Without this, a recycled holder would keep the previous user's
                    // look and tap action.
                    viewHolder.avatarImageView.setImageResource(R.drawable.ic_fi_rr_microphone_alt)
                    viewHolder.avatarImageView.setAvatarFrame(0)
                    viewHolder.avatarImageView.setBadge(0)
                    viewHolder.avatarImageView.setOnClickListener { }
                    viewHolder.micStatusImageView.visibility = View.GONE
                }

                // Placeholder slots have no user info, so the VIP badge is hidden for them.
                val vipPackage = item.userInfo?.roomVip?.vipPackage
                if (vipPackage != null) {
                    ImageLoader.setImage(requireContext(), vipPackage.imageUrl ?: "", viewHolder.ivVipBadge)
                    viewHolder.ivVipBadge.visibility = View.VISIBLE
                } else {
                    viewHolder.ivVipBadge.visibility = View.GONE
                }

                // Border color priority is speaking first, then the VIP package color, then
                // transparent. Color.parseColor expects a form such as #RRGGBB or #AARRGGBB.
                val isSpeaking = item.userInfo?.speaking == true
                when {
                    isSpeaking -> viewHolder.avatarImageView.borderColor = ContextCompat.getColor(context, R.color.solid_2)
                    vipPackage?.color != null -> viewHolder.avatarImageView.borderColor = Color.parseColor(vipPackage.color)
                    else -> viewHolder.avatarImageView.borderColor = ContextCompat.getColor(context, R.color.transparent)
                }
            }
        }
    }

    /** 詢問使用者要不要發送連麥需求 */
    private fun showRequestJoinCallDialog() {
        // Does nothing if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.join_call_request_join_call_alert_title))
            .setPositiveButton(R.string.confirm) { _, _ -> onRequestJoinCall() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /** 詢問使用者要不要離開連麥並離開連麥 */
    private fun onLeaveJoinCall() {
        val activity = activity ?: return
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.join_call_request_leave_call_alert_title))
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.leaveJoinCall() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /** 向使用者詢問錄音權限，權限通過後送出連麥請求 */
    private fun onRequestJoinCall() {
        // The join request is sent later, from permissionResultLauncher's callback, and only if
        // every permission is granted.
        requestAudioRecordPermission()
    }

    /** 底下功能項目會根據身分而有所差異，
     * 主播可以禁麥、踢人及檢舉底下使用者
     * 運營及守護者可以踢人
     * 連麥者可以更改自己的麥克風狀態
     * 其他情況顯示個人資料卡*/
    private suspend fun onUserActions(userInfo: UserInfo, isOwner: Boolean, isSpeaker: Boolean) {
        // Returns with no menu or sheet if the fragment has been detached by the time the
        // coroutine runs.
        activity ?: return

        val items = mutableListOf<ItemPopupMenu>()

        // The first matching branch wins, in this order: owner, own slot, manager, guardian,
        // everyone else. An owner tapping their own slot therefore gets the owner menu. A
        // non-owner tapping their own slot while not a speaker gets an empty list, so nothing is
        // shown.
        when {
            isOwner -> { // 主播選單
                // The mute option is left out for a member who is already muted. This menu has no
                // unmute option.
                if (userInfo.mute != true) {
                    items.add(
                        ItemPopupMenu(
                            getString(R.string.join_call_mute_action_title),
                            onClickListener = {
                                onMuteMember(userInfo)
                            },
                        ),
                    )
                }
                items.add(
                    ItemPopupMenu(
                        getString(R.string.join_call_request_kick_action),
                        onClickListener = {
                            onKickMember(userInfo)
                        },
                    ),
                )
                items.add(
                    ItemPopupMenu(
                        getString(R.string.live_room_report_this_user),
                        onClickListener = {
                            context?.let {
                                // Opens the report screen for the tapped user in the context of
                                // this live id.
                                startActivity(Actions.openReportIntent(it, userInfo.uid, liveId.toString(), null))
                            }
                        },
                        textColor = ContextCompat.getColor(requireContext(), lorleno.profile.R.color.accent_font_red),
                    ),
                )
            }
            userInfo.uid == AuthService.myUID -> { // 自己選單
                if (isSpeaker) {
                    // The label shows the opposite of the current mic state, read when the menu is
                    // built. The self versions of muteMic and unMuteMic take no uid.
                    if (LiveServiceManager.getInstance().enableMic) {
                        items.add(
                            ItemPopupMenu(
                                getString(R.string.join_call_mute_action_title),
                                onClickListener = {
                                    viewModel.muteMic()
                                },
                            ),
                        )
                    } else {
                        items.add(
                            ItemPopupMenu(
                                getString(R.string.join_call_unmute_action_title),
                                onClickListener = {
                                    viewModel.unMuteMic()
                                },
                            ),
                        )
                    }

                    // Both loopback items just flip enableLoopback. Only the label depends on the
                    // value at the time the menu is built.
                    if (LiveServiceManager.getInstance().enableLoopback) {
                        items.add(
                            ItemPopupMenu(
                                getString(R.string.join_call_disable_loopback_action_title),
                                onClickListener = {
                                    LiveServiceManager.getInstance().enableLoopback = !LiveServiceManager.getInstance().enableLoopback
                                },
                            ),
                        )
                    } else {
                        items.add(
                            ItemPopupMenu(
                                getString(R.string.join_call_enable_loopback_action_title),
                                onClickListener = {
                                    LiveServiceManager.getInstance().enableLoopback = !LiveServiceManager.getInstance().enableLoopback
                                },
                            ),
                        )
                    }

                    items.add(
                        ItemPopupMenu(
                            getString(R.string.join_call_request_leave_call_action),
                            onClickListener = {
                                onLeaveJoinCall()
                            },
                        ),
                    )
                }
            }
            // Managers see only the kick action, and this applies to any slot except their own.
            viewModel.isManager() -> items.add( // 是運營選單
                ItemPopupMenu(
                    getString(R.string.join_call_request_kick_action),
                    onClickListener = {
                        onKickMember(userInfo)
                    },
                ),
            )
            // Guardians, like managers, can only kick.
            userInfo.uid != AuthService.myUID && viewModel.isGuardian -> { // 守護者選單 踢人
                items.add(
                    ItemPopupMenu(
                        getString(R.string.join_call_request_kick_action),
                        onClickListener = {
                            onKickMember(userInfo)
                        },
                    ),
                )
            }
            else -> { // 一般使用者看進場個人資料卡
                try {
                    showProfileDialog(userInfo)
                } catch (e: Exception) {
                }
            }
        }

        // The profile branch adds no menu items, so in that case only the profile sheet appears.
        if (items.isNotEmpty()) {
            val dialog = PopupMenuDialogFragment(items)
            dialog.show(this@LiveJoinCallSpeakerBarFragment.childFragmentManager, "SpeakerBarMorePopupMenuDialogFragment")
        }
    }

    /** 踢出連麥名單
     * @param userInfo 被要踢人的使用者資訊
     * */
    private fun onKickMember(userInfo: UserInfo) {
        val activity = activity ?: return
        // Without an activity or a uid no dialog is shown, so the kick cannot go ahead.
        val uid = userInfo.uid ?: return

        AlertPopupDialogFragment.Builder(activity)
            .setMessage(
                String.format(getString(R.string.join_call_request_kick_alert_title), userInfo.displayName),
            )
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.kickJoinCallMember(uid) }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /** 被主播禁麥
     * @param userInfo 被要禁麥使用者資訊
     * */
    private fun onMuteMember(userInfo: UserInfo) {
        val activity = activity ?: return
        val uid = userInfo.uid ?: return

        AlertPopupDialogFragment.Builder(activity)
            .setMessage(
                String.format(getString(R.string.join_call_request_mute_alert_title), userInfo.displayName),
            )
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.muteMic(uid) }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /** 向用戶要求 錄音權限 */
    private fun requestAudioRecordPermission() {
        // The launcher is only launched while the fragment is added to its host.
        if (isAdded) {
            val permissionRequests = mutableListOf(Manifest.permission.RECORD_AUDIO)

            // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31), so it is
            // requested only there. It must then be granted as well as RECORD_AUDIO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionRequests.add(Manifest.permission.BLUETOOTH_CONNECT)
            }

            permissionResultLauncher.launch(permissionRequests.toTypedArray())
        }
    }

    private fun showProfileDialog(userInfo: UserInfo) {
        // Users without a uid get no profile sheet.
        val uid = userInfo.uid ?: return

        val displayName = userInfo.displayName
        val tagName = userInfo.tagName
        val profileImageUrl = userInfo.profileImageUrl

        val currentLiveId = liveId.toString()

        val inSpeakers = LiveServiceManager.getInstance().currentSpeaker.value?.any { it.uid == uid } ?: false
        val roomInfo = LiveServiceManager.getInstance().liveRoomInfo.value
        // The && binds tighter than the ||. Gifts show either when the target is a speaker and the
        // room allows gifts to speakers, or when the target is the room's host user. The host
        // qualifies even if the room disallows speaker gifts.
        val isShowGiftView = inSpeakers && roomInfo?.allowSpeakerReceiveGift == true || roomInfo?.user?.uid == uid

        // The target is marked as the room guardian when their uid matches the guardian of the
        // room's host.
        val guardUserUid = LiveServiceManager.getInstance().liveRoomInfo.value?.user?.guardian?.uid

        val dialog = BottomBlankPopupDialogFragment(
            ProfileBottomSheetFragment.newInstance(
                uid = uid,
                displayName = displayName,
                tagName = tagName,
                profileImageUrl = profileImageUrl,
                liveId = currentLiveId,
                inRoomGift = isShowGiftView,
                isRoomGuardian = uid == guardUserUid,
            ),
        )

        dialog.show(childFragmentManager, "ProfileBottomSheetPopupDialogFragment")
    }

    private fun setBackground() {
        val context = context ?: return

        // A blank URL uses the bundled dark rounded background instead of loading an image.
        if (bgImageUrl.isBlank()) {
            binding?.ivSpeakerBg?.setImageResource(R.drawable.background_round_dark_x)
        } else {
            binding?.ivSpeakerBg?.let { background ->
                ImageLoader.setImageRoundCornerTopCrop(
                    context,
                    bgImageUrl,
                    UnitConverter.getPxByDp(resources, 21f),
                    background,
                )
            }
        }
    }

    companion object {
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_IS_OWNER = "isOwner"

        /**
         * Passing a null liveId stores null, which onCreate reads back as "-1".
         */
        @JvmStatic
        fun newInstance(liveId: String?, owner: Boolean) =
            LiveJoinCallSpeakerBarFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LIVE_ID, liveId)
                    putBoolean(ARG_IS_OWNER, owner)
                }
            }
    }
}
