/*
 * Runs the video live room screen. After the login check, init ties the singleton
 * VdoLiveServiceManager's LiveData to VdoRoomViewModel and to the views. Observers of the room
 * type move the video views between a single main container and two PK slots, or show a mission
 * layout. Gift, new-member and banner events reach ItemAnimationPriorityQueue instances built in
 * setupViews, whose callbacks fill recycler views and full-screen animations. A PK battle is
 * tracked by a one-second Timer that calls updatePkState and updatePkTimeText. Screenshots combine
 * bitmaps from the service with a drawing of the parent layout.
 */
package app.lorleno.vdo.activity

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.lorleno.vdo.adapter.VdoRoomRecyclerViewAdapter
import app.lorleno.vdo.databinding.ActivityVdoRoomBinding
import app.lorleno.vdo.fragment.VdoRoomBottomControlFragment
import app.lorleno.vdo.fragment.VdoRoomChatFragment
import app.lorleno.vdo.fragment.VdoRoomHeaderFragment
import app.lorleno.vdo.viewModel.VdoRoomViewModel
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import com.airbnb.lottie.LottieDrawable
import com.ufreedom.floatingview.spring.SpringHelper
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.LiveRoomTheme
import lorleno.api_service.model.LiveRoomType
import lorleno.api_service.model.LiveSummary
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
import lorleno.gift_picker.viewModel.GiftComboViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModelOwner
import lorleno.live_player.MissionPopup
import lorleno.live_player.MissionSummaryItem
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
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
import lorleno.pk.fragment.PkGameDrawDialogFragment
import lorleno.pk.fragment.PkGameStartDialogFragment
import lorleno.pk.fragment.PkGameWinnerDialogFragment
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
import lorleno.utils.px
import lorleno.websocket.WsClientManager
import timber.log.Timber

/**
 * The class is its own CoroutineScope, backed by a Default-dispatcher scope. A bare launch
 * therefore runs off the main thread, so any view work goes through launch(Dispatchers.Main).
 * onDestroy cancels that scope, which ends every coroutine started through it.
 */
class VdoRoomActivity: BaseBindingActivity<ActivityVdoRoomBinding>(), GiftSelectorViewModelOwner, CoroutineScope {
    /**
     * The getter reads the delegate on each access, so it does not matter that the delegate is
     * declared below it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScopeDelegate.coroutineContext

    /**
     * Cancelled in onDestroy. Coroutines started with a new CoroutineScope(...) elsewhere in the
     * class do not belong to it and are not cancelled with it.
     */
    private val coroutineScopeDelegate = CoroutineScope(Dispatchers.Default)
    /**
     * Read from the "liveId" extra, which defaults to "-1". init finishes the activity for "-1" or
     * a missing value. The ended, join-rejected and kick-out observers compare their ids with this
     * string by equality.
     */
    internal var liveId: String? = null
    /**
     * A var because requestPermission replaces it with a longer array that adds BLUETOOTH_CONNECT
     * on API 31 and above.
     */
    private var permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    /**
     * On API 33 and above the array is empty. hasPermissions then returns true, because all over
     * an empty array is true, so takeScreenshot goes straight to the snapshot.
     */
    private val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        emptyArray<String>()
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Retries takeScreenshot only when the result map is non-empty and every requested permission
     * was granted. A single denial ends the attempt.
     */
    private val storagePermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.entries.all { it.value }) {
                takeScreenshot()
            }
        }

    /**
     * Starts camera and mic only when every permission in the request was granted. Otherwise
     * nothing happens, and the next isLiveOwner emission checks the permissions again.
     */
    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.entries.all { it.value }) {
                VdoLiveServiceManager.getInstance().startCameraAndMic()
            } }

    /**
     * Rooms visited before this one. init replaces the list with the "backStackRooms" extra when
     * present. changeRoom appends "v-" plus the current id and passes the list on to the next
     * room's intent.
     */
    private var backStackRooms: ArrayList<String> = ArrayList()

    val vdoViewModel: VdoRoomViewModel by activityViewModel()
    /**
     * Satisfies GiftSelectorViewModelOwner through the same activityViewModel delegate as the
     * other two view models.
     */
    override val giftSelectorViewModel: GiftSelectorViewModel by activityViewModel()
    internal val comboGiftViewModel: GiftComboViewModel by activityViewModel()

    /**
     * Upper bound on gift rows shown at once. The global layout listener recomputes it from the
     * list height. The gift queue compares it with giftDisplayList.size to choose its interval and
     * to decide whether an item may play.
     */
    private var maxShowGiftSize = 6
    lateinit var bannerSlideAnimationAdapter: BaseRecyclerViewAdapter
    /**
     * Banners currently bound to the banner list. When each slide-out animation ends, its first
     * entry is removed and the adapter is rebound with what remains.
     */
    val bannerTempList: MutableList<BaseRecyclerViewItem> = arrayListOf()

    lateinit var giftAnimationAdapter: GiftListDisplayableAdapter
    /**
     * Gift items currently on screen. Only its size is read here, against maxShowGiftSize, in the
     * gift queue's lambdas.
     */
    val giftDisplayList: Queue<BaseRecyclerViewItem> = LinkedList()
    val giftComboAmountTempList: MutableMap<String, Int> = mutableMapOf()
    /**
     * Created once, from the gift queue callback, and then reused. onDestroy cancels it.
     */
    var giftRemoveTimer: Timer? = null

    /**
     * The three queues are lateinit and assigned in setupGiftNotificationQueue and
     * setupBannerQueue, which setupViews calls. They must not be touched before init has run.
     */
    lateinit var roomNotificationListPriorityQueue: ItemAnimationPriorityQueue<BaseRecyclerViewItem>
    lateinit var giftFullScreenAnimationPriorityQueue: ItemAnimationPriorityQueue<BaseRecyclerViewItem>
    lateinit var bannerPriorityQueue: ItemAnimationPriorityQueue<BaseRecyclerViewItem>
    private lateinit var eventBadgeRecyclerViewAdapter: VdoRoomRecyclerViewAdapter

    /**
     * A cancelled java.util.Timer cannot take new tasks, so setupLiveRoomInfoPk replaces this
     * instance each time it restarts the tick.
     */
    private var pkTimer = Timer()
    /**
     * Moves through STARTING, BATTLE and END in updatePkState. The start popup fires only on the
     * STARTING to BATTLE step, and the result popup only on the BATTLE to END step.
     */
    private var pkState = PkState.NONE
    /**
     * View ids with a coin spring running. animateCoinText adds the id before starting and returns
     * early for an id already present.
     */
    val animateCoinTextStatus = mutableSetOf<Int>()

    private var giftFloatingTransitionManager: FloatingTransitionManager? = null
    /**
     * Read from the "isForce" extra, default false.
     */
    private var isForceToChangeRoom = false
    /**
     * hideChatLayout compares against this flag, so a repeated request for the same state does not
     * run the fade again.
     */
    private var isChatHide = false
    fun isChatHide(): Boolean {
        return isChatHide
    }

    fun setChatHide(isHidden: Boolean) {
        this.isChatHide = isHidden
    }

    override fun onInflateViewBinding(): ActivityVdoRoomBinding {
        return ActivityVdoRoomBinding.inflate(layoutInflater)
    }

    /**
     * Window features must be requested before any content is set, so this comes ahead of
     * super.onCreate. Without login, init waits for loginResultLauncher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        // Users who are not logged in get the login screen first. init, and everything it wires
        // up, runs only after login succeeds or when the user is already logged in.
        if (!AuthService.isLogin()) {
            loginResultLauncher.launch(
                Actions.openLoginIntent(
                    this
                )
            )
        } else {
            init()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A cancelled login closes the room. A successful one
     * joins the room when liveId is already set, then runs init.
     */
    private val loginResultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_CANCELED) {
            finish()
        }
        if (result.resultCode == RESULT_OK) {
            // user has logged in, join the room
            liveId?.let {
                VdoLiveServiceManager.getInstance().startJoinRoomService(applicationContext, it)
            }
            init()
        }
    }

    // Release camera and mic while the owner is away
    override fun onPause() {
        super.onPause()
        // isOwner is a nullable Boolean. Comparing with true treats null (role not known yet) as a
        // viewer.
        if (VdoLiveServiceManager.getInstance().isOwner == true) {
            VdoLiveServiceManager.getInstance().stopCamaraAndMic()
        }
    }

    // Restart camera and mic for the owner, then rejoin the room
    override fun onResume() {
        super.onResume()
        if (VdoLiveServiceManager.getInstance().isOwner == true) {
            VdoLiveServiceManager.getInstance().startCameraAndMic()
        }

        // Rejoins on every resume. joinRoomAndGetComments asks for comments only when the chat
        // list is still empty, so returning to the screen does not reload a filled chat.
        liveId?.let {
            joinRoomAndGetComments(it)
        }
    }

    /**
     * Detaches the main video view, cancels the activity scope, then stops both timers, all before
     * the base class tears down.
     */
    override fun onDestroy() {
        clearVdoViews()
        coroutineScopeDelegate.cancel()
        giftRemoveTimer?.cancel()
        pkTimer.cancel()
        super.onDestroy()
    }

    /**
     * Does not call super, so back never closes the room directly. Owners are asked to end the
     * live, and viewers are asked to leave.
     */
    override fun onBackPressed() {
        if (VdoLiveServiceManager.getInstance().isOwner == true) {
            showEndLiveDialog()
        } else {
            showLeaveLiveDialog()
        }
    }

    /**
     * Order matters here. Cast playback is paused and the other service manager leaves its room
     * before the video service is initialized. liveId is read and validated next, because
     * setupViews hands it to the fragments. Observers are registered before the profile, coin and
     * gift fetches that will feed them.
     */
    private fun init() {
        pauseCastPlayback()

        // Any room held by LiveServiceManager is left before the video room is joined.
        LiveServiceManager.getInstance().leaveRoom()

        VdoLiveServiceManager.getInstance().initialize(applicationContext,
            AuthService,
            UserApiService(),
            LiveApiService(),
            PkApiService(),
            MissionApiService()
        )

        intent.extras?.let {
            // A missing "liveId" extra becomes "-1", which the check below turns into finish().
            liveId = it.getString("liveId", "-1")
            isForceToChangeRoom = it.getBoolean("isForce", false)
            val backStackRooms = it.getStringArrayList("backStackRooms")
            // The back-stack list from the extras replaces the field only when the extra exists.
            // Otherwise the empty list from construction stays.
            if (backStackRooms != null) {
                this@VdoRoomActivity.backStackRooms = backStackRooms
            }
        }
        liveId?.let {
            // Any id other than -1 is stored as a BigInteger on the view model. For example
            // "12345" becomes vdoViewModel.liveId 12345, while "-1" or a null liveId finishes the
            // activity.
            if (BigInteger(it).compareTo(BigInteger("-1")) != 0) {
                vdoViewModel.liveId = BigInteger(it)
            } else {
                finish()
            }
        } ?: run {
            finish()
        }

        liveId?.let {
            Analytics.getInstance().logLiveRoom(it)
        }

        setupViews()

        // Each message posted about a gift send shows as a short toast.
        giftSelectorViewModel.sendGiftResponseMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        // Viewer path of the screenshot. The player's frame is saved only outside PK rooms and
        // only while the main video is playing.
        VdoLiveServiceManager.getInstance().playerScreenShot.observe(this) { vdoBitmap ->
            if (LiveRoomType.convertType(vdoViewModel.roomType.value) != LiveRoomType.PK && VdoLiveServiceManager.getInstance().isMainVdoPlaying()) {
                saveSS(vdoBitmap)
            }
        }

        // Owner path of the screenshot. The pusher's frame is saved only outside PK rooms and only
        // while publishing.
        VdoLiveServiceManager.getInstance().pusherScreenShot.observe(this) { vdoBitmap ->
            if (LiveRoomType.convertType(vdoViewModel.roomType.value) != LiveRoomType.PK && VdoLiveServiceManager.getInstance().isPushPublishing()) {
                saveSS(vdoBitmap)
            }
        }

        // In PK the opponent's frame arrives here. The main frame is the last pusher frame for the
        // owner and the last player frame for a viewer. savePkSS drops the save when that main
        // frame is null.
        VdoLiveServiceManager.getInstance().pkScreenShot.observe(this) { subBitmap ->
            val mainBitmap: Bitmap? = if (VdoLiveServiceManager.getInstance().isOwner == true) VdoLiveServiceManager.getInstance().pusherScreenShot.value else VdoLiveServiceManager.getInstance().playerScreenShot.value
            if (VdoLiveServiceManager.getInstance().isMainVdoPlaying() || VdoLiveServiceManager.getInstance().isPkVdoPlaying()) {
                savePkSS(mainBitmap, subBitmap)
            }
        }

        // These three fetches fill the profile used by the gift comparator, the coin balance and
        // the gift list for the picker.
        vdoViewModel.fetchMyProfile()
        giftSelectorViewModel.getCoinAmount()
        giftSelectorViewModel.getGiftList()
    }

    private fun pauseCastPlayback() {
        // When no cast player instance exists, the safe call does nothing.
        ExoPlayerInstance.getInstance()?.playPause(false)
    }

    private fun joinRoomAndGetComments(liveId: String) {
        joinRoom(liveId)

        // Comments are requested only when the chat list is null or empty, so each resume does not
        // refetch history.
        if (vdoViewModel.chatList.value.isNullOrEmpty())
            WsClientManager.getComments()
    }

    private fun joinRoom(liveId: String) {
        VdoLiveServiceManager.getInstance().startJoinRoomService(applicationContext, liveId)
    }

    /**
     * The room progress bar stays visible until the first non-null liveRoomInfo reaches
     * setupLiveRoomInfo. The gift list is set up before its queue, because the queue's setup
     * attaches a layout listener to that list.
     */
    private fun setupViews() {
        binding.liveRoomProgressBar.visibility = View.VISIBLE

        // gift animation
        giftFloatingTransitionManager = FloatingTransitionManager(this).apply {
            anchorView = binding.liveRoomGiftAnchor
        }

        // fragments
        setupFragments()
        setupGiftAnimationRecyclerView()
        setupGiftNotificationQueue()
        setupViewWithViewModel()
        setupBannerRecyclerView()
        setupBannerQueue()
    }

    /**
     * The chat and combo-gift fragments go in one transaction. replace swaps out any fragment
     * already in those containers instead of stacking another.
     */
    private fun setupFragments() {
        // Chat
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.live_room_chat_container,
                VdoRoomChatFragment.newInstance(liveId),
                "VdoRoomChatFragment"
            )
            .replace(R.id.live_room_combo_gift_container,
                GiftComboFragment.newInstance().apply {
                    // Combo sends from the fragment go through createGiftComboListener to the
                    // room's view model.
                    listener = createGiftComboListener()
                },
                "GiftComboFragment"
            )
            .commit()

        //swipe hide
        val swipeHideTouchListener = SwipeToHideListener(this)

        // The swipe listener handles touches on the whole parent layout.
        binding.parentLayout.setOnTouchListener(swipeHideTouchListener)
    }

    /**
     * A send needs both the gift id and the room owner's uid. When either is null the send is
     * dropped without any message. After a send, sentPrice is reset to 0 and the coin balance
     * reported by the fragment is stored.
     */
    private fun createGiftComboListener(): GiftComboFragment.GiftComboListener {
        return object: GiftComboFragment.GiftComboListener {
            override fun onSendComboGift(gift: GiftItem, amount: Int, isCombo: Boolean, userCoin: Int) {
                gift.id?.let { giftId ->
                    vdoViewModel.ownerInfo.value?.uid?.let { roomOwnerId ->
                        vdoViewModel.sendGiftMessage(giftId, amount, roomOwnerId, isCombo)
                        giftSelectorViewModel.sentPrice = 0
                        giftSelectorViewModel.userCoinAmount = userCoin
                    }
                }
            }
        }
    }

    private fun setupGiftAnimationRecyclerView() {
        // All four item animations (add, remove, change, move) share this one resource duration.
        val slideAniInterval = resources.getInteger(R.integer.anim_gift_item_duration).toLong()

        giftAnimationAdapter = GiftListDisplayableAdapter()
        binding.liveRoomGiftAnimationRv.apply {
            // A one-column grid with zero spacing gives a vertical list of gift rows.
            layoutManager = GridLayoutManager(this@VdoRoomActivity, 1)
            adapter = giftAnimationAdapter
            addItemDecoration(GridSpacingItemDecoration(1, 0, true))
            itemAnimator = SlideInLeftAnimator().apply {
                addDuration = slideAniInterval
                removeDuration = slideAniInterval
                changeDuration = slideAniInterval
                moveDuration = slideAniInterval
            }
        }
    }

    /**
     * Durations come from integer resources. giftAniInterval also serves as a java.util.Timer
     * delay and period below, so it is read in milliseconds.
     */
    private fun setupGiftNotificationQueue() {

        val coinAniMinInterval = resources.getInteger(R.integer.anim_coin_min_duration).toLong()
        val coinAniInterval = resources.getInteger(R.integer.anim_gift_max_duration).toLong()
        val giftAniInterval = resources.getInteger(R.integer.anim_gift_base_duration).toLong()
        val giftFloatingItemInterval = resources.getInteger(R.integer.anim_gift_floating_item_duration).toLong()
        val newListenerFullScreenInterval = resources.getInteger(R.integer.anim_new_listener_full_screen_duration).toLong()
        val newListenerInterval = resources.getInteger(R.integer.anim_new_listener_small_duration).toLong()

        // Each gift row is counted as live_new_gift_height plus 5 px, the px extension taking 5 as
        // its input. For example, with a 1000 px tall list and a row of 195 + 5 = 200 px, maxSize
        // is 5.
        if (binding.liveRoomGiftAnimationRv.viewTreeObserver.isAlive) {
            val height = resources.getDimension(R.dimen.live_new_gift_height) + 5.px.toFloat()
            // The listener is never removed, so the limit is recomputed on every layout pass of
            // the tree. Any exception from that computation is swallowed.
            binding.liveRoomGiftAnimationRv.viewTreeObserver.addOnGlobalLayoutListener {
                try {
                    val maxSize = (binding.liveRoomGiftAnimationRv.height / height).toInt()
                    // A zero result, as when the list has no height yet, keeps the previous limit
                    // (6 at start).
                    if (maxSize >0 && maxSize != maxShowGiftSize) {
                        maxShowGiftSize = maxSize
                    }
                } catch (e: Exception) {}
            }
        }

        // own gifts first, then older gifts first
        val comparator = Comparator<BaseRecyclerViewItem> { item1, item2 ->
            when {
                // Gifts from the current user (matched against myProfile's uid) come before
                // others. Otherwise the older createAt comes first, and equal times compare as 0.
                // A gift sorts ahead of any other item, and two other items (new listeners) give 0.
                item1 is GiftDisplayableViewItem && item2 is GiftDisplayableViewItem -> {
                    val myUid = vdoViewModel.myProfile.value?.uid
                    if (item1.user.uid == myUid && item2.user.uid != myUid) {
                        -1
                    } else if (item1.user.uid != myUid && item2.user.uid == myUid) {
                        1
                    } else {
                        item1.createAt.time.compareTo(item2.createAt.time)
                    }
                }
                item1 is GiftDisplayableViewItem -> -1
                item2 is GiftDisplayableViewItem -> 1
                else -> 0
            }
        }

        roomNotificationListPriorityQueue = ItemAnimationPriorityQueue(
            comparator,
            {
                // Chooses the interval from how full the gift list is: giftFloatingItemInterval
                // while there is room, giftAniInterval once the list holds maxShowGiftSize items.
                if (giftDisplayList.size < maxShowGiftSize) giftFloatingItemInterval else giftAniInterval
            },
            MergeGiftNotification,
            AddGiftNotification(giftAniInterval, newListenerInterval, this),
            {
                // The null check means only one remove timer is ever created. Its task first runs
                // after giftAniInterval and then every giftAniInterval ms. For example, with 3000
                // it runs at 3 s, 6 s, 9 s and so on.
                if (giftRemoveTimer == null) {
                    giftRemoveTimer = Timer()
                    giftRemoveTimer?.let { timer ->
                        timer.scheduleAtFixedRate(GiftRemoveTask(this), giftAniInterval, giftAniInterval)
                    }
                }
            },
            {
                // play only while the gift list has room
                giftDisplayList.size < maxShowGiftSize
            }
        )

        // Full-screen playback uses the same comparator, so the user's own gifts also go first
        // here.
        giftFullScreenAnimationPriorityQueue = ItemAnimationPriorityQueue(
            comparator,
            GiftAnimDuration(coinAniInterval, newListenerFullScreenInterval, coinAniMinInterval),
            KeepQueuedItem,
            { playingItem ->
                when (playingItem) {
                    is GiftDisplayableViewItem -> {
                        // The when has no else branch, so items of other types reach neither
                        // animation view.
                        binding.liveRoomGiftAnimation.playAnimation(playingItem.giftDisplayItem, playingItem.user)
                    }
                    is NewListenerDisplayableViewItem -> {
                        binding.liveRoomNewListenerAnimation.playAnimation(playingItem.user)
                    }
                }
            },
            IgnoreGiftItem
        )
    }

    private fun setupViewWithViewModel() {
        // Room info observers come first, so the LiveData read by the later setups are already fed
        // when those observers start.
        setupLiveRoomInfo()
        setupCoverImage()
        setupWithRoomType()
        setupMission()
        setupVdoLoadingIndicator()
    }

    /**
     * Room type is read from liveRoomInfo when a loading flag emits. A room-type change alone does
     * not reset these spinners until the next loading emission.
     */
    private fun setupVdoLoadingIndicator() {
        VdoLiveServiceManager.getInstance().apply {
            // Outside PK the main loading flag drives the full-screen spinner. In PK it drives the
            // first slot's spinner instead.
            vdoMainIsLoading.observe(this@VdoRoomActivity) { isLoading ->
                val roomType = LiveRoomType.convertType(liveRoomInfo.value?.type)
                if (roomType != LiveRoomType.PK) {
                    binding.progressVdoLoading.visibility = if(isLoading) View.VISIBLE else View.GONE
                    binding.progressVdoPk1Loading.visibility = View.GONE
                }else {
                    binding.progressVdoLoading.visibility = View.GONE
                    binding.progressVdoPk1Loading.visibility = if(isLoading) View.VISIBLE else View.GONE
                }
            }

            // The PK stream's loading flag shows the second slot's spinner only in PK rooms and
            // keeps it hidden otherwise.
            vdoPkIsLoading.observe(this@VdoRoomActivity) { isLoading ->
                val roomType = LiveRoomType.convertType(liveRoomInfo.value?.type)
                if (roomType == LiveRoomType.PK) {
                    binding.progressVdoPk2Loading.visibility = if(isLoading) View.VISIBLE else View.GONE
                }else {
                    binding.progressVdoPk2Loading.visibility = View.GONE
                }
            }
        }
    }

    private fun setupLiveRoomInfo() {
        // Passed to each gift launcher below.
        val giftAniInterval = resources.getInteger(R.integer.anim_gift_base_duration).toLong()

        VdoLiveServiceManager.getInstance().apply {

            // Each field is posted only when it differs from the view model's current value.
            // Observers such as roomType's, which moves video views and adds observers, therefore
            // run again only on a real change.
            liveRoomInfo.observe(this@VdoRoomActivity) { roomInfo ->
                if (roomInfo != null) {
                    with(vdoViewModel) {
                        if (roomInfo != vdoViewModel.roomInfo.value) {
                            vdoViewModel.roomInfo.postValue(roomInfo)
                        }

                        if (liveTitle.value != roomInfo.title) {
                            liveTitle.postValue(roomInfo.title)
                        }

                        if (description.value != roomInfo.description) {
                            description.postValue(roomInfo.description)
                        }

                        if (ownerInfo.value != roomInfo.user) {
                            ownerInfo.postValue(roomInfo.user)

                            // The tag name under the hidden-chat logo is updated only when the
                            // owner changes.
                            binding.tvHideChatTagname.text =
                                "Caster ID : ${roomInfo.user?.tagName}"
                        }
                        if (coverImage.value != roomInfo.coverImageUrl) {
                            coverImage.postValue(roomInfo.coverImageUrl)
                        }

                        if (liveTotalLikes.value != roomInfo.totalLikes) {
                            liveTotalLikes.postValue(roomInfo.totalLikes)
                        }
                        if (liveTotalGifts.value != roomInfo.totalGifts) {
                            liveTotalGifts.postValue(roomInfo.totalGifts)
                        }
                        if (roomType.value != roomInfo.type) {
                            roomType.postValue(roomInfo.type)
                        }
                        if (roomTheme.value != roomInfo.theme) {
                            roomTheme.postValue(roomInfo.theme)
                        }

                        // Any non-null room info ends the initial loading state.
                        binding.liveRoomProgressBar.visibility = View.GONE
                    }
                }
            }

            // Each non-null role emission rebuilds the header and bottom fragments. An owner is
            // asked for missing camera and mic permissions first, and the owner's mission observer
            // is attached.
            isLiveOwner.observe(this@VdoRoomActivity) {
                it?.let {
                    if (it) {
                        if (!hasPermissions(this@VdoRoomActivity, permissions)) {
                            requestPermission()
                        }

                        setupMissionOwner()
                    }

                    setupRoleFragments(it)
                }
            }

            // Update speaking users list
            speakingUsers.observe(this@VdoRoomActivity){
                // Speaking users are copied into the view model for the fragments that read it.
                vdoViewModel.speakingUsers.postValue(it)
            }

            // chatItems and newChatItems both go through processChatItems. The second call passes
            // true for new-only batches.
            chatItems.observe(this@VdoRoomActivity) { list ->
                vdoViewModel.processChatItems(list)
            }

            newChatItems.observe(this@VdoRoomActivity) { list ->
                vdoViewModel.processChatItems(list, true)
            }

            roomTopUsers.observe(this@VdoRoomActivity) { top3Users  ->
                vdoViewModel.processRoomTopUsers(top3Users)
            }

            // Only an end signal for this room's id applies. Viewers are sent to the ended screen,
            // while owners only get RESULT_OK and the finish.
            endedLiveId.observe(this@VdoRoomActivity) { endedLiveId ->
                if (endedLiveId != null) {
                    if (endedLiveId == liveId) {
                        if (VdoLiveServiceManager.getInstance().isOwner != true) {
                            startActivity(
                                Actions.openLiveEnedIntent(
                                    this@VdoRoomActivity,
                                    getString(R.string.live_ended_title),
                                    getString(R.string.live_ended_msg)
                                )
                            )
                        }

                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }

            // A join rejection or kick-out for this room shows its message and closes the screen.
            // Ids of other rooms are ignored.
            joinRejectedLiveId.observe(this@VdoRoomActivity) { joinRejectedLiveId ->
                joinRejectedLiveId?.let {
                    if (it == liveId) {
                        Toast.makeText(
                            this@VdoRoomActivity,
                            getString(R.string.live_room_join_rejected_message),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                }
            }

            roomKickOutLiveId.observe(this@VdoRoomActivity) { kickOutLiveId ->
                kickOutLiveId?.let {
                    if (it == liveId) {
                        Toast.makeText(
                            this@VdoRoomActivity,
                            getString(R.string.live_room_room_kick_out_message),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                }
            }

            // NEW MEMBER LIVE RECYCLER VIEW ITEM
            newMember.observe(this@VdoRoomActivity){
                // Each emission starts its own coroutine in the activity scope on the Default
                // dispatcher. onDestroy cancels all of them.
                this@VdoRoomActivity.launch {
                    memberNotificationLauncher(it)
                }
            }

            // GIFT LIVE RECYCLER VIEW ITEM
            newGiftItem.observe(this@VdoRoomActivity){
                this@VdoRoomActivity.launch {
                    // Inside launch, this is the new coroutine's scope, which is handed to the
                    // launcher together with the gift interval.
                    giftSenderLauncher(this, it, giftAniInterval)
                }
            }

            newBannerItem.observe(this@VdoRoomActivity) {
                this@VdoRoomActivity.launch {
                    bannerLauncher(it)
                }
            }

            // open LIVE END SUMMARY
            liveSummary.observe(this@VdoRoomActivity){ summary ->
                setupLiveRoomInfoSummary(this@apply, summary)
            }

            // Setup observer to SHOW MISSION STAGE POPUP
            missionPopup.observe(this@VdoRoomActivity) { missionStage ->
                setupLiveRoomInfoMissionPopup(missionStage)
            }

            // Mission summaries and PK info are handled with the same service instance passed
            // along.
            missionSummary.observe(this@VdoRoomActivity) { summary ->
                setupLiveRoomInfoMissionSummary(this@apply, summary)
            }

            livePkInfo.observe(this@VdoRoomActivity) { pkInfo ->
                setupLiveRoomInfoPk(this@apply, pkInfo)
            }
        }
    }

    /**
     * Owner name, image and badge come from the service's current room info and are null when it
     * is missing. The service leaves the room and the activity finishes right after the summary
     * screen starts.
     */
    private fun setupLiveRoomInfoSummary(instance: VdoLiveServiceManager, summary: LiveSummary) {
        val user = VdoLiveServiceManager.getInstance().liveRoomInfo.value?.user
        val displayName = user?.displayName
        val profileImageUrl = user?.profileImageUrl
        val userBadge = user?.agency?.badgeUrl
        startActivity(
            Actions.openLiveSummaryIntent(
                this,
                summary.totalListener,
                summary.totalFollower,
                summary.totalGift,
                summary.totalCoin,
                summary.totalDurationInSecond,
                displayName,
                profileImageUrl,
                userBadge,
                true
            )
        )
        instance.leaveRoom()
        finish()
    }

    /**
     * A null stage is ignored. The title falls back to the content text, and the last argument is
     * true only when the type is exactly "stage_completed".
     */
    private fun setupLiveRoomInfoMissionPopup(missionStage: MissionPopup?) {
        missionStage?.let {
            MissionStageDialogFragment.newInstance(
                it.imageUrl.orEmpty(),
                it.title ?: it.content.orEmpty(),
                it.type == "stage_completed"
            ).show(supportFragmentManager, "MissionStagePopup")
        }
    }

    /**
     * Null text becomes "" and null user lists become empty lists. An unknown role counts as not
     * the owner.
     */
    private fun setupLiveRoomInfoMissionSummary(instance: VdoLiveServiceManager, summary: MissionSummaryItem) {
        MissionSummaryDialogFragment.newInstance(
            summary.title ?: "",
            summary.imageUrl ?: "",
            summary.content ?: "",
            summary.topSpendingUsers ?: listOf(),
            summary.supportUsers ?: listOf(),
            instance.isOwner ?: false
        ).show(supportFragmentManager, "MissionSummaryPopup")
    }

    /**
     * Does nothing until room info exists. isMainUser is true when the room's owner is PK user A.
     * The swaps below keep this room's owner in slot 1 (first avatar, first background, first coin
     * view) whichever side of the PK that owner holds.
     */
    private fun setupLiveRoomInfoPk(instance: VdoLiveServiceManager, pkInfo: PkInfo?) {
        val roomInfo = instance.liveRoomInfo.value ?:  return

        checkPkViewShow()

        pkInfo?.let {
            val isMainUser = roomInfo.user?.uid == pkInfo.userUidA
            val userCoin1 = if (isMainUser) binding.liveRoomPkContainer.liveRoomPkUserCoin1 else binding.liveRoomPkContainer.liveRoomPkUserCoin2
            val userCoin2 = if (isMainUser) binding.liveRoomPkContainer.liveRoomPkUserCoin2 else binding.liveRoomPkContainer.liveRoomPkUserCoin1
            val mainUserInfo = if (isMainUser) pkInfo.userA else pkInfo.userB
            val otherUserInfo = if (isMainUser) pkInfo.userB else pkInfo.userA

            // Slot 1 gets the room owner's blurred image and avatar, slot 2 the opponent's.
            ImageLoader.setBlurImage(this, mainUserInfo?.profileImageUrl ?: "", binding.vdoPkBg1)
            binding.vdoPkAvatar1.setImage(
                this,
                mainUserInfo?.profileImageUrl,
                mainUserInfo?.agency?.badgeUrl
            )

            ImageLoader.setBlurImage(this, otherUserInfo?.profileImageUrl ?: "", binding.vdoPkBg2)
            binding.vdoPkAvatar2.setImage(
                this,
                otherUserInfo?.profileImageUrl,
                otherUserInfo?.agency?.badgeUrl
            )

            // The PK header names and shows only the opponent.
            binding.liveRoomPkContainer.tvPkUserDisplayname.text =
                otherUserInfo?.displayName

            binding.liveRoomPkContainer.pkAvatarImage.setImage(
                this,
                otherUserInfo?.profileImageUrl,
                otherUserInfo?.agency?.badgeUrl
            )

            // Grouping follows the default locale. Under an English locale 1234567 becomes
            // "1,234,567". A null total leaves the text null.
            val user1Coins = pkInfo.totalSpendingA?.run {
                String.format("%,d", this)
            }
            val user2Coins = pkInfo.totalSpendingB?.run {
                String.format("%,d", this)
            }
            // Compared before assigning, so the coin spring plays only when a displayed total
            // actually changes.
            if (userCoin1.text != user1Coins) {
                animateCoinText(userCoin1)
            }
            if (userCoin2.text != user2Coins) {
                animateCoinText(userCoin2)
            }
            userCoin1.text = user1Coins
            userCoin2.text = user2Coins

            // The progress bar updates only once the start time has passed. Before that, only the
            // timer and state logic below run.
            pkInfo.startedAt?.let { startedAt ->
                if (startedAt.time <= Date().time) {
                    val user1TotalCoins = pkInfo.totalSpendingA ?: BigInteger.ZERO
                    val user2TotalCoins = pkInfo.totalSpendingB ?: BigInteger.ZERO
                    val totalCoins = user1TotalCoins.add(user2TotalCoins)

                    // With no coins on either side the bar gets the no-score background and its
                    // inner bar is left as it was.
                    if (totalCoins == BigInteger.ZERO) {
                        binding.liveRoomPkContainer.liveRoomPkProgress1.setBackgroundResource(R.drawable.bg_pk_progress_3_round)
                    } else {
                        binding.liveRoomPkContainer.liveRoomPkProgress1.setBackgroundResource(R.drawable.bg_pk_progress_2_round)

                        val mainUserTotalCoins = if (isMainUser) user1TotalCoins else user2TotalCoins
                        // The quotient is computed with DECIMAL64 precision, rounded half-even,
                        // so the owner's share keeps its fine steps. For example, 150 of 1000
                        // gives 0.15, 40 of 1000 gives 0.04, and 970 of 1000 gives 0.97. The 0.02
                        // and 0.98 limits below mark the edges of the middle band.
                        val mainPercent = BigDecimal(mainUserTotalCoins).multiply(BigDecimal("1.0"))
                            .divide(BigDecimal(totalCoins).multiply(BigDecimal("1.0")), MathContext.DECIMAL64)

                        // For example, 450 of 1000 gives 0.45: the middle band, the _m background,
                        // and an inner bar 45% of the outer width. 10 of 1000 gives 0.01, which
                        // hides the inner bar, and 990 of 1000 gives 0.99, which fills it.
                        if (mainPercent < BigDecimal("0.02")) {
                            binding.liveRoomPkContainer.liveRoomPkProgress2.visibility = View.GONE
                        } else if (mainPercent > BigDecimal("0.98")) {
                            binding.liveRoomPkContainer.liveRoomPkProgress2.setBackgroundResource(R.drawable.bg_pk_progress_4_round)
                            binding.liveRoomPkContainer.liveRoomPkProgress2.visibility = View.VISIBLE

                            // liveRoomPkProgress1 is the ConstraintLayout holding progress2, so
                            // the width percent is taken against the outer bar.
                            val set = ConstraintSet()
                            set.clone(binding.liveRoomPkContainer.liveRoomPkProgress1)
                            set.constrainPercentWidth(
                                binding.liveRoomPkContainer.liveRoomPkProgress2.id,
                                1f
                            )
                            set.applyTo(binding.liveRoomPkContainer.liveRoomPkProgress1)
                        } else {
                            if (mainPercent < BigDecimal("0.3")) {
                                binding.liveRoomPkContainer.liveRoomPkProgress2.setBackgroundResource(R.drawable.bg_pk_progress_round_s)
                            } else if (mainPercent < BigDecimal("0.6")) {
                                binding.liveRoomPkContainer.liveRoomPkProgress2.setBackgroundResource(R.drawable.bg_pk_progress_round_m)
                            } else {
                                binding.liveRoomPkContainer.liveRoomPkProgress2.setBackgroundResource(R.drawable.bg_pk_progress_round)
                            }
                            binding.liveRoomPkContainer.liveRoomPkProgress2.visibility = View.VISIBLE

                            val set = ConstraintSet()
                            set.clone(binding.liveRoomPkContainer.liveRoomPkProgress1)
                            set.constrainPercentWidth(
                                binding.liveRoomPkContainer.liveRoomPkProgress2.id,
                                mainPercent.toFloat()
                            )
                            set.applyTo(binding.liveRoomPkContainer.liveRoomPkProgress1)
                        }
                    }
                }
                // Every PK info emission that has a start time restarts the tick. The old timer is
                // cancelled and purged, state and text update at once, and a new timer fires at 0
                // ms and then every 1000 ms.
                pkTimer.cancel()
                pkTimer.purge()
                updatePkState()
                updatePkTimeText()
                pkTimer = Timer()
                pkTimer.schedule(LiveRoomInfoTimerTask(this@VdoRoomActivity), 0, 1000)
            }

            // The listener ignores fromUser, so the progress set by the volume observer below also
            // calls setPkVdoVolume, with the value that observer received.
            binding.seekPkVol.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    VdoLiveServiceManager.getInstance().setPkVdoVolume(progress)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}

            })

            VdoLiveServiceManager.getInstance().currentPkVolume.observe(this) { volume ->
                binding.seekPkVol.progress = volume
            }

            // Plays the opponent's stream: B when this room's owner is A, A otherwise. No stream
            // is started for a null URL.
            val streamUrl = if (isMainUser) pkInfo.playUrlB else pkInfo.playUrlA
            streamUrl?.let {
                VdoLiveServiceManager.getInstance().startPlayPkOnPkView(streamUrl)
            }

            // The volume button toggles the seek bar.
            binding.btnPkVol.setOnClickListener {
                binding.seekPkVol.visibility =
                    if (binding.seekPkVol.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Owners cannot leave from here. A viewer tapping the opponent is offered that room,
            // as "audio" when the opponent has no stream URL and "video" otherwise. changeRoom
            // picks its intent from that value.
            binding.liveRoomPkContainer.layoutPkUser.setOnClickListener {
                val isOwner = VdoLiveServiceManager.getInstance().isOwner
                if (isOwner == true) return@setOnClickListener

                val pkUserInfo = if (isMainUser) pkInfo.liveIdB else pkInfo.liveIdA
                val source = if (streamUrl.isNullOrBlank()) "audio" else "video"

                pkUserInfo?.let {
                    showChangeRoomDialog(it, source)
                }
            }
        }
    }

    private fun setupCoverImage() {
        // The owner's profile image fills both the blurred cover and the avatar, with an empty URL
        // when it is missing.
        vdoViewModel.ownerInfo.observe(this) { ownerInfo ->
            ImageLoader.setBlurImage(
                this,
                ownerInfo.profileImageUrl ?: "",
                binding.liveCoverImage
            )
            binding.liveAvatarImage.setImage(
                this,
                ownerInfo.profileImageUrl,
                ownerInfo.agency?.badgeUrl
            )
        }

        // The cover animation loops forever and is cropped to fill the view. Load failures are
        // only logged. The image delegate is sized to the full screen from system display metrics,
        // and its low-memory callback pauses the animation.
        binding.liveCoverAnimation.apply {
            repeatCount = LottieDrawable.INFINITE
            scaleType = ImageView.ScaleType.CENTER_CROP
            setFailureListener {
                Timber.e(it, "setAnimationFromUrl Error: ")
            }
            setImageAssetDelegate(PCLottieImageDelegate.getDelegate(
                this@VdoRoomActivity,
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            ) {
                Timber.d("liveCoverAnimation lowMemory")
                // pause on low memory
                binding.liveCoverAnimation.pauseAnimation()
            })
        }

        // Each theme change shows or hides the cover animation.
        vdoViewModel.roomTheme.observe(this) { theme ->
            setupCoverImageTheme(theme)
        }
    }

    /**
     * A non-blank chat background URL starts the cover animation on Main, while a null or blank
     * URL hides it. Both paths use launch(Dispatchers.Main) because the activity scope defaults to
     * Default.
     */
    private fun setupCoverImageTheme(theme: LiveRoomTheme) {
        if (!theme.chatBackgroundUrl.isNullOrBlank()) {
            try {
                theme.chatBackgroundUrl?.let {
                    launch(Dispatchers.Main) {
                        showCoverAnimation(it)
                    }
                }
            } catch (e: Exception) {}
        } else {
            launch(Dispatchers.Main) {
                hideCoverAnimation()
            }
        }
    }

    private fun setupWithRoomType() {
        // Horizontal paging for event badges, one badge per snap.
        val snapHelper = PagerSnapHelper()

        val eventBadgeRecyclerView = binding.rvEventBadge
        val linearLayoutManager = LinearLayoutManager(eventBadgeRecyclerView.context, RecyclerView.HORIZONTAL, false)

        // SnapHelper.attachToRecyclerView throws when the list already has an OnFlingListener, so
        // the listener is cleared first.
        eventBadgeRecyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(eventBadgeRecyclerView)

        eventBadgeRecyclerView.layoutManager = linearLayoutManager
        eventBadgeRecyclerView.isNestedScrollingEnabled = false

        eventBadgeRecyclerViewAdapter = VdoRoomRecyclerViewAdapter().apply {
            viewModel = vdoViewModel
        }
        eventBadgeRecyclerView.adapter = eventBadgeRecyclerViewAdapter

        eventBadgeRecyclerView.addOnScrollListener(
            VdoRoomScrollListener(snapHelper, linearLayoutManager, eventBadgeRecyclerView, this)
        )

        // Badges are hidden when the list is empty or the room is a mission room. The page dots
        // show only for two or more badges.
        vdoViewModel.eventBadgeList.observe(this@VdoRoomActivity) { list ->
            eventBadgeRecyclerViewAdapter.setRecyclerItem(list)

            binding.layoutEventBadge.visibility =
                if (list.isEmpty() || LiveRoomType.convertType(vdoViewModel.roomType.value) == LiveRoomType.MISSION) View.GONE else View.VISIBLE
            binding.indicatorEventBadge.apply {
                visibility = if (list.isEmpty() || list.size == 1) View.GONE else View.VISIBLE

                // PageIndicatorView parameter, smaller dots for more events
                if (list.size > 5) {
                    setRadius(2)
                    setPadding(3)
                } else {
                    setRadius(4)
                    setPadding(6)
                }

                count = list.size
            }
        }

        vdoViewModel.roomType.observe(this) { liveRoomType ->
            setupWithRoomTypeChanged(liveRoomType)
        }

        // Loaded after the observer is attached, so the first result reaches the adapter.
        vdoViewModel.loadEventBadge()
    }

    /**
     * PK rooms move both videos into the split slots and show like and gift counts in the PK
     * header, with the gift count visible only to owners. Mission rooms keep the single video and
     * load the mission fragment. Other rooms keep the single video, and only owners load available
     * missions. Both calls below the when run for every type.
     */
    private fun setupWithRoomTypeChanged(roomType: String?) {
        when (LiveRoomType.convertType(roomType)) {
            LiveRoomType.PK -> {
                setVdoToPkView()

                vdoViewModel.apply {
                    // These two observers are added on each switch into PK.
                    liveTotalLikes.observe(this@VdoRoomActivity) {
                        binding.liveRoomPkContainer.liveHeaderLikesCountText.text = StrFormatter.decimal(it)
                    }

                    liveTotalGifts.observe(this@VdoRoomActivity) {
                        if (VdoLiveServiceManager.getInstance().isOwner == true) {
                            binding.liveRoomPkContainer.liveHeaderGiftsCountFrame.visibility = View.VISIBLE
                            binding.liveRoomPkContainer.liveHeaderGiftsCountText.text = StrFormatter.decimal(it)
                        } else {
                            binding.liveRoomPkContainer.liveHeaderGiftsCountFrame.visibility = View.GONE
                        }
                    }
                }
            }
            LiveRoomType.MISSION -> {
                setVdoToMainView()

                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.live_room_event_container,
                        MissionRoomLayoutFragment(
                            VdoLiveServiceManager.getInstance().missionDetail,
                            VdoLiveServiceManager.getInstance().missionProgress
                        ),
                        "MissionFragment"
                    )
                    .commit()

                binding.liveRoomEventContainer.visibility = View.VISIBLE
                binding.layoutEventBadge.visibility = View.GONE
                binding.tvMissionCount.visibility = View.GONE
                binding.layoutMission.visibility = View.VISIBLE
                // A missing start time defaults to an earlier Date(), so the later Date() is never
                // before it and the stats dialog opens. Only a start time still in the future
                // shows the info dialog.
                val missionDetailOnClick: (View?) -> Unit = {
                    val startedTime = VdoLiveServiceManager.getInstance().missionDetail.value?.missionStartTime ?: Date()
                    val isMissionStart = Date() >= startedTime
                    if (!isMissionStart) {
                        val missionInfoDialogFragment = MissionInfoDialogFragment(
                            VdoLiveServiceManager.getInstance().missionDetail
                        )
                        missionInfoDialogFragment.show(supportFragmentManager, "missionInfoDialog")
                    } else {
                        val missionStatDialogFragment =
                            MissionStatsDialogFragment(
                                VdoLiveServiceManager.getInstance().liveRoomInfo,
                                VdoLiveServiceManager.getInstance().missionDetail,
                                VdoLiveServiceManager.getInstance().missionProgress
                            )
                        missionStatDialogFragment.show(supportFragmentManager, "missionStatsDialog")
                    }
                }
                // The mission button and the event container share the same click handler.
                binding.layoutMission.setOnClickListener(missionDetailOnClick)
                binding.liveRoomEventContainer.setOnClickListener(missionDetailOnClick)
            }
            else -> {
                setVdoToMainView()

                binding.liveRoomEventContainer.visibility = View.GONE
                binding.layoutEventBadge.visibility = View.VISIBLE
                if (VdoLiveServiceManager.getInstance().isOwner == true) {
                    vdoViewModel.loadAvailableMission()
                } else {
                    binding.layoutMission.visibility = View.GONE
                }
            }
        }
        checkPkViewShow()
        // Leaving PK stops the opponent's stream. Inside PK, setupLiveRoomInfoPk starts it.
        if (LiveRoomType.convertType(roomType) != LiveRoomType.PK) {
            VdoLiveServiceManager.getInstance().stopPlayPkView()
        }
    }

    /**
     * The main container is emptied first. Each video view is then removed from its current
     * parent, because Android throws when adding a view that already has one. The chat's top moves
     * up to guidelineH2 so the split videos keep their space.
     */
    private fun setVdoToPkView() {
        if (this.binding.vdoLayout.childCount > 0)
            this.clearVdoViews()

        val vdoView = VdoLiveServiceManager.getInstance().vdoView
        (vdoView?.parent as? ViewGroup)?.removeView(vdoView)
        binding.vdoPk1.addView(vdoView)

        val vdoPkView = VdoLiveServiceManager.getInstance().vdoPkView
        (vdoPkView?.parent as? ViewGroup)?.removeView(vdoPkView)
        binding.vdoPk2.addView(vdoPkView)

        binding.vdoPkAvatar1.visibility = View.VISIBLE
        binding.vdoPkAvatar2.visibility = View.VISIBLE
        binding.vdoPkBg1.visibility = View.VISIBLE
        binding.vdoPkBg2.visibility = View.VISIBLE
        binding.liveCoverImage.visibility = View.GONE
        binding.liveAvatarImage.visibility = View.GONE

        binding.btnPkVol.visibility = View.VISIBLE
        binding.seekPkVol.visibility = View.GONE

        val set = ConstraintSet()
        set.clone(binding.mainConstraintLayout)
        set.connect(binding.liveRoomChatContainer.id, ConstraintSet.TOP, binding.guidelineH2.id, ConstraintSet.TOP)
        set.applyTo(binding.mainConstraintLayout)
    }

    private fun setVdoToMainView() {
        // The video is moved only when the main container is empty, so a repeat call does not
        // detach and re-add it. Clearing the PK slots also releases the PK view.
        if (this.binding.vdoLayout.childCount <= 0) {
            if (binding.vdoPk1.childCount > 0)
                binding.vdoPk1.removeAllViews()

            if (binding.vdoPk2.childCount > 0)
                binding.vdoPk2.removeAllViews()

            val vdoView = VdoLiveServiceManager.getInstance().vdoView
            (vdoView?.parent as? ViewGroup)?.removeView(vdoView)
            vdoView?.let {
                binding.vdoLayout.addView(it)
            }
        }

        binding.vdoPkAvatar1.visibility = View.GONE
        binding.vdoPkAvatar2.visibility = View.GONE
        binding.vdoPkBg1.visibility = View.GONE
        binding.vdoPkBg2.visibility = View.GONE
        binding.liveCoverImage.visibility = View.VISIBLE
        binding.liveAvatarImage.visibility = View.VISIBLE

        binding.btnPkVol.visibility = View.GONE
        binding.seekPkVol.visibility = View.GONE

        val set = ConstraintSet()
        set.clone(binding.mainConstraintLayout)
        // The chat's top returns to guidelineH65.
        set.connect(binding.liveRoomChatContainer.id, ConstraintSet.TOP, binding.guidelineH65.id, ConstraintSet.TOP)
        set.applyTo(binding.mainConstraintLayout)
    }

    private fun setupBannerRecyclerView() {
        // Every item given to this adapter must be a BannerViewItem, because the cast throws
        // otherwise. Each of the three holder types binds image, title and content and starts the
        // slide animation. Only global banners react to taps.
        bannerSlideAnimationAdapter = BaseRecyclerViewAdapter(BannerViewHolderFactory) { holder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, position: Int ->

            val item = viewItem as BannerViewItem

            if (holder is GiftBuffSlideItemViewHolder) {
                ImageLoader.setImage(
                    this,
                    item.imageUrl,
                    holder.ivGift
                )
                holder.tvGiftSender.text = item.title
                holder.tvContent.text = item.content

                startBannerSlideAnimation(holder.movingLayout)
            } else if (holder is GlobalBannerItemViewHolder) {
                ImageLoader.setImage(
                    this,
                    item.imageUrl,
                    holder.ivBanner
                )
                holder.tvBannerTitle.text = item.title
                holder.tvContent.text = item.content

                startBannerSlideAnimation(holder.movingLayout)

                holder.movingLayout.setOnClickListener {
                    // the owner cannot switch rooms
                    if (VdoLiveServiceManager.getInstance().isOwner != true) {
                        item.liveId?.let {
                            showChangeRoomDialog(it,
                                item.source
                            )
                        }
                    }
                }
            } else if (holder is MissionBannerItemViewHolder) {
                ImageLoader.setImage(
                    this,
                    item.imageUrl,
                    holder.ivMission
                )
                holder.tvTitle.text = item.title
                holder.tvContent.text = item.content
                startBannerSlideAnimation(holder.movingLayout)
            }
        }

        binding.liveRoomBannerRv.apply {
            layoutManager = GridLayoutManager(this@VdoRoomActivity, 1)
            adapter = bannerSlideAnimationAdapter
            addItemDecoration(GridSpacingItemDecoration(1, 0, true))
        }
    }

    /**
     * A room change needs explicit confirmation. Cancel just closes the dialog.
     */
    private fun showChangeRoomDialog(liveId: BigInteger, source: String)  {
        AlertPopupDialogFragment.Builder(this)
            .setMessage(getString(R.string.change_live_confirmation))
            .setPositiveButton(R.string.confirm) { _, _ ->
                changeRoom(liveId, source)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * A blank source does nothing. "video" opens another video room and any other value opens the
     * other room type. Either way the current id is pushed onto the back stack as "v-<id>". The
     * service leaves the room before the new activity starts and this one finishes.
     */
    private fun changeRoom(liveId: BigInteger, source: String) {
        if (source.isNotBlank()) {
            val intent = if (source == "video") {
                backStackRooms.add("v-" + vdoViewModel.liveId.toString())
                Actions.openVdoRoomIntent(
                    applicationContext,
                    liveId.toString(),
                    false,
                    backStackRooms
                )
            } else {
                backStackRooms.add("v-" + vdoViewModel.liveId.toString())
                Actions.openLiveRoomIntent(
                    applicationContext,
                    liveId.toString(),
                    false,
                    backStackRooms
                )
            }

            VdoLiveServiceManager.getInstance().leaveRoom()
            startActivity(intent)
            finish()
        }
    }

    private fun startBannerSlideAnimation(layoutToMove: View) {
        val slideAnimationDurationCostant = resources.getInteger(R.integer.anim_gift_slide_duration).toLong()

        val layoutWidth: Int
        val layoutHeight: Int
        // On API 30 and above the usable width and height are the window bounds minus the system
        // bar insets. Older versions use the default display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            layoutWidth =
                windowMetrics.bounds.width() - insets.left - insets.right
            layoutHeight =
                windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics =
                DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            layoutWidth = displayMetrics.widthPixels
            layoutHeight = displayMetrics.heightPixels
        }
        // The pixel counts are passed straight as measure specs. With no mode bits set they mean
        // UNSPECIFIED, so measuredWidth is the layout's own preferred width.
        layoutToMove.measure(layoutWidth, layoutHeight)
        // The banner slides from the right edge of the window until fully off the left. For
        // example, with a 1080 px window and an 800 px banner, X runs from 1080 to -800.
        val displayOutAnim = ObjectAnimator.ofFloat(
            layoutToMove, View.X,
            (layoutWidth * 1f),
            (-1f) * layoutToMove.measuredWidth
        )
        // 200 ms shorter than the slide constant, which the banner queue also uses.
        displayOutAnim.duration = slideAnimationDurationCostant - 200
        displayOutAnim.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(anim: Animator) {
                // Each finished slide drops the list's first banner and rebinds the adapter with
                // the rest.
                val list= bannerTempList.apply { removeAt(0)}
                bannerSlideAnimationAdapter.setRecyclerItem(list)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        displayOutAnim.start()
    }

    private fun setupBannerQueue() {
        val slideAnimationDurationCostant = resources.getInteger(R.integer.anim_gift_slide_duration).toLong()
        // The banner queue's duration is built from the same slide constant. Its play callback
        // runs addPlayingBanner on Main, because the activity scope defaults to Default.
        bannerPriorityQueue = ItemAnimationPriorityQueue(
            Comparator { _, _ ->
                -1
            },
            BannerSlideDuration(slideAnimationDurationCostant),
            BannerQueueItemSelector,
            { playingItem ->
                launch(Dispatchers.Main) {
                    addPlayingBanner(playingItem)
                }
            },
            BannerItemConsumer
        )
    }

    /**
     * Replaced on each role emission, so a role change swaps the header and bottom controls to
     * match.
     */
    private fun setupRoleFragments(isLiveOwner: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.live_room_header_container,
                VdoRoomHeaderFragment.newInstance(liveId, isLiveOwner),
                "VdoRoomHeaderFragment")
            .replace(R.id.live_room_bottom_control_container,
                VdoRoomBottomControlFragment.newInstance(liveId, isLiveOwner),
                "VdoRoomBottomControlFragment")
            .commit()
    }

    private fun requestPermission() {
        // BLUETOOTH_CONNECT is a runtime permission from API 31 on, so it is added to the array
        // before the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = permissions.toMutableList().run {
                add(Manifest.permission.BLUETOOTH_CONNECT)
                toTypedArray()
            }
        }
        permissionResultLauncher.launch(permissions)
    }

    /**
     * True only when every listed permission is granted. An empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>) = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * With storage access, the service is asked for a PK or single snapshot depending on the room
     * type. The bitmaps come back through the three screenshot observers set in init. Otherwise
     * the request is launched, and its callback calls this again on full grant. Any Throwable is
     * printed and swallowed.
     */
    fun takeScreenshot() {
        try {
            if (hasPermissions(this, storagePermission)) {
                VdoLiveServiceManager.getInstance().takeSnapshot(LiveRoomType.convertType(vdoViewModel.roomType.value) == LiveRoomType.PK)
            } else {
                storagePermissionResultLauncher.launch(storagePermission)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun saveSS(vdoBitmap: Bitmap) {
        // The layout is drawn on Main, because View.draw must run on the UI thread. Saving then
        // moves to a Default coroutine. A layout with zero size yields no bitmap and nothing is
        // saved.
        CoroutineScope(Dispatchers.Main).launch {
            binding.parentLayout.let { layout ->
                getBitmapFromView(layout)?.let {
                    CoroutineScope(Dispatchers.Default).launch {
                        saveSSImage(vdoBitmap, it)
                    }
                }
            }
        }
    }

    private fun savePkSS(mainBitmap: Bitmap?, subBitmap: Bitmap) {
        // Same split as saveSS. A null main frame means nothing is saved even though the layout
        // was drawn.
        CoroutineScope(Dispatchers.Main).launch {
            binding.parentLayout.let { layout ->
                getBitmapFromView(layout)?.let {
                    CoroutineScope(Dispatchers.Default).launch {
                        mainBitmap?.let { main -> savePkSSImage(main, subBitmap, it) }
                    }
                }
            }
        }
    }

    private suspend fun getBitmapFromView(view: View): Bitmap? {
        // createBitmap throws for a zero width or height, so views not yet laid out return null.
        return if (view.width >= 1 && view.height >= 1) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } else {
            null
        }
    }

    /**
     * The result has the front bitmap's size and config. back is drawn at the origin first and
     * front on top, so back pixels beyond front's bounds are cut off, and back shows only through
     * transparent parts of front.
     */
    fun mergeSS(back: Bitmap, front: Bitmap): Bitmap {
        val result: Bitmap = Bitmap.createBitmap(front.width, front.height, front.config)
        val canvas = Canvas(result)

        canvas.drawBitmap(back, 0f, 0f, null)
        canvas.drawBitmap(front, 0f, 0f, null)
        return result
    }

    fun mergePkSS(mainPlayer: Bitmap?, subPlayer: Bitmap, front: Bitmap): Bitmap {
        val result: Bitmap = Bitmap.createBitmap(front.width, front.height, front.config)
        val canvas = Canvas(result)

        // Each video frame is placed at its slot's position in the window. The layout drawing goes
        // on last, so overlays stay on top and videos show only where it is transparent.
        val pk1Location = IntArray(2);
        binding.vdoPk1.getLocationInWindow(pk1Location)
        mainPlayer?.let {
            canvas.drawBitmap(it, pk1Location[0].toFloat(), pk1Location[1].toFloat(), null)
        }

        val pk2Location = IntArray(2);
        binding.vdoPk2.getLocationInWindow(pk2Location)
        canvas.drawBitmap(subPlayer, pk2Location[0].toFloat(), pk2Location[1].toFloat(), null)

        canvas.drawBitmap(front, 0f, 0f, null)

        return result
    }

    /**
     * Only the main video view is detached from the main container. Any exception is logged.
     */
    private fun clearVdoViews() {
        try {
            val vdoView = VdoLiveServiceManager.getInstance().vdoView
            binding.vdoLayout.removeView(vdoView)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Confirming only asks the service to stop the live. This screen is closed later, by the
     * endedLiveId or liveSummary observers.
     */
    private fun showEndLiveDialog() {
        AlertPopupDialogFragment.Builder(this)
            .setMessage(getString(R.string.stop_live_confirmation))
            .setPositiveButton(R.string.confirm) { _, _ ->
                VdoLiveServiceManager.getInstance().stopLiveRoom()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showLeaveLiveDialog() {
        AlertPopupDialogFragment.Builder(this)
            .setMessage(getString(R.string.leave_live_confirmation))
            .setPositiveButton(R.string.confirm) { _, _ ->
                VdoLiveServiceManager.getInstance().leaveRoom()
                finish()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun setupMission() {
        // The mission button shows the running mission's image whenever missionDetail has one.
        VdoLiveServiceManager.getInstance().missionDetail.observe(this) { missionDetail ->
            missionDetail?.mission?.imageUrl?.let {
                ImageLoader.setImage(
                    this,
                    it,
                    binding.ivMissionBtn
                )
            }
        }
    }

    /**
     * Attached on each owner emission of isLiveOwner. In mission rooms the event container and
     * mission button are shown. Elsewhere everything starts hidden, and the button with its
     * attempt count appears only when availableAttempt is above 0; a null count counts as 0.
     */
    private fun setupMissionOwner() {
        vdoViewModel.availableMissions.observe(this) { missionDetail ->
            missionDetail?.mission?.imageUrl?.let {
                ImageLoader.setImage(
                    this,
                    it,
                    binding.ivMissionBtn
                )
            }
            when (LiveRoomType.convertType(vdoViewModel.roomType.value)) {
                LiveRoomType.MISSION -> {
                    binding.liveRoomEventContainer.visibility = View.VISIBLE
                    binding.layoutEventBadge.visibility = View.GONE
                    binding.tvMissionCount.visibility = View.GONE
                    binding.layoutMission.visibility = View.VISIBLE
                }
                else -> {
                    binding.liveRoomEventContainer.visibility = View.GONE
                    binding.layoutEventBadge.visibility = View.VISIBLE
                    binding.tvMissionCount.visibility = View.GONE
                    binding.layoutMission.visibility = View.GONE
                    if ((missionDetail?.availableAttempt ?: 0) > 0) {
                        binding.tvMissionCount.text = missionDetail?.availableAttempt.toString()
                        binding.tvMissionCount.visibility = if (LiveRoomType.convertType(vdoViewModel.roomType.value) != LiveRoomType.MISSION) View.VISIBLE else View.GONE
                        binding.layoutMission.visibility = View.VISIBLE
                        // The tutorial dialog opens with the mission's id and rule and the current
                        // room id. With no mission detail a tap does nothing.
                        binding.layoutMission.setOnClickListener {
                            missionDetail?.let {
                                val newMissionDialogFragment = MissionTutorialDialogFragment.newInstance(
                                    true,
                                    it.mission?.id,
                                    it.mission?.rule,
                                    VdoLiveServiceManager.getInstance().liveRoomInfo.value?.id)
                                newMissionDialogFragment.show(supportFragmentManager, "startMissionDialogFragment")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One spring per view id: the id is added before start, and later calls for that id return
     * early while it stays in the set. The spring runs from 0 to 1 with bounciness 15 and speed
     * 25, and the listener receives the two colors and the id.
     */
    private fun animateCoinText(coinTextView: TextView) {
        val id = coinTextView.id
        if (animateCoinTextStatus.contains(id)) return

        val specifiedColor = ContextCompat.getColor(applicationContext, R.color.accent_font)
        val originalColor = ContextCompat.getColor(applicationContext, R.color.accent_enable_btn)

        SpringHelper.createWithBouncinessAndSpeed(0f, 1f, 15.0, 25.0)
            .reboundListener(CoinTextReboundListener(coinTextView, specifiedColor, originalColor, this, id))
            .apply {
                animateCoinTextStatus.add(id)
            }.start()
    }

    /**
     * In PK the PK container is shown and the badge and mission layouts are forced hidden. Outside
     * PK those two keep whatever visibility they already had, and only the PK container is hidden.
     */
    private fun checkPkViewShow() {
        val roomInfo = VdoLiveServiceManager.getInstance().liveRoomInfo.value
        val isPK = LiveRoomType.convertType(roomInfo?.type) == LiveRoomType.PK
        binding.liveRoomPkContainer.root.visibility =
            if (isPK) View.VISIBLE else View.GONE
        binding.layoutEventBadge.visibility =
            if (isPK) View.GONE else binding.layoutEventBadge.visibility
        binding.layoutMission.visibility =
            if (isPK) View.GONE else binding.layoutMission.visibility
    }

    /**
     * Needs PK info with both start and end times and returns otherwise. Before the start the
     * state is STARTING. Between start and end it is BATTLE. From end plus 3000 ms it is END.
     * During the 3 s after the end nothing changes, so with the end at t the result shows at the
     * first call from t+3 s. A viewer who joins mid-battle moves from NONE to BATTLE and sees no
     * start popup.
     */
    fun updatePkState() {
        val pkInfo = VdoLiveServiceManager.getInstance().livePkInfo.value ?: return
        val startTime = pkInfo.startedAt ?: return
        val endTime = pkInfo.endedAt ?: return

        val currentTime = Date()

        if (startTime.time > currentTime.time) {
            pkState = PkState.STARTING
        } else if (currentTime.time < endTime.time) {
            if (pkState == PkState.STARTING) {
                showPkStartPopup()
            }
            pkState = PkState.BATTLE
        } else if (currentTime.time >= endTime.time + 3000){
            if (pkState == PkState.BATTLE) {
                val user1Coins = pkInfo.totalSpendingA ?: BigInteger.ZERO
                val user2Coins = pkInfo.totalSpendingB ?: BigInteger.ZERO
                // Null totals count as zero. Equal totals show the draw popup, and otherwise the
                // side with more coins is named winner.
                if (user1Coins == user2Coins) {
                    showPkDrawPopup()
                } else if (user1Coins > user2Coins) {
                    pkInfo.userA?.let { showPkWinnerPopup(it) }
                } else if (user1Coins < user2Coins) {
                    pkInfo.userB?.let { showPkWinnerPopup(it) }
                }
            }

            pkState = PkState.END
        }
    }

    /**
     * Sets view properties, so callers must be on the main thread. The background turns to the
     * alert style once the start is 60 s or less away and keeps it afterwards. For example, 90 s
     * before the start it is dark, and 30 s before it is alert. The text counts down to the start,
     * then to the end, then shows the ended message. Without PK times the text is cleared.
     */
    fun updatePkTimeText() {
        with(binding.liveRoomPkContainer.liveRoomPkTimer) {
            if (visibility != View.VISIBLE)
                visibility = View.VISIBLE
            var timerText: String? = null
            VdoLiveServiceManager.getInstance().livePkInfo.value?.let {
                val startTime = it.startedAt
                val endTime = it.endedAt
                if (startTime != null && endTime != null) {
                    val currentTime = Date()
                    if (startTime.time > currentTime.time + (1000 * 60)) {
                        setBackgroundResource(R.drawable.background_timer_round_dark)
                    } else {
                        setBackgroundResource(R.drawable.background_timer_round_alert)
                    }

                    timerText = if (startTime.time > currentTime.time) {
                        StrFormatter.timeDifferenceText(currentTime, startTime)
                    } else if (currentTime.time < endTime.time) {
                        StrFormatter.timeDifferenceText(currentTime, endTime)
                    } else {
                        getString(R.string.pk_ended_message)
                    }
                }
            }
            text = timerText
        }
    }

    private fun showPkStartPopup() {
        // The dialog is built and shown in a Main coroutine and dismissed after 5000 ms.
        // dismissAllowingStateLoss does not require the state to be unsaved, and any exception
        // from it is swallowed.
        launch(Dispatchers.Main) {
            val _dialog = PkGameStartDialogFragment.Builder(this@VdoRoomActivity)
                .build().show()
            delay(5000L)
            try {
                _dialog?.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    private fun showPkDrawPopup() {
        val pkInfo = VdoLiveServiceManager.getInstance().livePkInfo.value ?: return
        val roomInfo = VdoLiveServiceManager.getInstance().liveRoomInfo.value ?: return
        // The room owner is listed first, matching the order of the PK bar's slots.
        val isMainUser = roomInfo.user?.uid == pkInfo.userUidA
        val user1 = if (isMainUser) pkInfo.userA else pkInfo.userB
        val user2 = if (isMainUser) pkInfo.userB else pkInfo.userA

        launch(Dispatchers.Main) {
            val _dialog = PkGameDrawDialogFragment.Builder(this@VdoRoomActivity)
                .setUsername1(user1?.displayName)
                .setUsername2(user2?.displayName)
                .setImageUrl1(user1?.profileImageUrl)
                .setImageUrl2(user2?.profileImageUrl)
                .setBadgeImageUrl1(user1?.agency?.badgeUrl)
                .setBadgeImageUrl2(user2?.agency?.badgeUrl)
                .build().show()
            delay(5000L)
            try {
                _dialog?.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows the winner in a Main coroutine, then requests that winner's supporters with a callback
     * holding the dialog. A null uid is sent as "". The dismisser runs in a nested Main coroutine
     * of the same scope.
     */
    private fun showPkWinnerPopup(winnerUser: UserInfo) {
        launch(Dispatchers.Main) {
            val _dialog = PkGameWinnerDialogFragment.Builder(this@VdoRoomActivity)
                .setUsername(winnerUser.displayName)
                .setImageUrl(winnerUser.profileImageUrl)
                .setBadgeImageUrl(winnerUser.agency?.badgeUrl)
                .build().show()
            vdoViewModel.getPkWinnerSupporters(winnerUser.uid ?: "", WinnerSupportersCallback(_dialog))
            launch(Dispatchers.Main) {
                WinnerDialogDismisser(_dialog).run()
            }
        }
    }

    fun hideChatLayout(hide: Boolean) {
        // A request for the current state returns at once, so the fade never restarts itself.
        if (isChatHide == hide) return
        isChatHide = hide

        val roomInfo = VdoLiveServiceManager.getInstance().liveRoomInfo.value
        val isPK = LiveRoomType.convertType(roomInfo?.type) == LiveRoomType.PK

        // In PK the badge and mission layouts stay hidden and are left out of the fade.
        CoroutineScope(Dispatchers.Main).launch {
            if (isPK) {
                binding.layoutEventBadge.visibility = View.GONE
                binding.layoutMission.visibility = View.GONE
            }
            // Hiding steps alpha from 1.00 down to 0.00 in 0.01 steps, 101 frames. Showing steps
            // from 0.0 to 1.0 in 0.1 steps, 11 frames. A 1 ms delay follows each frame.
            val progressList = if (hide) 100 downTo 0 else 0..100 step 10
            for (value in progressList) {
                val progress = value / 100f
                val textProgress = 1f - progress
                // The logo and tag name fade the opposite way, up to 40%. At progress 0, fully
                // hidden, they reach 0.4. At progress 1 they are 0.
                val textAlphaProgress = textProgress * 0.4f
                if (!isPK) {
                    binding.layoutEventBadge.alpha = progress
                    binding.layoutMission.alpha = progress
                }
                binding.liveRoomHeaderContainer.alpha = progress
                binding.liveRoomEventContainer.alpha = progress
                binding.liveRoomGiftAnchor.alpha = progress
                binding.liveRoomPkContainer.layoutPk.alpha = progress
                binding.liveRoomChatContainer.alpha = progress
                binding.liveRoomBannerRv.alpha = progress
                binding.liveRoomNewListenerAnimation.alpha = progress
                binding.liveRoomBottomControlContainer.alpha = progress
                binding.ivHideChatLogo.alpha = textAlphaProgress
                binding.tvHideChatTagname.alpha = textAlphaProgress
                delay(1)
            }
        }
    }

    /**
     * NONE means no PK state has been computed yet, and stays until updatePkState first sees both
     * start and end times.
     */
    private enum class PkState {
        NONE, STARTING, BATTLE, END
    }

}
