/*
 * Runs a live audio room screen: it gates entry on login and, on Android 12 and later, on the
 * Bluetooth-connect permission, then init pauses other players, sets up the shared
 * LiveServiceManager singleton, checks the room id and builds the views. Room data flows from
 * LiveData on that manager, through observers here, into LiveRoomViewModel with postValue, and
 * fragments and other observers render from there. Gifts, new listeners and banners pass through
 * ItemAnimationPriorityQueue instances that order and time them, and two java.util.Timer objects
 * drive gift expiry and a once-a-second PK battle tick. onResume either rejoins the room or starts
 * a switch through isChangingRoom. backStackRooms holds "kind-id" strings so that back navigation
 * reopens earlier rooms.
 */
package lorleno.live_room.activity

import android.Manifest
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import app.lorleno.vdo_player.work.VdoLiveServiceManager

import com.ufreedom.floatingview.spring.ReboundListener
import com.ufreedom.floatingview.spring.SpringHelper

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.Queue
import java.util.Timer

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.LiveRoomType
import lorleno.api_service.model.LiveSummary
import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.PkInfo
import lorleno.api_service.model.UserInfo
import lorleno.api_service.service.live.LiveApiService
import lorleno.api_service.service.live.MissionApiService
import lorleno.api_service.service.pk.PkApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.cast_player.ExoPlayerInstance
import lorleno.gift_displayable.adapter.GiftListDisplayableAdapter
import lorleno.gift_displayable.model.GiftDisplayableViewItem
import lorleno.gift_displayable.model.NewListenerDisplayableViewItem
import lorleno.gift_picker.fragment.GiftComboFragment
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.live_join_call.fragment.LiveJoinCallRequestBarFragment
import lorleno.live_join_call.fragment.LiveJoinCallSpeakerBarFragment
import lorleno.live_join_call.viewModel.LiveJoinCallViewModel
import lorleno.live_join_call.viewModel.LiveJoinCallViewModelOwner
import lorleno.live_player.MissionSummaryItem
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
import lorleno.live_room.adapter.LiveRoomRecyclerViewAdapter
import lorleno.live_room.databinding.ActivityLiveRoomMainBinding
import lorleno.live_room.databinding.ItemMissionBannerBinding
import lorleno.live_room.fragment.LiveRoomBottomControlFragment
import lorleno.live_room.fragment.LiveRoomChatFragment
import lorleno.live_room.fragment.LiveRoomHeaderFragment
import lorleno.live_room.fragment.MissionInfoDialogFragment
import lorleno.live_room.fragment.MissionRoomLayoutFragment
import lorleno.live_room.fragment.MissionStageDialogFragment
import lorleno.live_room.fragment.MissionStatsDialogFragment
import lorleno.live_room.fragment.MissionSummaryDialogFragment
import lorleno.live_room.fragment.MissionTutorialDialogFragment
import lorleno.live_room.model.BannerViewItem
import lorleno.live_room.viewHolder.GiftBuffSlideItemViewHolder
import lorleno.live_room.viewHolder.GlobalBannerItemViewHolder
import lorleno.live_room.viewHolder.MissionBannerItemViewHolder
import lorleno.live_room.viewModel.ListenerViewModel
import lorleno.live_room.viewModel.ListenerViewModelOwner
import lorleno.live_room.viewModel.LiveRoomViewModel
import lorleno.live_room.viewModel.LiveRoomViewModelOwner
import lorleno.pk.fragment.PkGameDrawDialogFragment
import lorleno.pk.fragment.PkGameStartDialogFragment
import lorleno.pk.fragment.PkGameWinnerDialogFragment
import lorleno.profile.viewModel.ProfileFollowViewModelOwner
import lorleno.gift_picker.viewModel.GiftSelectorViewModelOwner
import lorleno.gift_picker.viewModel.GiftComboViewModel
import lorleno.profile.viewModel.ProfileFollowViewModel
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.animation.ItemAnimationPriorityQueue
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.rv.GridSpacingItemDecoration
import lorleno.ui_components.transition.FloatingTransitionManager
import lorleno.utils.ImageLoader
import lorleno.utils.PCLottieImageDelegate
import lorleno.utils.StrFormatter
import lorleno.utils.getPx
import lorleno.websocket.WsClientManager

import timber.log.Timber

/**
 * The activity implements the view model owner interfaces so the fragments it hosts can reach
 * shared view models. CoroutineScope is delegated to a scope on Dispatchers.Default, so a bare
 * launch here runs off the main thread unless a dispatcher is passed, and onDestroy cancels that
 * scope.
 */
class LiveRoomMainActivity : BaseBindingActivity<ActivityLiveRoomMainBinding>(),
    LiveRoomViewModelOwner,
    ListenerViewModelOwner,
    LiveJoinCallViewModelOwner,
    GiftSelectorViewModelOwner,

    CoroutineScope by CoroutineScope(Dispatchers.Default),
    ProfileFollowViewModelOwner {

    /**
     * Assigned in setupGiftAnimationRecyclerView during setupViews; reading it before init has run
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var giftAnimationAdapter: GiftListDisplayableAdapter
    /**
     * Assigned in setupBannerRecyclerView; the banner slide animation's end listener replaces its
     * items with bannerTempList after dropping the first entry.
     */
    internal lateinit var bannerSlideAnimationAdapter: BaseRecyclerViewAdapter
    /**
     * Created in setupEventBadge and refilled each time eventBadgeList emits.
     */
    private lateinit var eventBadgeRecyclerViewAdapter: LiveRoomRecyclerViewAdapter

    /**
     * Created in setupViews and anchored to liveRoomGiftAnchor; it stays null until init runs.
     */
    internal var giftFloatingTransitionManager: FloatingTransitionManager? = null

    /**
     * Raw id string from the "liveId" extra. If extras exist but lack the key it becomes "-1", and
     * if there are no extras it stays null; init finishes the activity in both cases.
     */
    internal var liveId: String? = null
    /**
     * Banner, room notification and full-screen gift queues are all lateinit and are built in
     * setupBannerQueue and setupGiftNotificationQueue.
     */
    internal lateinit var bannerPriorityQueue: ItemAnimationPriorityQueue<BaseRecyclerViewItem>
    lateinit var roomNotificationListPriorityQueue: ItemAnimationPriorityQueue<BaseRecyclerViewItem>
    internal lateinit var giftFullScreenAnimationPriorityQueue: ItemAnimationPriorityQueue<BaseRecyclerViewItem>
    /**
     * Kept so setupRoleFragments can skip a rebuild when the role has not changed, and so the
     * roomTheme observer can pass it the speaker box background.
     */
    private var speakerBarFragment: LiveJoinCallSpeakerBarFragment? = null
    /**
     * From the "isForce" extra; when true, isChangingRoom switches rooms without showing a
     * confirmation dialog.
     */
    private var isForce: Boolean = false

    /**
     * Requested only on API 31 (S) and above, where BLUETOOTH_CONNECT is a runtime permission;
     * older versions go straight to init.
     */
    private val permission = arrayOf(
        Manifest.permission.BLUETOOTH_CONNECT,
    )

    /**
     * Registered as a property initializer so the registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. An empty result map counts as a refusal.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map.isNotEmpty() && map.all { it.value }) {
                // init runs only when every requested permission is granted; otherwise the
                // activity finishes.
                init()
            } else {
                finish()
            }
        }

    /**
     * Supplies the view binding that the base class exposes as binding.
     */
    override fun onInflateViewBinding(): ActivityLiveRoomMainBinding {
        return ActivityLiveRoomMainBinding.inflate(layoutInflater)
    }

    /**
     * Reads the extras first, because init and loginResultLauncher both depend on liveId. Then it
     * either sends the user to login or moves on to the permission request and init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate because a window feature must be requested before any
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)

        intent.extras?.let {
            liveId = it.getString("liveId", "-1")
            isForce = it.getBoolean("isForce", false)
            // backStackRooms is replaced only when the extra holds a list; otherwise it keeps its
            // empty default.
            it.getStringArrayList("backStackRooms")?.let { list ->
                backStackRooms = list
            }
        }

        // A user who is not logged in is sent to the login screen, and loginResultLauncher
        // continues with the permission request and init after a RESULT_OK.
        if (AuthService.isLogin == false) {
            val intent = Actions.openLoginIntent(this)
            loginResultLauncher.launch(intent)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionRequest.launch(permission)
            } else {
                init()
            }
        }
    }

    /**
     * Stops the PK tick timer and the gift expiry timer, then cancels the activity scope.
     * Cancelling the scope also drops pending coroutines such as the 5-second popup dismissals.
     */
    override fun onDestroy() {
        super.onDestroy()
        pkTimer.cancel()
        pkTimer.purge()
        giftRemoveTimer?.cancel()
        cancel()
    }

    /**
     * Stops ExoPlayer playback and leaves any video live room before setting up LiveServiceManager
     * with fresh API services. Only after that does it check the id, log analytics, build views
     * and start loading profile, coins and the gift list.
     */
    private fun init() {
        ExoPlayerInstance.getInstance()?.playPause(false)
        VdoLiveServiceManager.getInstance().leaveRoom()
        LiveServiceManager.getInstance()
            .initialize(
                applicationContext,
                authService = AuthService,
                userApiService = UserApiService(),
                liveApiService = LiveApiService(),
                pkApiService = PkApiService(),
                missionApiService = MissionApiService()
            )

        // check liveId should not null
        // if it is null, you must specify liveId for opening this activity
        if (liveId != null) {
            // valid liveId is the number
            if (BigInteger(liveId!!) != BigInteger("-1")) {
                // The parsed numeric id is stored on the view model, which later reads it for the
                // banner back stack ("a-" + id).
                viewModel.liveId = BigInteger(liveId!!)
            } else {
                // The "-1" default written in onCreate marks a missing id, so the activity closes
                // without building any views.
                finish()
                return
            }
        } else {
            finish()
            return
        }

        // Runs only after the id has passed the checks above, so ids that were rejected are never
        // logged.
        liveId?.let { Analytics.getInstance().logLiveRoom(it) }

        // Views, fragments and observers must exist before the loads below start, because the
        // results arrive through those observers.
        setupViews()

        // Each message from a gift send is shown as a short Toast.
        giftSelectorViewModel.sendGiftResponseMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // load my profile
        viewModel.getMyProfile()

        // get coin amount
        giftSelectorViewModel.getCoinAmount()

        // load gifts for gift panel
        giftSelectorViewModel.getGiftList()
    }

    /**
     * Runs on every resume, not just the first one. When isChangingRoom has started a switch or
     * shown a confirmation dialog, the normal join is skipped here.
     */
    override fun onResume() {
        super.onResume()
        if (isChangingRoom() == false) {
            liveId?.let { joinRoomAndGetComments(it) }
        }
    }

    /**
     * Asks the join service to enter the room, then requests comments over the websocket only when
     * the chat list is null or empty, so a resume keeps the chat it already has.
     */
    private fun joinRoomAndGetComments(liveId: String) {
        joinRoom(liveId = liveId)

        // start getting comments
        if (viewModel.chatList.value.isNullOrEmpty()) {
            WsClientManager.getComments()
        }

    }

    /**
     * The progress bar stays visible until the first non-null liveRoomInfo arrives, and that
     * observer in setupLiveRoomInfo hides it. Observers are registered last, once the views,
     * adapters and queues they feed have been created.
     */
    private fun setupViews() {
        binding.liveRoomProgressBar.isVisible = true

        giftFloatingTransitionManager = FloatingTransitionManager(this).apply {
            anchorView = binding.liveRoomGiftAnchor
        }
        setupFragments()
        setupGiftAnimationRecyclerView()

        setupGiftNotificationQueue()
        setupBannerRecyclerView()
        setupBannerQueue()

        setupViewWithViewModel()
    }

    /**
     * Adds the fragments that do not depend on the user's role. The header, bottom controls and
     * join-call bars wait for setupRoleFragments, which needs the owner flag.
     */
    private fun setupFragments() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.live_room_chat_container,
                LiveRoomChatFragment.newInstance(liveId),
                "LiveRoomChatFragment"
            )
            .replace(
                R.id.live_room_combo_gift_container, GiftComboFragment.newInstance()
                    .apply {
                        // The combo fragment sends its combo gifts back through this listener,
                        // which routes them to viewModel.sendGiftMessage.
                        listener = createGiftComboListener()
                    },
                "GiftComboFragment"
            )
            .commit()
    }

    /**
     * A stack of "kind-id" strings, newest last, where kind is "a" for an audio room or "v" for a
     * video room. onBannerClick pushes onto it and onBackPressed pops from it, and the list is
     * passed along in each room intent.
     */
    private var backStackRooms: ArrayList<String> = arrayListOf()

    /**
     * RESULT_CANCELED closes the screen. RESULT_OK starts the join service for liveId and then
     * follows the same permission-or-init path as onCreate. Any other result code does nothing.
     */
    private val loginResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
        if (result.resultCode == Activity.RESULT_OK) {
            liveId?.let {
                LiveServiceManager.getInstance().startJoinRoomService(applicationContext, it)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionRequest.launch(permission)
            } else {
                init()
            }
        }
    }

    /**
     * Called from the isLiveOwner observer. It returns early if a speaker bar already exists for
     * the same role. Otherwise it swaps all four role-specific fragments in one transaction, so
     * the header, controls and call bars always show the same role.
     */
    private fun setupRoleFragments(isLiveOwner: Boolean) {
        if (this.speakerBarFragment != null && this.speakerBarFragment!!.isOwner == isLiveOwner) {
            return
        }
        val fragment = LiveJoinCallSpeakerBarFragment.newInstance(liveId, isLiveOwner)
        this.speakerBarFragment = fragment

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.live_room_header_container,
                LiveRoomHeaderFragment.newInstance(liveId, isLiveOwner),
                "LiveRoomHeaderFragment"
            )
            .replace(
                R.id.live_room_bottom_control_container,
                LiveRoomBottomControlFragment.newInstance(liveId, isLiveOwner),
                "LiveRoomBottomControlFragment"
            )
            .replace(
                R.id.live_room_join_call_request_container,
                LiveJoinCallRequestBarFragment.newInstance(liveId, isLiveOwner),
                "LiveJoinCallRequestBarFragment"
            )
            .replace(
                R.id.live_room_join_call_speaker_container,
                fragment,
                "LiveJoinCallSpeakerBarFragment"
            )
            .commit()
    }

    /**
     * Returns true when it has started a room switch or shown a dialog that will handle it, so
     * onResume then skips its own join. Each branch needs the manager's roomId to differ from
     * liveId. Example: roomId "12", liveId "34", isForce false, isLive true and isOwner false show
     * the change-live dialog; with isOwner true the stop-live dialog is shown instead.
     */
    private fun isChangingRoom(): Boolean {
        liveId?.let { lId ->
            if (LiveServiceManager.getInstance().roomId != lId && isForce) {
                binding.liveRoomProgressBar.isVisible = true
                LiveServiceManager.getInstance().leaveRoom()
                VdoLiveServiceManager.getInstance().leaveRoom()
                viewModel.preLikes = -1
                LiveServiceManager.getInstance().startJoinRoomService(applicationContext, lId)
                return true
            } else if (
                LiveServiceManager.getInstance().isLive &&
                !LiveServiceManager.getInstance().isOwner &&
                LiveServiceManager.getInstance().roomId != lId
            ) {
                // A listener already in another live room is asked first. Confirm leaves and joins
                // the new room; cancel drops the newest back-stack entry and rejoins the current
                // room.
                AlertPopupDialogFragment.Builder(this)
                    .setMessage(getString(R.string.change_live_confirmation))
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        binding.liveRoomProgressBar.isVisible = true
                        LiveServiceManager.getInstance().leaveRoom()
                        VdoLiveServiceManager.getInstance().leaveRoom()
                        viewModel.preLikes = -1
                        LiveServiceManager.getInstance().startJoinRoomService(applicationContext, lId)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        removeBackStackAndJoin()
                    }
                    .show()
                return true
            } else if (
                LiveServiceManager.getInstance().isLive &&
                LiveServiceManager.getInstance().isOwner &&
                LiveServiceManager.getInstance().roomId != lId
            ) {
                // An owner who is broadcasting must confirm ending their own live before joining
                // this room.
                AlertPopupDialogFragment.Builder(this)
                    .setMessage(getString(R.string.stop_live_confirmation))
                    .setPositiveButton(R.string.confirm) { _, _ ->

                        binding.liveRoomProgressBar.isVisible = true
                        // stopLiveRoom runs on a separate IO scope that onDestroy does not cancel.
                        // The join service starts right away and does not wait for the stop to
                        // finish.
                        CoroutineScope(Dispatchers.IO).launch { LiveServiceManager.getInstance().stopLiveRoom() }
                        LiveServiceManager.getInstance().startJoinRoomService(applicationContext, lId)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        removeBackStackAndJoin()
                    }
                    .show()
                return true
            }
        }
        return false
    }

    /**
     * Used when a switch dialog is cancelled. The newest back-stack entry is dropped, and the
     * manager's current room is rejoined with comments. If the manager has no roomId, nothing is
     * rejoined.
     */
    private fun removeBackStackAndJoin() {
        if (backStackRooms.isNotEmpty()) {
            backStackRooms.removeAt(backStackRooms.size - 1)
        }
        LiveServiceManager.getInstance().roomId?.let {
            joinRoomAndGetComments(it)
        }
    }

    private fun joinRoom(liveId: String) {
        LiveServiceManager.getInstance().startJoinRoomService(applicationContext, liveId)
    }

    /*
    * Get Live Room Info From LiveServiceManager
    * Not from Live Room API
    * */
    private fun setupViewWithViewModel() {
        setupLiveRoomInfo()
        setupCoverImage()
        setupEventBadge()
        setupMission()
    }

    /**
     * The mission button image follows the manager's missionDetail. A null detail or image URL
     * leaves the previous image in place.
     */
    private fun setupMission() {
        LiveServiceManager.getInstance().missionDetail.observe(this) {
            it?.mission?.imageUrl?.let { url ->
                ImageLoader.setImage(
                    this,
                    url,
                    binding.ivMissionBtn
                )
            }
        }
    }

    /**
     * Only called when the user owns the room. In a room that is not a mission room, the event
     * badges show and the mission button with its attempt count appears only when availableAttempt
     * is above 0; in a mission room the event container shows instead. Example: 3 attempts in a
     * normal room show "3" and a button that opens the tutorial.
     */
    private fun setupMissionOwner() {
        viewModel.availableMissions.observe(this) { mission ->

            mission?.mission?.imageUrl?.let {
                ImageLoader.setImage(
                    this,
                    it,
                    binding.ivMissionBtn
                )
            }

            val type = LiveRoomType.convertType(viewModel.roomType.value)
            if (type != LiveRoomType.MISSION) {
                binding.liveRoomEventContainer.isVisible = false
                binding.layoutEventBadge.isVisible = true
                binding.tvMissionCount.isVisible = false
                binding.layoutMission.isVisible = false
                // A null mission, or a null attempt count, is treated as 0 attempts and keeps the
                // mission button hidden.
                if ((mission?.availableAttempt ?: 0) > 0) {
                    binding.tvMissionCount.text = mission?.availableAttempt.toString()
                    binding.tvMissionCount.isVisible =
                        LiveRoomType.convertType(viewModel.roomType.value) != LiveRoomType.MISSION
                    binding.layoutMission.isVisible = true
                    binding.layoutMission.setOnClickListener {
                        showMissionTutorial(mission!!)
                    }
                }
            } else if (
                LiveRoomType.convertType(viewModel.roomType.value) == LiveRoomType.MISSION
            ) {
                binding.liveRoomEventContainer.isVisible = true
                binding.layoutEventBadge.isVisible = false
                binding.tvMissionCount.isVisible = false
                binding.layoutMission.isVisible = true
            }
        }
    }

    /**
     * Opens the tutorial in start mode, taking the live id from the manager's current room info
     * rather than from liveId.
     */
    private fun showMissionTutorial(mission: MissionDetail) {
        MissionTutorialDialogFragment.newInstance(
            isUseForStart = true,
            missionId = mission.mission?.id,
            rule = mission.mission?.rule,
            liveId = LiveServiceManager.getInstance().liveRoomInfo.value?.id
        ).show(supportFragmentManager, "startMissionDialogFragment")
    }

    /**
     * The badge list works as a horizontal pager driven by PagerSnapHelper. A scroll listener gets
     * the snap helper, layout manager and activity so it can react to the badge that snaps into
     * view.
     */
    private fun setupEventBadge() {
        val snapHelper = PagerSnapHelper()
        binding.rvEventBadge.apply {
            val linearLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
            // already has a fling listener, so any existing one is cleared first.
            this.onFlingListener = null
            snapHelper.attachToRecyclerView(this)
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            eventBadgeRecyclerViewAdapter = LiveRoomRecyclerViewAdapter().apply {
                viewModel = this@LiveRoomMainActivity.viewModel
            }
            adapter = eventBadgeRecyclerViewAdapter
            addOnScrollListener(
                EventBadgeScrollListener(
                    snapHelper = snapHelper,
                    layoutManager = linearLayoutManager,
                    badgeView = this,
                    activity = this@LiveRoomMainActivity
                )
            )
        }
        // Badges are hidden in mission rooms, and the page indicator appears only with two or more
        // badges. More than 5 badges use smaller dots (radius 2, padding 3) so they fit.
        // checkPkViewShow runs last so that a PK battle can hide what was just shown.
        viewModel.eventBadgeList.observe(this) { list ->
            eventBadgeRecyclerViewAdapter.setRecyclerItem(list)
            binding.layoutEventBadge.isVisible =
                list.isNotEmpty() && LiveRoomType.convertType(viewModel.roomType.value) != LiveRoomType.MISSION
            binding.indicatorEventBadge.apply {
                isVisible = list.isNotEmpty() && list.size != 1
                if (list.size > 5) {
                    setRadius(2)
                    setPadding(3)
                } else {
                    setRadius(4)
                    setPadding(6)
                }
                count = list.size
            }
            checkPkViewShow()
        }

        // A mission room puts MissionRoomLayoutFragment in the event container, and both it and
        // the mission button open the mission dialogs. In other rooms, owners load available
        // missions, which the setupMissionOwner observer picks up, while listeners lose the
        // mission button.
        viewModel.roomType.observe(this) { liveRoomType ->
            val type = LiveRoomType.convertType(liveRoomType)
            when (type) {
                LiveRoomType.MISSION -> {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.live_room_event_container,
                            MissionRoomLayoutFragment.newInstance(),
                            "MissionFragment"
                        )
                        .commit()

                    binding.liveRoomEventContainer.isVisible = true
                    binding.layoutEventBadge.isVisible = false
                    binding.tvMissionCount.isVisible = false
                    binding.layoutMission.isVisible = true
                    val click = View.OnClickListener { onEventBadgeMissionClick() }
                    binding.layoutMission.setOnClickListener(click)
                    binding.liveRoomEventContainer.setOnClickListener(click)
                }

                else -> {
                    binding.liveRoomEventContainer.isVisible = false
                    binding.layoutEventBadge.isVisible = true
                    if (LiveServiceManager.getInstance().isOwner) {
                        viewModel.loadAvailableMission()
                    } else {
                        binding.layoutMission.isVisible = false
                    }
                }
            }
        }

        // A null theme or URL gives an empty string; nothing happens until a speaker bar fragment
        // exists.
        viewModel.roomTheme.observe(this) {
            speakerBarFragment?.bgImageUrl = it?.speakerBoxBackgroundUrl.orEmpty()
        }

        // Started after the observers above are registered, so the first result is not missed.
        viewModel.loadEventBadge()
    }

    /**
     * Without mission details the start time defaults to now, which is not after the next Date(),
     * so the stats dialog opens. Only a start time in the future opens the info dialog.
     */
    private fun onEventBadgeMissionClick() {
        val missionStartTime = LiveServiceManager.getInstance().missionDetail.value?.missionStartTime ?: Date()
        if (missionStartTime > Date()) {
            MissionInfoDialogFragment.newInstance()
                .show(supportFragmentManager, "missionInfoDialog")
        } else {
            MissionStatsDialogFragment.newInstance()
                .show(supportFragmentManager, "missionStatsDialog")
        }
    }

    /**
     * PK mode needs both a PK room type and non-null PK info. In PK mode the badges and indicator
     * are hidden. Outside PK they keep their current visibility and are not shown again here.
     */
    private fun checkPkViewShow() {
        val isPk = LiveRoomType.convertType(LiveServiceManager.getInstance().liveRoomInfo.value?.type) == LiveRoomType.PK && LiveServiceManager.getInstance().livePkInfo.value != null
        binding.liveRoomPkContainer.root.visibility = if (isPk) View.VISIBLE else View.GONE
        binding.layoutEventBadge.isVisible = if (isPk) false else binding.layoutEventBadge.isVisible
        binding.indicatorEventBadge.isVisible = if (isPk) false else binding.indicatorEventBadge.isVisible
    }

    /**
     * Mirrors the manager's LiveData into the view model and wires the room lifecycle events:
     * ended, rejected, kicked, summary, missions and PK. expandAnimDuration is read once and
     * passed to every gift handled.
     */
    private fun setupLiveRoomInfo() {
        val expandAnimDuration =
            resources.getInteger(R.integer.anim_gift_base_duration).toLong()

        val liveServiceManager = LiveServiceManager.getInstance()

        liveServiceManager.liveRoomInfo.observe(this) { liveRoomInfo ->
            if (liveRoomInfo != null) {
                checkPkViewShow()
                // Each field is posted only when it differs from the current value, so view model
                // observers fire only on real changes, not on every room info refresh.
                if (viewModel.roomInfo.value != liveRoomInfo) {
                    viewModel.roomInfo.postValue(liveRoomInfo)
                }

                if (viewModel.liveTitle.value != liveRoomInfo.title) {
                    viewModel.liveTitle.postValue(liveRoomInfo.title)
                }

                if (viewModel.description.value != liveRoomInfo.description) {
                    viewModel.description.postValue(liveRoomInfo.description)
                }

                if (viewModel.ownerInfo.value != liveRoomInfo.user) {
                    viewModel.ownerInfo.postValue(liveRoomInfo.user)
                }

                if (viewModel.coverImage.value != liveRoomInfo.coverImageUrl) {
                    viewModel.coverImage.postValue(liveRoomInfo.coverImageUrl)
                }

                if (viewModel.liveTotalLikes.value != liveRoomInfo.totalLikes) {
                    viewModel.liveTotalLikes.postValue(liveRoomInfo.totalLikes)
                }

                if (viewModel.liveTotalGifts.value != liveRoomInfo.totalGifts) {
                    viewModel.liveTotalGifts.postValue(liveRoomInfo.totalGifts)
                }

                if (viewModel.roomType.value != liveRoomInfo.type) {
                    viewModel.roomType.postValue(liveRoomInfo.type)
                }

                if (viewModel.roomTheme.value != liveRoomInfo.theme) {
                    viewModel.roomTheme.postValue(liveRoomInfo.theme)
                }

                // The loading spinner is hidden after the first non-null room info, whether or not
                // any field changed.
                binding.liveRoomProgressBar.isVisible = false
            }
        }

        liveServiceManager.isLiveOwner.observe(this) {
            if (it != null) {
                setupRoleFragments(it)

                // Owner-only mission handling is added when the flag is true; a listener gets only
                // the role fragments.
                if (it) {
                    setupMissionOwner()
                }
            }
        }

        liveServiceManager.speakingUsers.observe(this) {
            viewModel.speakingUsers.postValue(it)
        }

        liveServiceManager.chatItems.observe(this) {
            viewModel.processChatItems(it)
        }

        liveServiceManager.newChatItems.observe(this) {
            viewModel.processChatItems(it, true)
        }

        liveServiceManager.roomTopUsers.observe(this) {
            viewModel.processRoomTopUsers(it)
        }

        // Events for other room ids are ignored. A listener is shown the live-ended screen, and in
        // every case the activity reports RESULT_OK to its caller and closes.
        liveServiceManager.endedLiveId.observe(this) {
            if (it != null) {
                if (it == liveId) {
                    if (!LiveServiceManager.getInstance().isOwner) {
                        val intent = Actions.openLiveEnedIntent(
                            this,
                            getString(R.string.live_ended_title),
                            getString(R.string.live_ended_msg)
                        )
                        startActivity(intent)
                    }
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // A join rejection for this room shows a Toast and closes the screen; the kick-out
        // observer below follows the same pattern.
        liveServiceManager.joinRejectedLiveId.observe(this) {
            if (it != null) {
                if (it == liveId) {
                    Toast.makeText(
                        this,
                        getString(R.string.live_room_join_rejected_message),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        }

        liveServiceManager.roomKickOutLiveId.observe(this) {
            if (it != null) {
                if (it == liveId) {
                    Toast.makeText(
                        this,
                        getString(R.string.live_room_room_kick_out_message),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        }

        // These three handlers run in the activity scope on Dispatchers.Default, not on the main
        // thread, and receive the activity so they can reach its queues.
        liveServiceManager.newMember.observe(this) {
            launch {
                handleListenerEntrance(it)
            }
        }

        liveServiceManager.newGiftItem.observe(this) {
            launch {
                handleGiftSender(it, this@LiveRoomMainActivity, expandAnimDuration)
            }
        }

        liveServiceManager.newBannerItem.observe(this) {
            launch {
                enqueueLiveBanner(it, this@LiveRoomMainActivity)
            }
        }

        liveServiceManager.liveSummary.observe(this) { liveSummary ->
            setupLiveSummary(liveServiceManager, liveSummary)
        }


        // The dialog title falls back from title to content to an empty string. The popup is
        // flagged as a completed stage only when type is exactly "stage_completed".
        liveServiceManager.missionPopup.observe(this) { missionPopup ->
            missionPopup?.let {
                MissionStageDialogFragment.newInstance(
                    missionPopup.imageUrl ?: "",
                    missionPopup.title ?: missionPopup.content ?: "",
                    missionPopup.type == "stage_completed"
                ).show(supportFragmentManager, "MissionStagePopup")
            }
        }

        liveServiceManager.missionSummary.observe(this) { missionSummary ->
            setupMissionSummary(liveServiceManager, missionSummary)
        }
        liveServiceManager.livePkInfo.observe(this) { pkInfo ->
            setupPkInfo(liveServiceManager, pkInfo)
        }
        liveServiceManager.micMutedBy.observe(this) { msg ->
            showMicMuteByOtherToast(msg)
        }
    }
    /**
     * Uses a drawable from the live_player module; if that drawable cannot be loaded, no toast is
     * shown.
     */
    fun showMicMuteByOtherToast(msg: String) {
        val icon = ContextCompat.getDrawable(this, lorleno.live_player.R.drawable.ic_microphone_mute_white)
        icon?.let { CustomToastBuilder.makeCustomToast(this, msg, it) }
    }

    /**
     * The owner's name, photo and agency badge come from the view model's ownerInfo, and the
     * totals come from the summary. After starting the summary screen, the room is left right
     * away.
     */
    private fun setupLiveSummary(
        liveServiceManager: LiveServiceManager,
        liveSummary: LiveSummary?
    ) {
        val user = viewModel.ownerInfo.value
        val ownerName = user?.displayName
        val profileImageUrl = user?.profileImageUrl
        val badgeUrl = user?.agency?.badgeUrl
        val intent = Actions.openLiveSummaryIntent(
            this,
            liveSummary!!.totalListener,
            liveSummary.totalFollower,
            liveSummary.totalGift,
            liveSummary.totalCoin,
            liveSummary.totalDurationInSecond,
            ownerName,
            profileImageUrl,
            badgeUrl,
            isVideoLive = false
        )
        startActivity(intent)
        liveServiceManager.leaveRoom()
    }

    /**
     * Null summary fields become empty strings or empty lists, so the dialog still opens with a
     * null summary.
     */
    private fun setupMissionSummary(
        liveServiceManager: LiveServiceManager,
        missionSummary: MissionSummaryItem?
    ) {
        MissionSummaryDialogFragment.newInstance(
            missionSummary?.title ?: "",
            missionSummary?.imageUrl ?: "",
            missionSummary?.content ?: "",
            missionSummary?.topSpendingUsers ?: emptyList(),
            missionSummary?.supportUsers ?: emptyList(),
            liveServiceManager.isOwner
        ).show(supportFragmentManager, "MissionSummaryPopup")
    }

    /**
     * Returns early with no room info. The room owner is always placed in slot 1: when the owner
     * is side B, B's avatar, name and coins go to the slot-1 views. A PK without a start time
     * hides the container. Otherwise the progress bar updates once the start time has passed, and
     * the 1-second tick restarts.
     */
    private fun setupPkInfo(
        liveServiceManager: LiveServiceManager,
        pkInfo: PkInfo?
    ) {
        val liveRoomInfo = liveServiceManager.liveRoomInfo.value ?: return

        checkPkViewShow()

        if (pkInfo != null) {

            val isOwnerLiveA = liveRoomInfo.user?.uid == pkInfo.userUidA
            val avatarViewA = if (isOwnerLiveA) binding.liveRoomPkContainer.liveRoomPkAvatar1 else binding.liveRoomPkContainer.liveRoomPkAvatar2
            val avatarViewB = if (isOwnerLiveA) binding.liveRoomPkContainer.liveRoomPkAvatar2 else binding.liveRoomPkContainer.liveRoomPkAvatar1
            val nameViewA = if (isOwnerLiveA) binding.liveRoomPkContainer.liveRoomPkUsername1 else binding.liveRoomPkContainer.liveRoomPkUsername2
            val nameViewB = if (isOwnerLiveA) binding.liveRoomPkContainer.liveRoomPkUsername2 else binding.liveRoomPkContainer.liveRoomPkUsername1
            val coinViewA = if (isOwnerLiveA) binding.liveRoomPkContainer.liveRoomPkUserCoin1 else binding.liveRoomPkContainer.liveRoomPkUserCoin2
            val coinViewB = if (isOwnerLiveA) binding.liveRoomPkContainer.liveRoomPkUserCoin2 else binding.liveRoomPkContainer.liveRoomPkUserCoin1

            avatarViewA.setImage(this, pkInfo.userA?.profileImageUrl, pkInfo.userA?.agency?.badgeUrl)
            avatarViewB.setImage(this, pkInfo.userB?.profileImageUrl, pkInfo.userB?.agency?.badgeUrl)

            nameViewA.text = pkInfo.userA?.displayName
            nameViewB.text = pkInfo.userB?.displayName

            // "%,d" groups digits using the default locale, for example 1234567 becomes
            // "1,234,567" in English.
            val coinTextA = pkInfo.totalSpendingA?.let {
                "%,d".format(it)
            }
            val coinTextB = pkInfo.totalSpendingB?.let {
                "%,d".format(it)
            }

            // update coin value
            if (coinViewA.text != coinTextA) {
                animateCoinText(coinViewA)
            }
            if (coinViewB.text != coinTextB) {
                animateCoinText(coinViewB)
            }

            coinViewA.text = coinTextA
            coinViewB.text = coinTextB

            // Only listeners can tap an avatar to jump to that side's room.
            if (!liveServiceManager.isOwner) {
                avatarViewA.setOnClickListener {
                    openPkRoom(pkInfo = pkInfo, roomInfo = liveRoomInfo, isLiveA = true)
                }
                avatarViewB.setOnClickListener {
                    openPkRoom(pkInfo = pkInfo, roomInfo = liveRoomInfo, isLiveA = false)
                }
            }

            // A side with no live id cannot be tapped and gets a gray border.
            avatarViewA.isEnabled = pkInfo.liveIdA != null
            avatarViewB.isEnabled = pkInfo.liveIdB != null

            avatarViewA.borderColor = ContextCompat.getColor(this,if (pkInfo.liveIdA != null) R.color.solid_3 else R.color.gray_light)
            avatarViewB.borderColor = ContextCompat.getColor(this,if (pkInfo.liveIdB != null) R.color.accent_enable_btn else R.color.gray_light)

            if (pkInfo.startedAt != null) {
                if (pkInfo.startedAt!!.time <= Date().time) {
                    val userASpending = pkInfo.totalSpendingA ?: BigInteger.ZERO
                    val userBSpending = pkInfo.totalSpendingB ?: BigInteger.ZERO

                    val sum = userASpending + userBSpending

                    if (sum == BigInteger.ZERO) {
                        // nobody has spent yet
                        binding.liveRoomPkContainer.liveRoomPkProgress1.setBackgroundResource(R.drawable.bg_pk_progress_3_round)

                    } else {
                        // From here, progress1 is the track and progress2 is the owner's share
                        // inside it. Example: owner 700 and opponent 300 give 0.7, the default
                        // rounded style and a 70% width.
                        binding.liveRoomPkContainer.liveRoomPkProgress1.setBackgroundResource(R.drawable.bg_pk_progress_2_round)

                        val current = if (isOwnerLiveA) userASpending else userBSpending
                        // The quotient is computed with DECIMAL64 precision, rounded half-even,
                        // so the owner's share keeps its fine steps. For example, 300 of 1000
                        // gives 0.3, 19 of 20 gives 0.95, and 1 of 20 gives 0.05.
                        val ownerShare =
                            BigDecimal(current).multiply(BigDecimal("1.0")).divide(
                                BigDecimal(sum).multiply(BigDecimal("1.0")),
                                MathContext.DECIMAL64
                            )
                        // A share below 0.02 hides the owner's bar and one above 0.98 fills it.
                        // Every other value becomes a percent width.
                        if (ownerShare < BigDecimal("0.02")) {
                            binding.liveRoomPkContainer.liveRoomPkProgress2.isVisible = false

                        } else if (ownerShare > BigDecimal("0.98")) {
                            binding.liveRoomPkContainer.liveRoomPkProgress2.setBackgroundResource(R.drawable.bg_pk_progress_4_round)
                            binding.liveRoomPkContainer.liveRoomPkProgress2.isVisible = true
                            val progressLayout = binding.liveRoomPkContainer.liveRoomPkProgress1
                            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                            constraintSet.clone(progressLayout)
                            constraintSet.constrainPercentWidth(
                                binding.liveRoomPkContainer.liveRoomPkProgress2.id,
                                1f
                            )
                            constraintSet.applyTo(progressLayout)
                        } else {
                            // Below 0.3 uses the "s" style and below 0.6 the "m" style; for
                            // example 0.25 gets s, 0.45 gets m and 0.7 gets the default.
                            if (ownerShare < BigDecimal("0.3")) {
                                binding.liveRoomPkContainer.liveRoomPkProgress2.setBackgroundResource(R.drawable.bg_pk_progress_round_s)
                            } else if (ownerShare < BigDecimal("0.6")) {
                                binding.liveRoomPkContainer.liveRoomPkProgress2.setBackgroundResource(R.drawable.bg_pk_progress_round_m)
                            } else {
                                binding.liveRoomPkContainer.liveRoomPkProgress2.setBackgroundResource(R.drawable.bg_pk_progress_round)
                            }
                            binding.liveRoomPkContainer.liveRoomPkProgress2.isVisible = true
                            val progressLayout = binding.liveRoomPkContainer.liveRoomPkProgress1
                            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                            constraintSet.clone(progressLayout)
                            constraintSet.constrainPercentWidth(
                                binding.liveRoomPkContainer.liveRoomPkProgress2.id,
                                ownerShare.toFloat()
                            )
                            constraintSet.applyTo(progressLayout)
                        }
                    }
                }

                // A cancelled java.util.Timer cannot schedule again, so a new Timer is made after
                // the state and the timer text are refreshed once. The task then fires at once and
                // every 1000 ms.
                pkTimer.cancel()
                pkTimer.purge()
                updatePkState()
                updatePkTimeText()
                pkTimer = Timer()
                pkTimer.schedule(LiveRoomMainActivityTimerTask(this), 0, 1000)
                return
            }
        }

        // Reached when pkInfo is null or has no start time.
        binding.liveRoomPkContainer.root.visibility = View.GONE
    }

    /**
     * Opens the room of the tapped side only when it has a live id and its user is not this room's
     * owner. The current activity then finishes, so only one room screen stays open.
     */
    private fun openPkRoom(pkInfo: PkInfo, roomInfo: LiveRoomInfo, isLiveA: Boolean) {
        val enableClickLive = if (isLiveA) pkInfo.liveIdA != null else pkInfo.liveIdB != null
        if (enableClickLive) {
            val userUid = if (isLiveA) pkInfo.userUidA else pkInfo.userUidB
            if (userUid != roomInfo.user?.uid) {
                startActivity(
                    Actions.openLiveRoomIntent(
                        this,
                        if (isLiveA) pkInfo.liveIdA.toString() else pkInfo.liveIdB.toString(),
                        true
                    )
                )
                finish()
            }
        }
    }

    /**
     * Ids of coin views whose spring animation is running. An id is added here, and the same id
     * and activity go to CoinTextReboundListener.
     */
    internal val animateCoinTextStatus: MutableSet<Int> = mutableSetOf()

    /**
     * A view that is still animating is skipped, so updates that arrive quickly do not start
     * overlapping springs on the same TextView.
     */
    private fun animateCoinText(coinTextView: TextView) {
        val viewId = coinTextView.id
        if (animateCoinTextStatus.contains(viewId)) {
            return
        }
        // spring animation of the text color between the accent colors
        val colorStart = ContextCompat.getColor(applicationContext, R.color.accent_font)
        val colorEnd = ContextCompat.getColor(applicationContext, R.color.accent_enable_btn)
        // The spring runs from 0 to 1 with bounciness 15 and speed 25.
        val springHelper = SpringHelper.createWithBouncinessAndSpeed(
            0f,
            1f,
            15.0,
            25.0
        ).reboundListener(CoinTextReboundListener(coinTextView, colorStart, colorEnd, this, viewId))
        animateCoinTextStatus.add(viewId)
        springHelper.start()
    }

    /**
     * Replaced in setupPkInfo each time the PK info changes; onDestroy cancels whichever Timer is
     * current.
     */
    private var pkTimer = Timer()

    /**
     * The states move NONE, then STARTING, then BATTLE, then END. The start popup appears only on
     * STARTING to BATTLE, so joining during a battle shows none, and the result popup appears only
     * on BATTLE to END.
     */
    private enum class PkState {
        NONE, STARTING, BATTLE, END
    }

    private var pkState = PkState.NONE

    /**
     * Called on each timer tick and whenever the PK info changes. It does nothing if the info, the
     * start time or the end time is missing.
     */
    fun updatePkState() {
        val pkInfo = LiveServiceManager.getInstance().livePkInfo.value ?: return
        val startedAt = pkInfo.startedAt ?: return
        val endedAt = pkInfo.endedAt ?: return
        val now = Date()
        when {
            now.time < startedAt.time -> {
                pkState = PkState.STARTING
                binding.liveRoomPkContainer.liveRoomPkVsAnimation.isVisible = false
            }
            now.time < endedAt.time -> {
                if (pkState == PkState.STARTING) {
                    showPkStartPopup()
                }
                pkState = PkState.BATTLE
                binding.liveRoomPkContainer.liveRoomPkVsAnimation.isVisible = true
            }
            else -> {
                binding.liveRoomPkContainer.liveRoomPkVsAnimation.isVisible = false
                // The result waits 3 s after endedAt. Example: 2 s after the end the VS animation
                // is already hidden but the state is still BATTLE; at 3 s, totals of A 500 and B
                // 300 show A as winner. END is set even when the battle was never seen, so no
                // popup repeats.
                if (now.time >= endedAt.time + 3 * 1000) {
                    if (pkState == PkState.BATTLE) {
                        val userASpending = pkInfo.totalSpendingA ?: BigInteger.ZERO
                        val userBSpending = pkInfo.totalSpendingB ?: BigInteger.ZERO

                        if (userASpending == userBSpending) {
                            // draw
                            showPkDrawPopup()
                        } else if (userASpending > userBSpending) {
                            pkInfo.userA?.let { showPkWinnerPopup(it) }
                        } else if (userASpending < userBSpending) {
                            pkInfo.userB?.let { showPkWinnerPopup(it) }
                        }
                    }
                    pkState = PkState.END
                }
            }
        }
    }

    /**
     * Shows the PK timer, then sets its text. If the info or either time is missing the text
     * becomes null. More than 60 s before the start the background is dark, and from then on,
     * through the battle and after it, the alert background is used. Example: 90 s before the
     * start gives a dark countdown to the start, and 30 s before gives the alert style.
     */
    fun updatePkTimeText() {
        val setVisible = binding.liveRoomPkContainer.liveRoomPkTimer.visibility != View.VISIBLE
        if (setVisible) {
            binding.liveRoomPkContainer.liveRoomPkTimer.isVisible = true
        }

        val now = Date()
        binding.liveRoomPkContainer.liveRoomPkTimer.text = LiveServiceManager.getInstance().livePkInfo.value?.let {
            val startedAt = it.startedAt ?: return@let null
            val endedAt = it.endedAt ?: return@let null

            binding.liveRoomPkContainer.liveRoomPkTimer.setBackgroundResource(
                if (startedAt.time > now.time + (60 * 1000)) R.drawable.background_timer_round_dark else R.drawable.background_timer_round_alert
            )

            when {
                startedAt.time > now.time -> {
                    StrFormatter.timeDifferenceText(
                        now, startedAt
                    )
                }
                now.time < endedAt.time -> {
                    StrFormatter.timeDifferenceText(
                        now, endedAt
                    )
                }
                else -> {
                    getString(R.string.pk_ended_message)
                }
            }
        }
    }

    /**
     * The same cover URL feeds a blurred background and a sharp front image, and null becomes "".
     * The Lottie cover loops forever and logs load failures. Its image delegate is sized to the
     * full screen and pauses the animation on low memory.
     */
    private fun setupCoverImage() {
        viewModel.coverImage.observe(this) { value ->
            ImageLoader.setBlurImage(this, value ?: "", binding.liveCoverImage)
            ImageLoader.setImage(this, value ?: "", binding.liveCoverImageFront)
        }
        binding.liveCoverAnimation.apply {
            repeatCount = ValueAnimator.INFINITE
            scaleType = ImageView.ScaleType.CENTER_CROP
            setFailureListener { error ->
                Timber.e(error, "setAnimationFromUrl Error: ")
            }
            setImageAssetDelegate(
                PCLottieImageDelegate.getDelegate(
                    context = this@LiveRoomMainActivity,
                    Resources.getSystem().displayMetrics.widthPixels,
                    Resources.getSystem().displayMetrics.heightPixels
                ) {
                    Timber.d("liveCoverAnimation lowMemory")
                    binding.liveCoverAnimation.pauseAnimation()
                }
            )
        }
        // A non-blank chat background URL shows the cover animation; otherwise it is hidden. Both
        // calls go through Dispatchers.Main because a bare launch on this scope would run on
        // Default.
        viewModel.roomTheme.observe(this@LiveRoomMainActivity) { theme ->
            if (!theme?.chatBackgroundUrl.isNullOrBlank()) {
                try {
                    theme?.chatBackgroundUrl?.let {
                        launch(Dispatchers.Main) {
                            showCoverAnimation(it)
                        }
                    }
                } catch (_: Exception) {
                }
            } else {
                launch(Dispatchers.Main) {
                    hideCoverAnimation()
                }
            }
        }
    }

    /**
     * Created on the first notification queue item and cancelled in onDestroy if it exists.
     */
    internal var giftRemoveTimer: Timer? = null

    /**
     * A FIFO LinkedList. Its size, compared with maxShowGiftSize, selects item durations and the
     * notification queue's gate below.
     */
    internal val giftDisplayList: Queue<BaseRecyclerViewItem> = LinkedList()
    /**
     * Builds both gift queues from duration values in resources. They share one sort order, but
     * one feeds the side list and the other the full-screen animations.
     */
    private fun setupGiftNotificationQueue() {
        val coinDuration =
            resources.getInteger(R.integer.anim_coin_min_duration).toLong()
        val maxFullScreenGiftDuration =
            resources.getInteger(R.integer.anim_gift_max_duration).toLong()
        val baseDuration =
            resources.getInteger(R.integer.anim_gift_base_duration).toLong()
        val floatingDuration =
            resources.getInteger(R.integer.anim_gift_floating_item_duration).toLong()
        val newListenerFullScreenDuration =
            resources.getInteger(R.integer.anim_new_listener_full_screen_duration).toLong()
        val newListenerSmallDuration =
            resources.getInteger(R.integer.anim_new_listener_small_duration).toLong()

        // Recomputes how many gift rows fit on every global layout by dividing the list height by
        // one row plus getPx(5). Example: a height of 600 and a row of 100 give 6. Only positive
        // values that differ from the current one are stored, and any exception is ignored.
        if (binding.liveRoomGiftAnimationRv.viewTreeObserver.isAlive) {
            // calculate maximum gift showing
            val roomGiftHeight = resources.getDimension(R.dimen.live_new_gift_height) + getPx(5)
            binding.liveRoomGiftAnimationRv.viewTreeObserver.addOnGlobalLayoutListener {
                try {
                    val gifSize = (binding.liveRoomGiftAnimationRv.height / roomGiftHeight).toInt()
                    if (gifSize > 0 && gifSize != maxShowGiftSize) {
                        this.maxShowGiftSize = gifSize
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Two gifts sort with my own gifts first, then older createAt first, equal times giving 0.
        // A gift sorts ahead of any other item, and two other items (new listeners) give 0.
        val sort = Comparator<BaseRecyclerViewItem> { o1: BaseRecyclerViewItem, o2: BaseRecyclerViewItem ->
            when {
                o1 is GiftDisplayableViewItem -> {
                    val giftDisplayableViewItem: GiftDisplayableViewItem? =
                        o2 as? GiftDisplayableViewItem
                    if (giftDisplayableViewItem != null) {
                        // If the profile has not loaded, myUid is null, and gifts whose sender uid
                        // is also null count as the user's own.
                        val myUid = viewModel.myProfile.value?.uid
                        when {
                            // o1 is my gift, o2 is others
                            o1.user.uid == myUid && giftDisplayableViewItem.user.uid != myUid -> {
                                return@Comparator -1
                            }
                            // o1 is other gift, o2 is me
                            o1.user.uid != myUid && giftDisplayableViewItem.user.uid == myUid -> {
                                return@Comparator 1
                            }
                            // both from the same side, older first
                            else -> {
                                // Example: createAt values of 1000 and 2000 ms return -1, so the
                                // older gift plays first.
                                return@Comparator o1.createAt.time.compareTo(giftDisplayableViewItem.createAt.time)
                            }
                        }
                    }
                }
                o2 is GiftDisplayableViewItem -> return@Comparator 1
                else -> return@Comparator 0
            }
            -1
        }

        // Each item is timed with floatingDuration while the display list is below capacity and
        // baseDuration once full. Example: with capacity 6, 4 shown gives floatingDuration and 6
        // gives baseDuration. The last lambda reports whether the list still has room.
        roomNotificationListPriorityQueue = ItemAnimationPriorityQueue(
            sort,
            itemDuration@{ item ->
                return@itemDuration when {
                    giftDisplayList.size < maxShowGiftSize -> floatingDuration
                    else -> baseDuration
                }
            },
            GiftNotificationMerger,
            GiftPlayingItemHandler(baseDuration, newListenerSmallDuration, this@LiveRoomMainActivity),
            { _ ->
                // start removing displayed gifts periodically
                if (giftRemoveTimer == null) {
                    // This timer is created once, on the first item, and then fires GiftExpiryTask
                    // every baseDuration ms, with the first run one baseDuration after start.
                    giftRemoveTimer = Timer()
                    giftRemoveTimer?.scheduleAtFixedRate(
                        GiftExpiryTask(this@LiveRoomMainActivity),
                        baseDuration,
                        baseDuration
                    )
                }
            },
            { giftDisplayList.size < maxShowGiftSize }
        )
        // Uses the same sort order, with durations from GiftDurationSelector. The play lambda
        // starts the gift animation for gifts and the entrance animation for new listeners, and
        // ignores any other item type.
        giftFullScreenAnimationPriorityQueue = ItemAnimationPriorityQueue(
            sort,
            GiftDurationSelector(maxFullScreenGiftDuration, newListenerFullScreenDuration, coinDuration),
            GiftQueueIdentity,
            { item ->
                if (item is GiftDisplayableViewItem) {
                    binding.liveRoomGiftAnimation.playAnimation(
                        item.giftDisplayItem,
                        item.user
                    )
                } else if (item is NewListenerDisplayableViewItem) {
                    binding.liveRoomNewListenerAnimation.playAnimation(item.user)
                }
            },
            noOpGiftItemCallback
        )
    }

    /**
     * A single-column grid with zero spacing; the slide-in-left animator uses
     * anim_gift_item_duration for adding, removing, changing and moving items.
     */
    private fun setupGiftAnimationRecyclerView() {
        val animDuration =
            resources.getInteger(R.integer.anim_gift_item_duration).toLong()
        giftAnimationAdapter = GiftListDisplayableAdapter()
        binding.liveRoomGiftAnimationRv.apply {
            layoutManager =
                GridLayoutManager(this@LiveRoomMainActivity, 1)
            adapter = giftAnimationAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    0,
                    true
                )
            )
            itemAnimator = SlideInLeftAnimator().also {
                it.addDuration = animDuration
                it.removeDuration = animDuration
                it.changeDuration = animDuration
                it.moveDuration = animDuration
            }
        }
    }

    /**
     * The comparator returns -1 for every pair. Playing runs addPlayingBannerItem on the main
     * thread, because a bare launch here would run on Default.
     */
    private fun setupBannerQueue() {
        val animDuration =
            resources.getInteger(R.integer.anim_gift_slide_duration).toLong()
        bannerPriorityQueue = ItemAnimationPriorityQueue<BaseRecyclerViewItem>(
            { _, _ -> -1 },
            SlideDurationFunction(animDuration),
            bannerPassThroughSelector,
            { item ->
                launch(Dispatchers.Main) {
                    addPlayingBannerItem(item)
                }
            },
            noOpBannerItemCallback
        )
    }

    /**
     * Mirrors the banner list. The slide animation's end listener drops its first entry and
     * republishes the rest.
     */
    internal val bannerTempList = mutableListOf<BaseRecyclerViewItem>()
    internal val giftComboAmountTempList = mutableMapOf<String, Int>()
    /**
     * Every banner is cast to BannerViewItem. Each holder type gets image, title, content and the
     * slide animation, and only global banners are clickable.
     */
    private fun setupBannerRecyclerView() {
        bannerSlideAnimationAdapter = BaseRecyclerViewAdapter(
            bannerViewHolderFactory,
            { holder, data, _ ->
                val bannerViewItem = data as BannerViewItem
                when (holder) {
                    is GiftBuffSlideItemViewHolder -> {
                        ImageLoader.setImage(this, bannerViewItem.imageUrl, holder.ivGift)
                        holder.tvGiftSender.text = bannerViewItem.title
                        holder.tvContent.text = bannerViewItem.content
                        startBannerSlideAnimation(holder.movingLayout)
                    }
                    is GlobalBannerItemViewHolder -> {
                        ImageLoader.setImage(this, bannerViewItem.imageUrl, holder.ivBanner)
                        holder.tvBannerTitle.text = bannerViewItem.title
                        holder.tvContent.text = bannerViewItem.content
                        startBannerSlideAnimation(holder.movingLayout)
                        holder.movingLayout.setOnClickListener {
                            onBannerClick(data, this@LiveRoomMainActivity)
                        }
                    }
                    is MissionBannerItemViewHolder -> {
                        ImageLoader.setImage(this, bannerViewItem.imageUrl, holder.ivMission)
                        holder.tvTitle.text = bannerViewItem.title
                        holder.tvContent.text = bannerViewItem.content
                        startBannerSlideAnimation(holder.movingLayout)
                    }
                }
            }
        )
        binding.liveRoomBannerRv.apply {
            layoutManager =
                GridLayoutManager(this@LiveRoomMainActivity, 1)
            adapter = bannerSlideAnimationAdapter
            addItemDecoration(
                GridSpacingItemDecoration(1, 0, true)
            )
        }
    }

    /**
     * Only listeners can follow a banner. Source "video" opens a video room and anything else an
     * audio room. "a-" plus the current id is pushed onto backStackRooms before the intent is
     * built, so back returns here. Example: room 42 pushes "a-42".
     */
    private fun onBannerClick(data: BaseRecyclerViewItem, activity: LiveRoomMainActivity) {
        if (!LiveServiceManager.getInstance().isOwner) {
            val bannerViewItem = data as BannerViewItem
            val intent = if (bannerViewItem.source == "video") {
                Actions.openVdoRoomIntent(
                    activity.applicationContext,
                    bannerViewItem.liveId.toString(),
                    false,
                    backStackRooms.apply { add("a-" + activity.viewModel.liveId) }
                )
            } else {
                Actions.openLiveRoomIntent(
                    activity.applicationContext,
                    bannerViewItem.liveId.toString(),
                    false,
                    backStackRooms.apply { add("a-" + activity.viewModel.liveId) }
                )
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Default capacity of the gift list until the layout listener measures the real one.
     */
    private var maxShowGiftSize = 6

    /**
     * Slides a banner from the right edge of the usable screen to fully off the left edge. On API
     * 30 and above, system bar insets are subtracted from the window bounds; older versions use
     * the display metrics.
     */
    private fun startBannerSlideAnimation(layoutToMove: View) {
        val bannerSlideDuration =
            resources.getInteger(R.integer.anim_gift_slide_duration).toLong()
        var screenWidth: Int
        var screenHeight: Int
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val appBounds = windowManager.currentWindowMetrics
            val windowInsets = appBounds.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            screenWidth = appBounds.bounds.width()
            screenWidth -= windowInsets.left
            screenWidth -= windowInsets.right
            screenHeight = appBounds.bounds.height()
            screenHeight -= windowInsets.top
            screenHeight -= windowInsets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
        }

        // Plain pixel counts passed as measure specs have zero mode bits, which is
        // MeasureSpec.UNSPECIFIED, so measuredWidth is the layout's natural width.
        layoutToMove.measure(
            screenWidth,
            screenHeight
        )

        ObjectAnimator.ofFloat(
            layoutToMove,
            View.X,
            1f * screenWidth,
            -1f * layoutToMove.measuredWidth
        ).apply {
            // Example: a slide duration of 5000 ms gives a 4800 ms animation, the same resource
            // value SlideDurationFunction receives minus 200.
            duration = bannerSlideDuration - 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The list head is removed, which assumes the banner that just finished is the
                // oldest one in bannerTempList.
                override fun onAnimationEnd(animation: Animator) {
                    // remove after animation
                    bannerSlideAnimationAdapter.setRecyclerItem(
                        (bannerTempList).apply {
                            removeAt(0)
                        }
                    )
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * Shows the start dialog on the main thread and dismisses it after 5 s. Dismissal allows state
     * loss, ignores errors, and does not happen if the scope is cancelled first.
     */
    private fun showPkStartPopup() {
        launch(Dispatchers.Main) {
            PkGameStartDialogFragment.Builder(this@LiveRoomMainActivity)
                .build()
                .show().apply {
                    delay(5000)
                    try {
                        this?.dismissAllowingStateLoss()
                    } catch(e: Exception) {

                    }
                }
        }
    }

    /**
     * Puts the room owner in the first position and the opponent in the second, using the same
     * side test as setupPkInfo; without PK or room info no dialog is shown.
     */
    private fun showPkDrawPopup() {
        val liveServiceManager = LiveServiceManager.getInstance()
        val pkInfo = liveServiceManager.livePkInfo.value ?: return
        val liveRoomInfo = liveServiceManager.liveRoomInfo.value ?: return
        val isOwnerLiveA = liveRoomInfo.user?.uid == pkInfo.userUidA
        val liveOwner = if (isOwnerLiveA) pkInfo.userA else pkInfo.userB
        val liveGuest = if (isOwnerLiveA) pkInfo.userB else pkInfo.userA
        launch(Dispatchers.Main) {
            PkGameDrawDialogFragment.Builder(this@LiveRoomMainActivity)
                .setUsername1(liveOwner?.displayName)
                .setUsername2(liveGuest?.displayName)
                .setImageUrl1(liveOwner?.profileImageUrl)
                .setImageUrl2(liveGuest?.profileImageUrl)
                .setBadgeImageUrl1(liveOwner?.agency?.badgeUrl)
                .setBadgeImageUrl2(liveGuest?.agency?.badgeUrl)
                .build()
                .show().apply {
                    delay(5000)
                    try {
                        this?.dismissAllowingStateLoss()
                    } catch(e: Exception) {

                    }
                }
        }
    }

    /**
     * The supporters request is passed an updater that holds the dialog. Dismissal runs in its own
     * coroutine, so the 5-second timer does not wait for that request. A null winner uid is sent
     * as "".
     */
    private fun showPkWinnerPopup(winnerUser: UserInfo) {
        launch(Dispatchers.Main) {
            val winnerDialog = PkGameWinnerDialogFragment.Builder(this@LiveRoomMainActivity)
                .setUsername(winnerUser.displayName)
                .setImageUrl(winnerUser.profileImageUrl)
                .setBadgeImageUrl(winnerUser.agency?.badgeUrl)
                .build()
                .show()
            viewModel.getPkWinnerSupporters(winnerUser.uid ?: "", PkWinnerSupportersUpdater(winnerDialog))
            launch(Dispatchers.Main) {
                delay(5000)
                try {
                    winnerDialog?.dismissAllowingStateLoss()
                } catch(e: Exception) {

                }
            }
        }
    }

    /**
     * Lazily returns viewModel so that the owner interface and the activity share one instance;
     * the other view models are also scoped to this activity by viewModels().
     */
    override val liveRoomViewModel: LiveRoomViewModel by lazy { viewModel }
    override val listenerViewModel: ListenerViewModel by viewModels()
    override val liveJoinCallViewModel: LiveJoinCallViewModel by viewModels()
    override val giftSelectorViewModel: GiftSelectorViewModel by viewModels()
    override val profileFollowViewModel: ProfileFollowViewModel by viewModels()

    internal val comboGiftViewModel: GiftComboViewModel by viewModels()

    val viewModel: LiveRoomViewModel by viewModels()
    /**
     * Nothing is sent when the gift id is null. With no owner uid, return leaves onSendComboGift
     * before sending or resetting anything. After a send, sentPrice goes back to 0 and the coin
     * balance is taken from the fragment.
     */
    private fun createGiftComboListener(): GiftComboFragment.GiftComboListener {
        return object : GiftComboFragment.GiftComboListener {
            override fun onSendComboGift(
                gift: GiftItem,
                comboCount: Int,
                isLastItem: Boolean,
                coinAmount: Int
            ) {
                gift.id?.let {
                    viewModel.sendGiftMessage(
                        giftId = it,
                        amount = comboCount,
                        receiverUID = viewModel.ownerInfo.value?.uid ?: return,
                        isCombo = isLastItem
                    )
                    giftSelectorViewModel.apply {
                        sentPrice = 0
                        userCoinAmount = coinAmount
                    }
                }
            }
        }
    }

    /**
     * Pops the newest "kind-id" entry and opens that room with the shortened stack, then finishes.
     * Example: ["a-10", "v-22"] opens video room 22 with ["a-10"]. An unknown kind or a parse
     * error only finishes the activity; an empty stack falls back to the default back behavior.
     */
    override fun onBackPressed() {
        if (backStackRooms.isNotEmpty()) {
            try {
                val data = backStackRooms.last().split("-")

                val roomKind = data[0]
                val liveId = data[1]

                backStackRooms.removeAt(backStackRooms.size - 1)

                val intent = if (roomKind == "a") {
                    Actions.openLiveRoomIntent(
                        this.applicationContext,
                        liveId,
                        true,
                        backStackRooms
                    )
                } else if (roomKind == "v") {
                    Actions.openVdoRoomIntent(
                        this.applicationContext,
                        liveId,
                        true,
                        backStackRooms
                    )
                } else {
                    null
                }

                intent?.let { startActivity(it) }
            } catch (_: Exception) {
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
