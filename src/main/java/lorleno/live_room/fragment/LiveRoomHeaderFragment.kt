/*
 * Runs the header strip of a live room: the owner's avatar and name, a follow button, the title,
 * listener, coin, like and gift counters, an elapsed-time clock for the owner, a horizontal row of
 * top users, and a connection banner. onCreate reads the arguments. onViewCreated then asks an
 * owner without microphone access for permission, wires the tap handlers and subscribes to
 * LiveData. That LiveData comes from the activity-scoped LiveRoomViewModel and
 * ProfileFollowViewModel and from the LiveServiceManager singleton. Taps open bottom-sheet popups
 * hosted by childFragmentManager, and most taps also log an analytics event. A Timer owned by the
 * fragment refreshes the clock every second until onDestroy cancels it.
 */
package lorleno.live_room.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigInteger
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.LiveRoomType
import lorleno.api_service.model.RoomTopUser
import lorleno.api_service.model.RoomTopUserType
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.topType
import lorleno.guardian.fragment.UserGuardiansFragment
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentLiveRoomHeaderBinding
import lorleno.live_room.viewModel.LiveRoomViewModel
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.profile.viewModel.ProfileFollowViewModel
import lorleno.room_gift_summary.LiveGiftSummaryFragment
import lorleno.top_creator.fragment.TopUserSpendersFragment
import lorleno.top_creator.fragment.TopUserSpendersMainFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.BottomPopupDialogFragment
import lorleno.ui_components.fragment.SimpleEditTextFragment
import lorleno.ui_components.fragment.SimpleTextViewFragment
import lorleno.ui_components.model.AvatarWithFrameViewItem
import lorleno.ui_components.viewHolder.AvatarWithFrameViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.getPx
import lorleno.websocket.WsClientManager

/**
 * The class delegates CoroutineScope to a scope on Dispatchers.Default. Its only use in this class
 * is hopping timer ticks onto Dispatchers.Main.
 */
class LiveRoomHeaderFragment : BaseBindingFragment<FragmentLiveRoomHeaderBinding>(),
    CoroutineScope by CoroutineScope(
        Dispatchers.Default
    ) {

    /**
     * Holds -1 until onCreate parses the argument. It is passed back out as a decimal string to
     * the listener, gift-summary and profile popups.
     */
    private var liveId: BigInteger = BigInteger("-1")
    private var isOwner: Boolean = false
    /**
     * Belongs to the fragment instance rather than to its view. setupViews schedules it for owners
     * only, and onDestroy cancels it.
     */
    private val timer = Timer()
    private var isReported = false

    /**
     * The ViewModel is scoped to the activity, so this header shares room state with other
     * fragments of the same activity. It is lazy because requireActivity throws before the
     * fragment is attached.
     */
    private val viewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(requireActivity())[LiveRoomViewModel::class.java]
    }

    private val followViewModel: ProfileFollowViewModel by lazy {
        ViewModelProvider(requireActivity())[ProfileFollowViewModel::class.java]
    }
    private lateinit var topUserAdapter: BaseRecyclerViewAdapter

    /**
     * The launcher is registered at construction because the Activity Result API requires
     * registration before the fragment reaches CREATED. The mic is enabled only when every
     * requested permission comes back granted. An empty result, as from a cancelled request,
     * leaves the mic disabled as onViewCreated set it.
     */
    private val permissionResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.isNotEmpty() && it.all { entry -> entry.value }) {
                LiveServiceManager.getInstance().enableMic = true
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(liveId: String?, owner: Boolean): LiveRoomHeaderFragment {
            val fragment = LiveRoomHeaderFragment()
            val args = Bundle()
            args.putString("liveId", liveId)
            args.putBoolean("isOwner", owner)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveRoomHeaderBinding {
        return FragmentLiveRoomHeaderBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getString returns the "-1" default when the key is missing or holds null. A
            // non-numeric value such as "abc" makes the BigInteger constructor throw
            // NumberFormatException.
            liveId = BigInteger(it.getString("liveId", "-1"))
            isOwner = it.getBoolean("isOwner", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This branch runs only for owners. With no context, the let yields null, and null is not
        // equal to PERMISSION_GRANTED, so the mic is still disabled and the request still
        // launched.
        if (isOwner && context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.RECORD_AUDIO
                )
            } != PackageManager.PERMISSION_GRANTED
        ) {
            // The mic is switched off before asking. Only the launcher callback turns it back on,
            // and only after a full grant.
            LiveServiceManager.getInstance().enableMic = false
            requestAudioRecordPermission()
        }

        // setupViews must run first. It initialises the lateinit topUserAdapter, which the
        // topUsers observer registered in setupViewWithViewModel dereferences.
        setupViews()
        setupActions()
        setupViewWithViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel stops any further ticks, and purge removes the cancelled tasks from the timer's
        // queue.
        timer.cancel()
        timer.purge()
    }

    //region request permissions action
    private fun requestAudioRecordPermission() {
        val permissionList = mutableListOf(Manifest.permission.RECORD_AUDIO)
        // From API 31, BLUETOOTH_CONNECT is a runtime permission, so it is requested together with
        // RECORD_AUDIO. The callback needs both to be granted before it enables the mic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        permissionResultLauncher.launch(permissionList.toTypedArray())
    }
    //endregion

    //region initialize views
    private fun setupViews() {
        binding?.let {
            // The follow button, gift counter and clock start hidden. Observers and the timer
            // reveal them later. Counters show a dash placeholder until their first value arrives.
            it.liveHeaderFollowingImage.visibility = View.GONE
            it.liveHeaderGiftsCountFrame.visibility = View.GONE
            it.liveHeaderTimeText.visibility = View.GONE
            it.liveHeaderCoinCountText.text = getString(R.string.place_holder_dash)
            it.liveHeaderGiftsCountText.text = getString(R.string.place_holder_dash)
            it.liveHeaderLikesCountText.text = getString(R.string.place_holder_dash)
        }
        if (isOwner) {
            // This call draws the clock at once on the main thread. The schedule below has a 0 ms
            // delay and a 1000 ms period, so ticks follow on the timer thread.
            updateTimeText()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread, and views may only be
                    // touched on the main thread, hence the launch onto Dispatchers.Main.
                    launch(Dispatchers.Main) {
                        updateTimeText()
                    }
                }
            }, 0, 1000)
        }
        setupTopUsersView()
    }

    private fun setupActions() {
        // If the fragment is detached, this returns before any listener is wired. The activity is
        // captured for onBackPressed and for the alert builder.
        val context = activity ?: return

        binding?.let {
            it.liveHeaderBack.setOnClickListener {
                context.onBackPressed()
                Analytics.getInstance().logTapLiveTopMenu("collapse")
            }
            it.liveHeaderAvatarImage.setOnClickListener {
                // Before the owner info loads, the tap opens nothing but is still logged.
                viewModel.ownerInfo.value?.let { owner -> showProfileDialog(owner) }
                Analytics.getInstance().logTapLiveOwnerProfile()
            }
            it.liveHeaderFollowingImage.setOnClickListener {
                Analytics.getInstance().logFollowButton()
                // Unfollowing asks for confirmation first, while following toggles immediately. A
                // null isFollowing counts as not following.
                if (viewModel.isFollowing.value == true) {
                    AlertPopupDialogFragment.Builder(context)
                        .setMessage(context.getString(R.string.unfollow_title))
                        .setPositiveButton(context.getString(R.string.confirm)) { _, _ ->
                            viewModel.toggleFollow()
                        }
                        .setNegativeButton(context.getString(R.string.cancel), null)
                        .show()
                } else {
                    viewModel.toggleFollow()
                }
            }
            it.liveHeaderListensersCountFrame.setOnClickListener {
                showListenersDialog()
                Analytics.getInstance().logTapLiveListener()
            }
            it.liveHeaderGiftsCountFrame.setOnClickListener {
                // Only owners open the gift summary. The liveTotalGifts observer also makes this
                // frame visible only for owners.
                if (isOwner) {
                    showGiftSummaryDialog()
                }
            }
            it.btnEditTitle.setOnClickListener {
                LiveEditTitleDialogFragment(viewModel.liveTitle.value).show(
                    parentFragmentManager,
                    "edit_title"
                )
            }
            it.btnInfo.setOnClickListener {
                // Owners get the editable description and everyone else a read-only view. Both
                // helpers return without showing anything when the room has no description.
                if (isOwner) {
                    showDescriptionEditorDialog()
                } else {
                    showDescriptionDialog()
                }
                Analytics.getInstance().logTapLiveDescription()
            }
            it.liveHeaderCoinCountFrame.setOnClickListener {
                showTopSpenderDialog()
                Analytics.getInstance().logTapLiveCoin()
            }
        }
    }

    /**
     * Shows the time since roomInfo.createdAt. When room info or createdAt is missing, it falls
     * back to two dash placeholders joined by a colon. The label width grows with the text length:
     * more than 8 characters gets 62, 6 to 8 gets 48, and anything shorter gets 38. For example, a
     * 7-character text selects 48.
     */
    private fun updateTimeText() {
        binding?.liveHeaderTimeText?.let {

            // The first tick reveals the clock. Only the owner path calls this method, so for
            // other users the clock stays GONE.
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            val roomInfo = viewModel.roomInfo.value
            val createdAt = roomInfo?.createdAt
            var timeText = roomInfo?.let { if (createdAt != null) StrFormatter.timeDifferenceText(createdAt, Date()) else null }
                ?: listOf(getString(R.string.place_holder_dash), getString(R.string.place_holder_dash))
                    .joinToString(":")
            val width = when {
                timeText.length > 8 -> getPx(62)
                timeText.length > 5 -> getPx(48)
                else -> getPx(38)
            }
            val params = it.layoutParams as? ConstraintLayout.LayoutParams
            params?.let { localParams ->
                if (localParams.width != width) {
                    localParams.width = width
                    it.layoutParams = localParams
                }
            }
            it.text = timeText
        }
    }
    //endregion

    //region setup top users recycler view
    private fun setupTopUsersView() {
        val context = context ?: return
        // The first lambda builds holders by view type, and the second binds items. Binding uses
        // the captured context for image loading.
        topUserAdapter = BaseRecyclerViewAdapter({ viewType, item ->
            when (viewType) {
                // Only VIEW_TYPE_AVATAR_WITH_FRAME gets an avatar holder. Any other type gets a
                // bare holder that the bind callback leaves untouched.
                AvatarWithFrameViewItem.VIEW_TYPE_AVATAR_WITH_FRAME -> {
                    AvatarWithFrameViewHolder(item)
                }
                else -> object : RecyclerView.ViewHolder(item) {}
            }
        }, { holder, item, _ ->
            when (holder) {
                is AvatarWithFrameViewHolder -> {
                    (item as? AvatarWithFrameViewItem)?.let { avatarItem ->
                        holder.avatar.also { avatarView ->
                            if (avatarItem.avatarUrl.isBlank()) avatarView.setImageResource(R.drawable.ic_avatar_smile)
                            else avatarView.setAvatarImage(context, avatarItem.avatarUrl)

                            avatarView.setAvatarFrame(context, avatarItem.frameUrl)
                            avatarView.setBadge(context, avatarItem.badgeUrl)
                            (avatarItem.data as? RoomTopUser)?.let {
                                when (it.topType) {
                                    RoomTopUserType.CANDY_GANG -> {
                                        avatarView.setOnClickListener {
                                            val gangLiveId = viewModel.ownerInfo.value?.uid.toString()
                                            startActivity(
                                                Actions.openGangLiveView(
                                                    requireContext(),
                                                    gangLiveId
                                                )
                                            )
                                            Analytics.getInstance().logTapLiveTopMenu("color_gang")
                                        }
                                    }
                                    RoomTopUserType.VIP -> {
                                        avatarView.setOnClickListener {
                                            startActivity(
                                                Actions.openVipIntent(
                                                    requireContext(),
                                                    viewModel.ownerInfo.value?.uid.toString(),
                                                    viewModel.liveId.toString()
                                                )
                                            )
                                            Analytics.getInstance().logTapLiveTopMenu("vip")
                                        }
                                    }
                                    RoomTopUserType.TOP_DAILY_1,
                                    RoomTopUserType.TOP_DAILY_2,
                                    RoomTopUserType.TOP_DAILY_3 -> avatarView.setOnClickListener {
                                        showTopSpenderDialog()
                                        Analytics.getInstance().logTapLiveTopMenu("top_spending")
                                    }
                                    RoomTopUserType.GUARDIAN -> {
                                        avatarView.setOnClickListener {
                                            childFragmentManager.let {
                                                // When the owner is not yet known, an empty uid is
                                                // passed.
                                                BottomBlankPopupDialogFragment(
                                                    UserGuardiansFragment.newInstance(
                                                        viewModel.ownerInfo.value?.uid ?: "",
                                                        viewModel.ownerInfo.value?.displayName
                                                    )
                                                ).show(it, "UserGuardiansFragment")
                                            }
                                            Analytics.getInstance().logTapLiveTopMenu("guardian")
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        })
        binding?.let {
            it.liveHeaderTopUserRv.adapter = topUserAdapter
            it.liveHeaderTopUserRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }
    //endregion

    //region update view with view model
    private fun setupViewWithViewModel() {
        val context = context ?: return

        viewModel.roomInfo.observe(viewLifecycleOwner) {
            // PK rooms hide the room-info frame, and every other type shows it.
            val type = LiveRoomType.convertType(it?.type)

            binding?.liveHeaderRoomInfoFrame?.visibility = if (type == LiveRoomType.PK) View.GONE else View.VISIBLE
        }
        viewModel.liveTitle.observe(viewLifecycleOwner) {
            binding?.liveHeaderTitleText?.text = it
            // Setting isSelected starts scrolling when the TextView uses marquee ellipsizing.
            binding?.liveHeaderTitleText?.isSelected = true
            if (isOwner) {
                binding?.btnEditTitle?.visibility = View.VISIBLE
                // The edit-title button is visible and enabled only for owners. It is re-applied
                // on each title emission.
                binding?.btnEditTitle?.isEnabled = true
            } else {
                binding?.btnEditTitle?.visibility = View.GONE
                binding?.btnEditTitle?.isEnabled = false
            }
        }
        viewModel.ownerInfo.observe(viewLifecycleOwner) {
            binding?.liveHeaderNameText?.text = it?.displayName
            binding?.liveHeaderNameText?.isSelected = true
            // Each owner update re-queries follow status for that uid. The result arrives through
            // isFollowing below.
            it?.uid?.let { uid -> viewModel.getIsFollowing(uid) }
            binding?.liveHeaderAvatarImage?.setImage(
                context,
                it?.profileImageUrl,
                it?.agency?.badgeUrl
            )
            // The rank block is shown only when a rank image URL exists. This observer never hides
            // it again.
            it?.rank?.imageUrl?.let { imageUrl ->
                binding?.ivUserRank?.let { ivUserRank ->
                    ImageLoader.setImage(context, imageUrl, ivUserRank)
                }
                binding?.tvUserRank?.text = it?.rank?.name ?: ""
                binding?.layoutRank?.visibility = View.VISIBLE
            }
        }
        viewModel.liveTotalLikes.observe(viewLifecycleOwner) {
            binding?.let { b ->
                b.liveHeaderLikesCountText.text = StrFormatter.decimal(it)
            }
        }

        // Non-owners never see the gift count, even though the value still arrives.
        viewModel.liveTotalGifts.observe(viewLifecycleOwner) {
            binding?.let { b ->
                if (isOwner) {
                    b.liveHeaderGiftsCountFrame.visibility = View.VISIBLE
                    b.liveHeaderGiftsCountText.text = StrFormatter.decimal(it)
                }
            }
        }
        viewModel.isFollowing.observe(viewLifecycleOwner) {
            binding?.let { b ->
                b.liveHeaderFollowingImage.setImageResource(
                    if (it) R.drawable.ic_followed_check else R.drawable.ic_following_add
                )
                // The owner never sees a follow button for their own room.
                b.liveHeaderFollowingImage.visibility = if (!isOwner) View.VISIBLE else View.GONE
            }
        }
        // Drops TOP_DAILY_1 to 3 entries with no user but keeps other types even when the user is
        // null. For example, [TOP_DAILY_1 with null user, VIP with null user] becomes just the VIP
        // item. The avatar URL falls back to a default UserInfo's image and then to "", which the
        // bind step renders as the smile placeholder.
        viewModel.topUsers.observe(viewLifecycleOwner) {
            topUserAdapter.setRecyclerItem(
                it?.filter {
                    !(it.user == null && it.topType in listOf(
                        RoomTopUserType.TOP_DAILY_1,
                        RoomTopUserType.TOP_DAILY_2,
                        RoomTopUserType.TOP_DAILY_3
                    ))
                }
                    ?.map {
                        AvatarWithFrameViewItem(
                            it.user?.profileImageUrl ?: UserInfo().profileImageUrl ?: "",
                            frameUrl = it.frameUrl,
                            data = it
                        )
                    }
                    ?: emptyList()
            )
        }
        viewModel.speakingUsers.observe(viewLifecycleOwner) {
            // The owner's avatar gets a solid_2 border while the owner's gmeId is among the
            // speaking users. Otherwise the border is transparent.
            val gmeId = viewModel.roomInfo.value?.user?.gmeId
            if (gmeId != null && it != null && it.contains(gmeId)) {
                binding?.liveHeaderAvatarImage?.borderColor = 
                    ContextCompat.getColor(
                        context,
                        R.color.solid_2
                    )
                
            } else {
                binding?.liveHeaderAvatarImage?.borderColor = 
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                
            }
        }

        val instance = LiveServiceManager.getInstance()

        //region -- RTC events -- //
        instance.currentListenerCount.observe(viewLifecycleOwner) {
            binding?.liveHeaderListensersCountText?.text = StrFormatter.decimal(it)
        }
        instance.topCreatorTotalCoins.observe(viewLifecycleOwner) {
            // Negative values, such as -1, are skipped, so the dash placeholder stays until a real
            // total arrives.
            if (it > -1) {
                binding?.liveHeaderCoinCountText?.text = StrFormatter.decimal(it)
            }
        }
        //endregion

        // region -- network status -- //
        instance.wssConnected.observe(viewLifecycleOwner) {
            // This observer and networkDisconnected share one banner. The latest emission from
            // either decides whether the banner is visible.
            binding?.let {binding ->
                if (it == false) {
                    binding.tvLiveConnectionStatus.text = getString(R.string.wss_status_connecting)
                    binding.liveConnecting.visibility = View.VISIBLE
                } else {
                    binding.liveConnecting.visibility = View.GONE
                }
            }
        }
        instance.networkDisconnected.observe(viewLifecycleOwner) {
            binding?.let {binding ->
                if (it) {
                    binding.tvLiveConnectionStatus.text = getString(R.string.no_network_status)
                    binding.liveConnecting.visibility = View.VISIBLE
                } else {
                    binding.liveConnecting.visibility = View.GONE
                }
            }
        }

        instance.speakersMicStatus.observe(viewLifecycleOwner) {
            if (it != null) {
                val ownerUid = LiveServiceManager.getInstance().liveRoomInfo.value?.user?.uid
                // The value is true only when the owner's entry is found with mute == false, and
                // that selects the open-microphone icon. A missing owner entry, or a muted owner,
                // shows the muted icon.
                val isOwnerMuted = it.find { !it.uid.isNullOrBlank() && it.uid == ownerUid }?.mute == false
                binding?.liveHeaderOwnerMicImage?.setImageResource(if (isOwnerMuted) R.drawable.ic_microphone else R.drawable.ic_microphone_mute)
            }
        }

        // endregion

        //region - follow user
        followViewModel.roomOwnerFollowingStatus.observe(viewLifecycleOwner) {
            // Mirrors follow status from the profile ViewModel into the room's isFollowing, which
            // updates the button icon. A follow also sends a follow message over the websocket
            // using the owner's uid.
            viewModel.isFollowing.postValue(it)
            if (it) WsClientManager.sendFollowUserMessage(viewModel.ownerInfo.value?.uid.toString())
        }
        //endregion
    }
    //endregion

    //region popups
    private fun showListenersDialog() {
        // Puts the current listener count into the title. A count not yet known shows as 0.
        val title = getString(R.string.live_listener_with_number).format(
            LiveServiceManager.getInstance().currentListenerCount.value ?: 0
        )

        BottomPopupDialogFragment(
            title,
            LiveListenerFragment.newInstance(liveId.toString(), isOwner)
        ).show(
            childFragmentManager,
            "ListenerBottomPopupDialogFragment"
        )
    }

    private fun showTopSpenderDialog() {
        val title = getString(R.string.top_spenders)

        // The popup title comes from the top_spenders string resource.
        BottomPopupDialogFragment(
            title,
            TopUserSpendersMainFragment.newInstance(
                LiveServiceManager.getInstance().liveRoomInfo.value?.user?.uid ?: return,
                isOwner,
                0
            ).also {
                // Profile taps inside the spender list open the same profile sheet used for the
                // header avatar.
                it.topSpenderListener = 
                    object : TopUserSpendersFragment.TopUserSpendersFragmentListener {
                        override fun onProfileClick(
                            uid: String,
                            displayName: String?,
                            tagName: String?,
                            profileImageUrl: String?
                        ) {
                            showProfileDialog(
                                UserInfo(
                                    uid = uid,
                                    tagName = tagName,
                                    displayName = displayName,
                                    profileImageUrl = profileImageUrl
                                )
                            )
                        }
                    }
                
            }
        ).show(
            childFragmentManager,
            "TopUserSpendersMainFragment"
        )
    }

    private fun showGiftSummaryDialog() {
        BottomPopupDialogFragment(
            getString(R.string.giftbox),
            LiveGiftSummaryFragment.newInstance(liveId.toString(), isOwner, false)
        ).show(
            childFragmentManager,
            "LiveGiftSummaryBottomPopupDialogFragment"
        )
    }

    private fun showProfileDialog(userInfo: UserInfo) {
        // Users without a uid open nothing.
        val userId = userInfo.uid ?: return
        val displayName = userInfo.displayName
        val tagName = userInfo.tagName
        val imageUrl = userInfo.profileImageUrl
        val liveIdStr = liveId.toString()

        // isSpeaker is true when the uid appears in the current speaker list. A null list counts
        // as not speaking.
        val isSpeaker =
            LiveServiceManager.getInstance().currentSpeaker.value?.any { it.uid == userId } == true

        val liveRoomInfo = LiveServiceManager.getInstance().liveRoomInfo.value
        // The room owner can always receive gifts. Other speakers can only when the room enables
        // allowSpeakerReceiveGift, and everyone else cannot. For example, a non-owner speaker with
        // the flag false gets allowGift = false.
        val allowGift = if (!isSpeaker || liveRoomInfo?.allowSpeakerReceiveGift != true) {
            liveRoomInfo?.user?.uid == userId
        } else true
        BottomBlankPopupDialogFragment(
            ProfileBottomSheetFragment.newInstance(
                userId,
                displayName,
                tagName,
                imageUrl,
                liveIdStr,
                inRoomGift = allowGift,
                isRoomOwner = liveRoomInfo?.user?.uid == userId,
                isRoomGuardian = userId == liveRoomInfo?.user?.guardian?.uid
            )
        ).show(
            childFragmentManager,
            "ProfileBottomSheetPopupDialogFragment"
        )
    }

    private fun showDescriptionDialog() {
        // Returns silently when the room has no description.
        val description = viewModel.roomInfo.value?.description ?: return
        BottomPopupDialogFragment(
            getString(R.string.live_description_label),
            SimpleTextViewFragment.newInstance(description)
        ).show(
            childFragmentManager,
            "LiveDescriptionSimpleTextViewFragment"
        )
    }

    private fun showDescriptionEditorDialog() {
        val description = viewModel.roomInfo.value?.description ?: return
        val title = getString(R.string.live_room_edit_description)
        val positiveText = getString(R.string.cancel)
        val negativeText = getString(R.string.save)
        val label = getString(R.string.live_description_label)
        // The hint is formatted with the max-length integer resource, which also caps the editor
        // below.
        val hint = getString(R.string.live_description_msg).format(
            resources.getInteger(R.integer.max_length_live_description)
        )
        val fragment = SimpleEditTextFragment.newInstance(
            title,
            positiveText,
            negativeText,
            label,
            hint,
            text = description,
            maxLength = resources.getInteger(R.integer.max_length_live_description),
            minLines = 3,
            maxLines = 3
        ).also {
            // Save starts disabled. The text watcher re-enables it once an edit passes validation.
            it.endActionEnabled = false
        }
        val popupDialog = BottomPopupDialogFragment(
            getString(R.string.live_room_edit_description),
            fragment
        ).also {
            it.show(
                childFragmentManager,
                "LiveDescriptionEditorSimpleTextViewFragment"
            )
        }
        // The listener is attached after show is called on the popup and is read from the fragment
        // later.
        fragment.listener = object : SimpleEditTextFragment.SimpleEditTextFragmentListener {

            // The getter builds a new TextWatcher on every access, and only afterTextChanged does
            // any work.
            override val simpleEditTextWatcher: TextWatcher
                get() = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Save is enabled only when validateDescription accepts the current text
                        // against the configured maximum length.
                        fragment.endActionEnabled = viewModel.validateDescription(
                            s?.toString(),
                            resources.getInteger(R.integer.max_length_live_description)
                        )
                    }

                }

            override fun onSimpleEditTextToolbarEndActionClick() {
                // Null text saves nothing, but the popup is still dismissed.
                fragment.text?.let { updatedDescription ->
                    viewModel.updateLiveDescription(updatedDescription)
                }
                popupDialog.dismiss()
            }
        }
    }
    //endregion
}
