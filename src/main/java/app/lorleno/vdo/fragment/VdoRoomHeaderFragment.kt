/*
 * Shows the header of a live room: the owner's name, avatar, rank and follow button, the room
 * title, the like, gift, coin and listener counts, a row of top-user avatars, and a
 * connection-status banner. When the view is created, the fragment lays out default placeholders,
 * attaches click handlers, and then subscribes to the activity-scoped VdoRoomViewModel,
 * ProfileFollowViewModel and the VdoLiveServiceManager singleton, so later emissions overwrite
 * those defaults. The isOwner flag from the arguments decides which controls appear and whether
 * the elapsed-time clock runs. Taps open bottom-sheet dialogs whose content fragments are built
 * from the current view-model and service values.
 */
package app.lorleno.vdo.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lorleno.vdo.databinding.FragmentVdoRoomHeaderBinding
import app.lorleno.vdo.viewModel.VdoRoomViewModel
import app.lorleno.vdo_player.work.VdoLiveServiceManager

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
import lorleno.live_room.R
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
 * The class is its own CoroutineScope on Dispatchers.Default, so a bare launch inside it runs on a
 * background pool unless a dispatcher is passed, as the timer task does with Dispatchers.Main.
 */
class VdoRoomHeaderFragment : BaseBindingFragment<FragmentVdoRoomHeaderBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {
    companion object {
        private const val ARGS_LIVE_ID = "liveId"
        private const val ARGS_IS_OWNER = "isOwner"
        /**
         * Fallback live id, also used when a null liveId was passed to newInstance, because
         * Bundle.getString with a default returns the default for a missing key or a stored null.
         */
        private const val DEFAULT_LIVE_ID = "-1"

        @JvmStatic
        fun newInstance(liveId: String?, owner: Boolean) = VdoRoomHeaderFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_LIVE_ID, liveId)
                putBoolean(ARGS_IS_OWNER, owner)
            }
        }
    }

    /**
     * Starts at -1 and is replaced in onCreate; a non-numeric string in the arguments makes the
     * BigInteger constructor throw NumberFormatException there.
     */
    private var liveId: BigInteger = BigInteger(DEFAULT_LIVE_ID)
    private var isOwner = false
    /**
     * One Timer per fragment instance; it is cancelled in onDestroy, and once cancelled it cannot
     * accept new tasks.
     */
    private val timer = Timer()
    private lateinit var topUserAdapter: BaseRecyclerViewAdapter

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment in the same activity
     * shares this instance; the first access needs the fragment to be attached, or requireActivity
     * throws.
     */
    internal val viewModel: VdoRoomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(VdoRoomViewModel::class.java)
    }
    /**
     * Also activity-scoped; its roomOwnerFollowingStatus is copied into viewModel.isFollowing in
     * setupViewWithViewModel.
     */
    private val followViewModel: ProfileFollowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProfileFollowViewModel::class.java)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVdoRoomHeaderBinding {
        return FragmentVdoRoomHeaderBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Example: newInstance(null, true) stores a null string, getString falls back to "-1",
            // and liveId becomes BigInteger(-1) with isOwner true.
            liveId = BigInteger(it.getString(ARGS_LIVE_ID, DEFAULT_LIVE_ID))
            isOwner = it.getBoolean(ARGS_IS_OWNER, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupViews creates topUserAdapter, and the topUsers observer
        // registered in setupViewWithViewModel writes into it, so that lateinit property must
        // already be set before observers can fire.
        setupViews()
        setupActions()
        setupViewWithViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the per-second clock. cancel discards the scheduled tasks, and purge then removes
        // them from the queue.
        timer.cancel()
        timer.purge()
    }

    private fun setupViews() {
        binding?.apply {
            // The follow button, gift counter and clock start hidden; the isFollowing and
            // liveTotalGifts observers and updateTimeText decide whether they show.
            liveHeaderFollowingImage.visibility = View.GONE
            liveHeaderGiftsCountFrame.visibility = View.GONE
            liveHeaderTimeText.visibility = View.GONE

            liveHeaderCoinCountText.text = getString(R.string.place_holder_dash)
            liveHeaderGiftsCountText.text = getString(R.string.place_holder_dash)
            liveHeaderLikesCountText.text = getString(R.string.place_holder_dash)
        }

        // Only the owner sees the elapsed-time clock. The first updateTimeText call runs
        // synchronously so the text appears before the first timer tick.
        if (isOwner) {
            updateTimeText()
            // Refresh the elapsed live time every second on the main thread
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread, so the view update is
                    // moved to the main dispatcher before it touches any views.
                    launch(Dispatchers.Main) {
                        updateTimeText()
                    }
                }
            }, 0, 1000)
        }

        // Runs last in setupViews but still before setupViewWithViewModel, which is the order that
        // the topUsers observer depends on.
        setupTopUsersView()
    }

    private fun setupActions() {
        // Captured once so the listeners below can use the same activity to go back and to build
        // the unfollow dialog.
        val activity = activity ?: return

        binding?.apply {
            liveHeaderBack.setOnClickListener {
                activity.onBackPressed()
                Analytics.getInstance().logTapLiveTopMenu("collapse")
            }

            liveHeaderAvatarImage.setOnClickListener {
                viewModel.ownerInfo.value?.let {
                    showProfileDialog(it)
                }
                Analytics.getInstance().logTapLiveOwnerProfile()
            }

            liveHeaderFollowingImage.setOnClickListener {
                Analytics.getInstance().logFollowButton()
                // A null following state counts as not following. Unfollowing asks for
                // confirmation first, while following toggles at once.
                if (viewModel.isFollowing.value == true){
                    AlertPopupDialogFragment
                        .Builder(activity)
                        .setMessage(activity.getString(R.string.unfollow_title))
                        .setPositiveButton(activity.getString(R.string.confirm)) { _, _ ->
                            viewModel.toggleFollow()
                        }
                        .setNegativeButton(activity.getString(R.string.cancel), null)
                        .show()
                } else {
                    viewModel.toggleFollow()
                }
            }

            liveHeaderListensersCountFrame.setOnClickListener {
                showListenersDialog()
                Analytics.getInstance().logTapLiveListener()
            }

            // The gift frame is only made visible for the owner, and this check also blocks the
            // dialog for anyone else.
            liveHeaderGiftsCountFrame.setOnClickListener {
                if (isOwner) {
                    showGiftSummaryDialog()
                }
            }

            btnEditTitle.setOnClickListener {
                // The dialog gets the title as it is when the button is tapped; the button is
                // visible and enabled only for the owner, through the liveTitle observer.
                VdoEditTitleDialogFragment(viewModel.liveTitle.value).show(parentFragmentManager, "edit_title")
            }

            // Owners get an editable description and other viewers a read-only one; both dialogs
            // show nothing when roomInfo has no description.
            btnInfo.setOnClickListener {
                if (isOwner) {
                    showDescriptionEditorDialog()
                } else {
                    showDescriptionDialog()
                }
                Analytics.getInstance().logTapLiveDescription()
            }

            // The coin frame, the avatar click of the daily top slots, and other callers of the
            // internal showTopSpenderDialog all open the same top-spender sheet.
            liveHeaderCoinCountFrame.setOnClickListener {
                showTopSpenderDialog()
                Analytics.getInstance().logTapLiveCoin()
            }
        }
    }

    /**
     * Called once from setupViews and then every second from the timer; it reads
     * roomInfo.createdAt fresh on each call, so a start time that arrives late shows up on the
     * next tick.
     */
    internal fun updateTimeText() {
        binding?.apply {
            liveHeaderTimeText?.let { textView ->
                if (textView.visibility != View.VISIBLE) {
                    textView.visibility = View.VISIBLE
                }
                val liveInfo = viewModel.roomInfo.value
                // While createdAt is null, the text is two placeholder strings joined by a colon;
                // otherwise StrFormatter builds the difference between createdAt and now.
                var text = liveInfo?.createdAt?.let {
                    StrFormatter.timeDifferenceText(
                        it,
                        Date()
                    )
                } ?: listOf(
                    getString(R.string.place_holder_dash),
                    getString(R.string.place_holder_dash)
                ).joinToString(":")
                // Picks one of three fixed widths by text length so the clock grows as digits are
                // added: a text of length 5 maps to getPx(38), length 7 to getPx(48), and length 9
                // or more to getPx(62).
                val targetWidth: Int = if (text.length > 8) {
                    getPx(62)
                } else if (text.length > 5) {
                    getPx(48)
                } else {
                    getPx(38)
                }
                val layoutParams = textView.layoutParams as? ConstraintLayout.LayoutParams
                if (layoutParams != null) {
                    // The layout params are reassigned only when the width actually changes, so
                    // the per-second tick does not request a new layout every time.
                    if (layoutParams.width != targetWidth) {
                        layoutParams.width = targetWidth
                        textView.layoutParams = layoutParams
                    }
                }
                textView.text = text
            }
        }
    }

    private fun setupTopUsersView() {
        val context = context ?: return
        // The first lambda builds a holder for each view type, with an empty holder for unknown
        // types. The second binds avatar, frame, badge and a click action from the RoomTopUser
        // kept in the item's data.
        topUserAdapter = BaseRecyclerViewAdapter(
            { viewType, itemView ->
                when (viewType) {
                    AvatarWithFrameViewItem.VIEW_TYPE_AVATAR_WITH_FRAME -> {
                        AvatarWithFrameViewHolder(itemView)
                    }
                    else -> {
                        object : RecyclerView.ViewHolder(itemView) {

                        }
                    }
                }
            },
            { viewHolder, viewItem, _ ->
                when (viewHolder) {
                    is AvatarWithFrameViewHolder -> {
                        when (viewItem) {
                            is AvatarWithFrameViewItem -> {
                                // A blank avatar URL, including the empty string that the topUsers
                                // observer puts in place of a missing profile image, shows the
                                // built-in smile avatar.
                                if (viewItem.avatarUrl.isBlank()) {
                                    viewHolder.avatar.setImageResource(R.drawable.ic_avatar_smile)
                                } else {
                                    viewHolder.avatar.setAvatarImage(
                                        context,
                                        viewItem.avatarUrl
                                    )
                                }
                                viewHolder.avatar.setAvatarFrame(
                                    context,
                                    viewItem.frameUrl
                                )
                                viewHolder.avatar.setBadge(
                                    context,
                                    viewItem.badgeUrl
                                )
                                viewItem.data?.let { topUserObj ->
                                    if (topUserObj is RoomTopUser) {
                                        when (topUserObj.topType){
                                            // The three daily top-spender slots share one action:
                                            // opening the top-spender dialog. Only the analytics
                                            // label tells them apart from the other slot types.
                                            RoomTopUserType.TOP_DAILY_3, RoomTopUserType.TOP_DAILY_2, RoomTopUserType.TOP_DAILY_1 ->{
                                                viewHolder.avatar.setOnClickListener {
                                                    showTopSpenderDialog()
                                                    Analytics.getInstance().logTapLiveTopMenu("top_spending")
                                                }
                                            }
                                            // The VIP and CANDY_GANG slots open screens keyed by
                                            // the room owner's uid, read from ownerInfo when
                                            // tapped, not by the user shown in the slot.
                                            RoomTopUserType.VIP -> {
                                                viewHolder.avatar.setOnClickListener {
                                                    val uid = viewModel.ownerInfo.value?.uid
                                                    val intent = Actions.openVipIntent(requireContext(), uid.toString(), viewModel.liveId.toString())
                                                    startActivity(intent)
                                                    Analytics.getInstance().logTapLiveTopMenu("vip")
                                                }
                                            }
                                            RoomTopUserType.CANDY_GANG -> {
                                                viewHolder.avatar.setOnClickListener {
                                                    val uid = viewModel.ownerInfo.value?.uid
                                                    val intent = Actions.openGangLiveView(requireContext(), uid.toString())
                                                    startActivity(intent)
                                                    Analytics.getInstance().logTapLiveTopMenu("color_gang")
                                                }
                                            }
                                            // The guardian list is also opened for the room owner.
                                            // The uid falls back to an empty string when ownerInfo
                                            // has none.
                                            RoomTopUserType.GUARDIAN -> {
                                                viewHolder.avatar.setOnClickListener {
                                                    val uid = viewModel.ownerInfo.value?.uid ?: ""
                                                    val guardianDialog = BottomBlankPopupDialogFragment(
                                                        UserGuardiansFragment.newInstance(uid, viewModel.ownerInfo.value?.displayName)
                                                    )
                                                    guardianDialog.show(childFragmentManager, "UserGuardiansFragment")
                                                    Analytics.getInstance().logTapLiveTopMenu("guardian")
                                                }
                                            }
                                            else -> {}
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
        // A horizontal LinearLayoutManager lays out the top-user avatars in one scrolling row.
        binding?.liveHeaderTopUserRv?.let {
            it.adapter = topUserAdapter
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so updates stop when the view is
     * destroyed and never write to a dead binding. Those added on the service manager singleton
     * are removed the same way.
     */
    private fun setupViewWithViewModel() {
        val context = context ?: return
        // The room-info frame is hidden only when the room type converts to PK; any other type,
        // including a null roomInfo, leaves it visible.
        viewModel.roomInfo.observe(this.viewLifecycleOwner) { roomInfo ->
            val roomType = LiveRoomType.convertType(roomInfo?.type)
            binding?.apply {
                liveHeaderRoomInfoFrame.visibility =
                    if (roomType == LiveRoomType.PK) View.GONE else View.VISIBLE
            }
        }
        // Edit-button state is refreshed on every title change. Because isOwner never changes
        // after onCreate, the button's state stays fixed for this fragment.
        viewModel.liveTitle.observe(this.viewLifecycleOwner) {
            binding?.liveHeaderTitleText?.text = it
            binding?.liveHeaderTitleText?.isSelected = true
            binding?.btnEditTitle?.visibility = if (isOwner) View.VISIBLE else View.GONE
            binding?.btnEditTitle?.isEnabled = isOwner
        }
        // Each owner update refreshes the name, asks the view model for the follow status of the
        // new uid, and reloads the avatar with the agency badge.
        viewModel.ownerInfo.observe(this.viewLifecycleOwner) {
            binding?.apply {
                liveHeaderNameText.text = it.displayName
                liveHeaderNameText.isSelected = true
            }
            if (it?.uid != null) {
                viewModel.getIsFollowing(it?.uid!!)
            }
            binding?.apply {
                liveHeaderAvatarImage.setImage(
                    context,
                    it?.profileImageUrl,
                    it?.agency?.badgeUrl
                )
            }

            // The rank row is shown only when both a rank and its image URL exist; nothing here
            // hides it again, so a later owner without a rank keeps the previous state.
            if (it != null) {
                val rank = it.rank
                val rankImageUrl = rank?.imageUrl
                if (rank != null && rankImageUrl != null) {

                    binding?.ivUserRank?.let { rankImageView ->
                        ImageLoader.setImage(
                            context, rankImageUrl,
                            rankImageView
                        )
                    }

                    binding?.tvUserRank?.text = it.rank?.name ?: ""

                    binding?.layoutRank?.visibility = View.VISIBLE
                }
            }
        }

        // The likes count replaces the dash placeholder set in setupViews on its first emission.
        viewModel.liveTotalLikes.observe(this.viewLifecycleOwner) {
            binding?.liveHeaderLikesCountText?.text = StrFormatter.decimal(it)
        }

        // The gift counter appears only for the owner, and only once a total has been emitted.
        viewModel.liveTotalGifts.observe(this.viewLifecycleOwner) {
            if (isOwner) {
                binding?.apply {
                    liveHeaderGiftsCountFrame.visibility = View.VISIBLE
                    liveHeaderGiftsCountText.text = StrFormatter.decimal(it)
                }
            }
        }

        // The icon follows the follow state for every viewer, but the button stays hidden for the
        // owner, who cannot follow themself.
        viewModel.isFollowing.observe(this.viewLifecycleOwner) {
            binding?.apply {
                liveHeaderFollowingImage.setImageResource(if (it) R.drawable.ic_followed_check else R.drawable.ic_following_add)
                liveHeaderFollowingImage.visibility = if (isOwner) View.GONE else View.VISIBLE
            }
        }

        // Example: [TOP_DAILY_1 with no user, VIP with no user, GUARDIAN with a user] keeps the
        // VIP and GUARDIAN entries; the VIP entry gets an empty avatar URL and shows the default
        // avatar. A null list clears the row.
        viewModel.topUsers.observe(this.viewLifecycleOwner) { topUsers ->
            // Daily top slots without a user are not shown
            val topUserViewItems = topUsers?.filter {
                !((it.user == null) && (it.topType == RoomTopUserType.TOP_DAILY_1 || it.topType == RoomTopUserType.TOP_DAILY_2 || it.topType == RoomTopUserType.TOP_DAILY_3 ))
            }?.map { topUser ->
                val user = topUser.user ?: UserInfo()
                // The whole RoomTopUser goes into data so the bind lambda can choose a click
                // action from its topType.
                AvatarWithFrameViewItem(user.profileImageUrl ?: "", frameUrl = topUser.frameUrl, data = topUser)
            } ?: emptyList()
            topUserAdapter.setRecyclerItem(topUserViewItems)
        }

        // The owner's avatar gets a coloured border while the owner's gmeId is among the active
        // speakers, and a transparent one otherwise.
        viewModel.speakingUsers.observe(viewLifecycleOwner) { activeSpeakers ->
            val roomGmeId = viewModel.roomInfo.value?.user?.gmeId
            val avatarView = binding?.liveHeaderAvatarImage

            // A missing gmeId or a null speaker list both count as not speaking.
            val isRoomOwnerSpeaking = (roomGmeId != null) && activeSpeakers?.contains(
                roomGmeId
            ) == true
            if (isRoomOwnerSpeaking) {
                avatarView?.borderColor = ContextCompat.getColor(context, R.color.solid_2)
            } else {
                avatarView?.borderColor = 
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                
            }
        }

        // These values come from the live service singleton, not from the view models, and are
        // shared with whatever else observes that manager.
        VdoLiveServiceManager.getInstance().apply {
            currentListenerCount.observe(viewLifecycleOwner) {
                binding?.liveHeaderListensersCountText?.text = StrFormatter.decimal(it)
            }

            // Values of -1 or below are ignored, so the dash placeholder stays until a real total
            // arrives.
            topCreatorTotalCoins.observe(viewLifecycleOwner) {
                if (it > -1) {
                    binding?.liveHeaderCoinCountText?.text = StrFormatter.decimal(it)
                }
            }

            // The socket state and the network state drive the same banner and text, so whichever
            // of the two emits last decides whether the banner is visible.
            wssConnected.observe(viewLifecycleOwner) {
                if (it == false) {
                    binding?.tvLiveConnectionStatus?.text =
                        getString(R.string.wss_status_connecting)
                    binding?.liveConnecting?.visibility = View.VISIBLE
                }else{
                    binding?.liveConnecting?.visibility = View.GONE
                }
            }

            networkDisconnected.observe(viewLifecycleOwner) {
                if (it) {
                    binding?.tvLiveConnectionStatus?.text =
                        getString(R.string.no_network_status)
                    binding?.liveConnecting?.visibility = View.VISIBLE
                }else{
                    binding?.liveConnecting?.visibility = View.GONE
                }
            }
        }

        // The follow result from the profile view model is copied into the room view model with
        // postValue, which updates the follow icon through the isFollowing observer.
        followViewModel.roomOwnerFollowingStatus.observe(viewLifecycleOwner) { isFollowing ->
            viewModel.isFollowing.postValue(isFollowing)

            // Only a follow, not an unfollow, sends a websocket follow message, using the owner
            // uid as a string.
            if (isFollowing) {
                val ownerUid = viewModel.ownerInfo.value?.uid.toString()
                WsClientManager.sendFollowUserMessage(ownerUid)
            }
        }
    }

    /**
     * The title shows the current listener count, or 0 when the service has not yet reported one.
     */
    private fun showListenersDialog() {
        val title =
            String.format(
                getString(R.string.live_listener_with_number),
                VdoLiveServiceManager.getInstance().currentListenerCount.value ?: 0
            )

        val content = VdoLiveListenerFragment.newInstance(liveId.toString(), isOwner)
        val listenersDialog = BottomPopupDialogFragment(title, content)
        listenersDialog.show(childFragmentManager, "ListenerBottomPopupDialogFragment")
    }

    /**
     * Internal so that code elsewhere in the module can open the same sheet. The owner uid is read
     * from the service manager's room info, and the method returns without a dialog while that uid
     * is null.
     */
    internal fun showTopSpenderDialog() {
        val title = getString(R.string.top_spenders)
        val uid = VdoLiveServiceManager.getInstance().liveRoomInfo.value?.user?.uid
        val content = TopUserSpendersMainFragment.newInstance(uid ?: return, isOwner, 0)
        // Tapping a row in the spender list opens the profile sheet with a UserInfo built only
        // from the row's uid, names and image.
        content.topSpenderListener = 
            object : TopUserSpendersFragment.TopUserSpendersFragmentListener {
                override fun onProfileClick(uid: String, displayName: String?, tagName: String?, profileImageUrl: String?) {
                    showProfileDialog(
                        userInfo = UserInfo(
                            uid = uid,
                            tagName = tagName,
                            displayName = displayName,
                            profileImageUrl = profileImageUrl
                        )
                    )
                }
            }
        
        val dialog = BottomPopupDialogFragment(title, content)
        dialog.show(childFragmentManager, "TopUserSpendersMainFragment")
    }

    /**
     * Lists gifts for this fragment's liveId; it is reached only from the gift frame, and only for
     * the owner.
     */
    private fun showGiftSummaryDialog() {
        val title = getString(R.string.giftbox)
        val content = LiveGiftSummaryFragment.newInstance(liveId.toString(), isOwner, false)
        val listenersDialog = BottomPopupDialogFragment(title, content)
        listenersDialog.show(childFragmentManager, "LiveGiftSummaryBottomPopupDialogFragment")
    }

    private fun showProfileDialog(
        userInfo: UserInfo
    ) {
        // A user without a uid gets no profile sheet.
        val uid = userInfo.uid ?: return
        val displayName = userInfo.displayName
        val tagName = userInfo.tagName
        val avatarUrl = userInfo.profileImageUrl

        // The guardian and the gift permission are read from the service manager's room info, not
        // from the room view model.
        val guardianUid = VdoLiveServiceManager.getInstance().liveRoomInfo.value?.user?.guardian?.uid
        val isProvideGift = VdoLiveServiceManager.getInstance().liveRoomInfo.value?.allowSpeakerReceiveGift

        // inRoomGift is true for the room owner, or for a current speaker when the room allows
        // speakers to receive gifts. For example, a speaker in a room where
        // allowSpeakerReceiveGift is false gets false. isCanKick compares the room owner uid with
        // the viewer's own uid, using an empty string when the viewer's uid is unknown.
        val profileContent = ProfileBottomSheetFragment.newInstance(
            uid = uid,
            displayName = displayName,
            tagName = tagName,
            profileImageUrl = avatarUrl,
            liveId = liveId.toString(),
            inRoomGift = ((VdoLiveServiceManager.getInstance().currentSpeaker.value?.any { it.uid == uid } == true) && isProvideGift == true) || VdoLiveServiceManager.getInstance().liveRoomInfo.value?.user?.uid == uid,
            isRoomOwner = VdoLiveServiceManager.getInstance().liveRoomInfo.value?.user?.uid == uid,
            isRoomGuardian = uid == guardianUid,
            isCanKick = VdoLiveServiceManager.getInstance().liveRoomInfo.value?.user?.uid == (viewModel.myProfile.value?.uid ?: "")
        )

        val myBottomPopupDialog = BottomBlankPopupDialogFragment(
            profileContent
        )
        myBottomPopupDialog.show(childFragmentManager, "ProfileBottomSheetPopupDialogFragment")
    }

    /**
     * Shows nothing when the room has no description.
     */
    private fun showDescriptionDialog() {
        viewModel.roomInfo.value?.description?.let {
            val dialog = BottomPopupDialogFragment(getString(R.string.live_description_label), SimpleTextViewFragment.newInstance(it))
            dialog.show(childFragmentManager, "LiveDescriptionSimpleTextViewFragment")
        }
    }

    /**
     * The editor opens with the current description and keeps it within
     * max_length_live_description; if the description is null, no editor opens.
     */
    private fun showDescriptionEditorDialog() {
        viewModel.roomInfo.value?.description?.let {
            var dialog: BottomPopupDialogFragment? = null
            val content = SimpleEditTextFragment.newInstance(
                getString(R.string.live_room_edit_description),
                getString(R.string.cancel),
                getString(R.string.save),
                getString(R.string.live_description_label),
                String.format(
                    getString(R.string.live_description_msg),
                    resources.getInteger(R.integer.max_length_live_description)
                ),
                null,
                it,
                resources.getInteger(R.integer.max_length_live_description),
                3,
                3
            ).apply {
                // Save starts disabled and is enabled only by the text watcher below after an edit
                // passes validation.
                endActionEnabled = false
            }

            dialog = BottomPopupDialogFragment(getString(R.string.live_room_edit_description), content)

            dialog.show(childFragmentManager, "LiveDescriptionEditorSimpleTextViewFragment")

            // The listener is attached after show has been called; the save action and the text
            // watcher both reach the fragment through it.
            content.listener = object : SimpleEditTextFragment.SimpleEditTextFragmentListener {
                // Saving sends the edited text to the view model when it is non-null, and the
                // sheet closes either way.
                override fun onSimpleEditTextToolbarEndActionClick() {
                    content.text?.let {
                        viewModel.updateLiveDescription(it)
                    }
                    dialog.dismiss()
                }

                // The getter builds a new watcher object on each read, so every caller gets its
                // own instance.
                override val simpleEditTextWatcher: TextWatcher
                    get() = object : TextWatcher{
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

                        // After each edit, the save action is enabled or disabled according to
                        // validateDescription, using the same maximum length resource as the
                        // editor.
                        override fun afterTextChanged(s: Editable?) {
                            content.endActionEnabled = viewModel.validateDescription(s?.toString(), resources.getInteger(
                                R.integer.max_length_live_description))
                        }
                    }
            }
        }
    }
}
