/*
 * Keeps the state of the single room the app is in and publishes it through observable fields.
 * initialize stores the services once. startJoinRoomService starts GmeLiveService for a new id,
 * and joinRoom sets roomId, watches the network, subscribes to room info, connects the websocket
 * and fetches the profile to enter the voice room. Room-info updates set the owner flag and start
 * the coin, PK or mission feeds, while socket events arrive through handlerWsMessage. roomId is
 * the shared gate: while it is null, socket messages are ignored and a late voice-room entry is
 * dropped.
 */
package lorleno.live_player.work

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager

import com.google.gson.Gson
import com.tencent.TMG.ITMGContext
import com.tencent.TMG.QAVError
import com.tencent.av.sig.AuthBuffer

import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine

import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.GiftSenderItem
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.LiveRoomType
import lorleno.api_service.model.LiveSummary
import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.MissionStage
import lorleno.api_service.model.PkInfo
import lorleno.api_service.model.RoomTopUser
import lorleno.api_service.model.StageChange
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.WsChatItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.api_service.service.live.ILiveApiService
import lorleno.api_service.service.live.IMissionApiService
import lorleno.api_service.service.pk.IPkApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.auth.IAuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.configs.getSubscriptionUrl
import lorleno.configs.pref
import lorleno.live_player.BaseTMGDispatcher
import lorleno.live_player.LiveBanner
import lorleno.live_player.MissionPopup
import lorleno.live_player.MissionSummaryItem
import lorleno.live_player.R
import lorleno.utils.DeviceInfoUtils
import lorleno.utils.SingletonHolder
import lorleno.websocket.WsClientManager
import lorleno.websocket.WsMessage

import timber.log.Timber

/**
 * Runs the current audio room: room info, coin and PK subscriptions, the room websocket and the
 * GME voice engine. The audio counterpart of VdoLiveServiceManager.
 */
class LiveServiceManager : BaseTMGDispatcher {

    /**
     * Set by the first initialize call; joinRoom throws while it is still false.
     */
    var isInitialized = false
    private var authService: IAuthService? = null
    private var userService: IUserApiService? = null
    private var liveApiService: ILiveApiService? = null
    private var missionApiService: IMissionApiService? = null
    private var pkApiService: IPkApiService? = null

    private var context: Context? = null
    var roomId: String? = null
    private var serviceIntent: Intent? = null

    /**
     * Retry budgets for the room-info, total-coin and PK subscriptions. Each failure spends one
     * and resubscribes, and onConnected, onTerminated or onCompleted restores 3. Example: three
     * failures in a row give three retries, and a fourth failure stops.
     */
    private var infoRetryCount = 3
    private var totalCoinRetryCount = 3
    private var pkRetryCount = 3
    /**
     * Every connectToWs failure draws on this shared count, decrementing it until 0.
     */
    internal var wssRetryCount = 20
    val maxWssRetryCount = 20
    /**
     * Like refill period in milliseconds; 180000 is three minutes. Each finished period adds
     * likePlusCount likes, up to maxLikeCount.
     */
    val timeToRefreshLike: Long = 180000
    val maxLikeCount = 30
    val likePlusCount = 5

    /**
     * Renames the JVM getter of this property so it does not clash with the isLive() function
     * below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("isLiveValue")
    val isLive: Boolean get() = roomId != null

    fun isLive(): Boolean = isLive

    /**
     * The private setter posts every assignment to isLiveOwner, even when the value does not
     * change.
     */
    var isOwner: Boolean = false
        private set(value) {
            field = value
            isLiveOwner.postValue(value)
        }

    /**
     * Both are kept so the callback can be unregistered when another room is joined or the room is
     * left.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Non-null only from enterGmeRoom until stopGmeEngine; the audio switches reach the engine
     * only through it.
     */
    private var gmeContext: ITMGContext? = null

    /**
     * The switches keep the wanted state; the engine takes it once its room is entered.
     */
    var enableMic: Boolean = false
        set(value) {
            field = value
            gmeContext?.takeIf { it.IsRoomEntered() }?.GetAudioCtrl()?.EnableMic(value)
        }
    var enableSpeaker: Boolean = false
        set(value) {
            field = value
            gmeContext?.takeIf { it.IsRoomEntered() }?.GetAudioCtrl()?.EnableSpeaker(value)
        }
    var enableLoopback: Boolean = false
        set(value) {
            field = value
            // Unlike mic and speaker, loopback is passed on whenever an engine exists, whether or
            // not its room is entered.
            gmeContext?.GetAudioCtrl()?.EnableLoopBack(value)
        }

    /**
     * Setting it stores the seat count of the current room on the server.
     */
    var liveMaxSpeaker: Int = 0
        set(value) {
            field = value
            // With no room, the value is only stored. The id is parsed as a decimal BigInteger, so
            // a non-numeric id throws NumberFormatException.
            roomId?.let { liveApiService?.editLiveMaxSpeaker(BigInteger(it), value, SetLiveMaxSpeakerCallback()) }
        }

    /**
     * Runs one refill period with ticks every 1800 ms, a hundredth of the period. onTick posts the
     * percentage done: 135000 ms left gives (45000 × 100) / 180000 = 25.
     */
    private val likeCountTimer = object : CountDownTimer(timeToRefreshLike, timeToRefreshLike / 100) {
        override fun onTick(millisUntilFinished: Long) {
            timerProgress.postValue(((timeToRefreshLike - millisUntilFinished) * 100f) / timeToRefreshLike)
        }

        override fun onFinish() {
            // Example: 27 likes + 5 = 32 is capped to 30 and the timer stops. 10 + 5 = 15 is under
            // the cap, so another period starts.
            val likeCount = minOf((availableLikesCount.value ?: 0) + likePlusCount, maxLikeCount)
            availableLikesCount.postValue(likeCount)
            if (likeCount < maxLikeCount) {
                start()
            } else {
                isLikeTimerStop = true
            }
        }
    }

    /**
     * True once the likes reach the cap and the timer has stopped; startLikeTimer and
     * startJoinRoomService reset it.
     */
    var isLikeTimerStop: Boolean = false

    fun startLikeTimer() {
        // At or above the cap nothing starts. Cancelling first makes a running countdown restart
        // from a full period.
        if ((availableLikesCount.value ?: 0) < maxLikeCount) {
            isLikeTimerStop = false
            likeCountTimer.cancel()
            likeCountTimer.start()
        }
    }

    /**
     * Observable room state for the screens. Code here writes it with postValue, so callback
     * threads can update it.
     */
    val liveRoomInfo: MutableLiveData<LiveRoomInfo> = LiveRoomInfoFactory()
    val chatItems = ChatItemsFactory()
    val newChatItems = NewChatItemsFactory()
    val newGiftItem = NewGiftItemFactory()
    val newBannerItem = NewBannerItemFactory()
    val endedLiveId = EndedLiveIdFactory()
    val finishedLiveId = FinishedLiveIdFactory()
    val speakingUsers = SpeakingUsersInitializer()
    val currentListenerCount = CurrentListenerCountFactory()
    val currentListener = CurrentListenerFactory()
    val currentSpeaker = CurrentSpeakerFactory()
    val speakersMicStatus = SpeakersMicStatusInitializer()
    val requestCallMembers = RequestCallMembersFactory()
    val newMember = NewMemberFactory()
    val joinRejectedLiveId = JoinRejectedLiveIdFactory()
    val roomKickOutLiveId = RoomKickOutLiveIdInitializer()
    val wssConnected = WssConnectedInitializer()
    val availableLikesCount = AvailableLikesCountFactory()
    val timerProgress = TimerProgressInitializer()
    val liveSummary = LiveSummaryFactory()
    val livePkInfo = LivePkInfoFactory()
    val topCreatorTotalCoins = TopCreatorTotalCoinsInitializer()
    val missionPopup = MissionPopupFactory()
    val missionDetail = MissionDetailFactory()
    val missionProgress = MissionProgressFactory()
    val missionSummary = MissionSummaryFactory()
    val networkDisconnected = NetworkDisconnectedFactory()
    val micMutedBy = MicMutedByFactory()
    val isLiveOwner = IsLiveOwnerFactory()
    val roomTopUsers = RoomTopUsersInitializer()

    /**
     * Created on the first socket connect and reused for every later one.
     */
    private val wsListener by lazy { WsListener(this) }

    fun initialize(
        context: Context,
        authService: IAuthService,
        userApiService: IUserApiService,
        liveApiService: ILiveApiService,
        pkApiService: IPkApiService,
        missionApiService: IMissionApiService
    ) {
        // Only the first call stores the context and services; later calls are ignored, even when
        // they pass other services.
        if (!isInitialized) {
            isInitialized = true
            this.context = context
            this.authService = authService
            this.userService = userApiService
            this.liveApiService = liveApiService
            this.pkApiService = pkApiService
            this.missionApiService = missionApiService
        }
    }

    /**
     * Joining the room already held does nothing; otherwise likes restart and the service is
     * started again with the new id.
     */
    fun startJoinRoomService(appContext: Context, roomId: String) {
        if (this.roomId != roomId) {
            // Likes drop to 0 and the creator's coin total to -1 until the new room reports them,
            // and the refill countdown starts over.
            availableLikesCount.postValue(0)
            topCreatorTotalCoins.postValue(-1)
            isLikeTimerStop = false
            likeCountTimer.cancel()
            likeCountTimer.start()
            // Cancels all WorkManager work tagged liveTask before the service is started for the
            // new id.
            WorkManager.getInstance(appContext).cancelAllWorkByTag("liveTask")
            // A failure stopping the previous service is only logged, so the new one is still
            // started.
            try {
                serviceIntent?.let { appContext.stopService(it) }
            } catch (e: Exception) {
                Timber.e(e)
            }
            serviceIntent = Intent(appContext, GmeLiveService::class.java).putExtra("liveId", roomId)
            try {
                appContext.startService(serviceIntent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun joinRoom(appContext: Context, roomId: String) {
        if (!isInitialized) {
            throw Exception("Service not initialized")
        }
        // roomId is set before anything else. enterGmeRoom compares against it to drop entries for
        // a room left in the meantime, and handlerWsMessage ignores messages while it is null.
        this.roomId = roomId
        // Clears the one-shot ids left from an earlier room so observers do not act on them again.
        endedLiveId.postValue(null)
        joinRejectedLiveId.postValue(null)
        roomKickOutLiveId.postValue(null)
        finishedLiveId.postValue(null)
        observeNetworkStatus(roomId, appContext)
        startGmeEngine(appContext, roomId)
    }

    private fun observeNetworkStatus(roomId: String, context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // Removes the previous callback so at most one stays registered. The exception thrown
            // when unregistering an unknown callback is ignored.
            networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        } catch (e: Exception) { }
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networkDisconnected.postValue(false)
            }

            override fun onLost(network: Network) {
                networkDisconnected.postValue(true)
            }
        }
        try {
            networkCallback?.let { connectivityManager?.registerDefaultNetworkCallback(it) }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Room info and the socket connection are started only after the network watch is in
        // place.
        connectToServer(roomId)
    }

    fun connectToServer(roomId: String) {
        subscribeToRoomInfo(roomId)
        connectToWs()
    }

    internal fun connectToWs() {
        authService?.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                // A null token ends here, with no retry.
                if (response != null) {
                    // The app version name is sent along; it is empty when no context is stored.
                    WsClientManager.initAuthWs(response, wsListener, context?.let { DeviceInfoUtils.getAppVersionName(it) } ?: "")
                }
            }

            override fun onFailure(e: AuthException) {
                Timber.e(e)
                // Each retry fetches the token again, until wssRetryCount reaches 0.
                if (wssRetryCount > 0) {
                    wssRetryCount--
                    connectToWs()
                }
            }
        })
    }

    /**
     * Enters the GME room of this live as the signed-in user's GME id (the uid when the profile
     * has none); the owner's mic and everyone's speaker follow once the room is entered.
     */
    private fun startGmeEngine(appContext: Context, roomId: String) {
        userService?.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Example: a profile with gmeId null and a uid enters as that uid. With no profile
                // the auth UID is used, and when all three are missing no room is entered.
                val me = response.data?.firstOrNull()
                val openId = me?.gmeId ?: me?.uid ?: authService?.getMyUID() ?: return
                // The room is entered on the main thread, after this callback has returned.
                Handler(Looper.getMainLooper()).post { enterGmeRoom(appContext, roomId, openId) }
            }

            override fun onFailure(e: PillowException) {
                Timber.e(e)
            }
        })
    }

    private fun enterGmeRoom(appContext: Context, roomId: String, openId: String) {
        // Drops the entry if the user left or switched rooms while the profile was loading.
        if (this.roomId != roomId) return
        val gme = ITMGContext.GetInstance(appContext)
        gmeContext = gme
        // The delegate is set before Init and EnterRoom so that the enter-room result reaches
        // onEvent.
        gme.SetTMGDelegate(object : ITMGContext.ITMGDelegate() {
            override fun OnEvent(type: ITMGContext.ITMG_MAIN_EVENT_TYPE, data: Intent?) {
                onEvent(type, data)
            }
        })
        gme.Init(gmeAppId.toString(), openId)
        // The auth buffer is built from the same app id, room and open id that Init and EnterRoom
        // receive.
        val authBuffer = AuthBuffer.getInstance().genAuthBuffer(gmeAppId, roomId, openId, gmeKey)
        gme.EnterRoom(roomId, ITMGContext.ITMG_ROOM_TYPE_HIGHQUALITY, authBuffer)
    }

    override fun onEvent(type: ITMGContext.ITMG_MAIN_EVENT_TYPE, data: Intent?) {
        when (type) {
            ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM -> {
                // With null data or any other result, nothing is switched on.
                if (data?.getIntExtra("result", -1) == QAVError.OK) {
                    enableSpeaker = true
                    // Each assignment goes through its setter, which now reaches the entered room.
                    // The wanted mic state is kept and forced on for the owner, and loopback is
                    // pushed again with its stored value.
                    enableMic = enableMic || isOwner
                    enableLoopback = enableLoopback
                }
            }
            // A dropped voice room tears down the engine only; roomId and the subscriptions stay.
            ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT -> stopGmeEngine()
            else -> {}
        }
    }

    internal fun stopGmeEngine() {
        gmeContext?.let {
            // ExitRoom runs only when the room is entered, but Uninit always runs. With gmeContext
            // null afterwards, the mic and speaker setters only store their values.
            if (it.IsRoomEntered()) it.ExitRoom()
            it.Uninit()
        }
        gmeContext = null
        speakingUsers.postValue(null)
    }

    /**
     * Leaves the socket room and posts finishedLiveId before roomId is cleared, as both need it.
     */
    fun leaveRoom() {
        stopGmeEngine()
        // Runs after the engine stops and while roomId still holds the id; a non-decimal id would
        // throw in BigInteger.
        roomId?.let { WsClientManager.leaveRoom(BigInteger(it)) }
        finishedLiveId.postValue(roomId)
        roomId = null
        // Runs after roomId is cleared. It cancels the subscriptions, resets the observed state
        // and drops the network callback.
        unsubscribeToRoomInfo()
        try {
            if (serviceIntent != null) context?.stopService(serviceIntent)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Owner ends the room: a mission is ended first, then the summary is asked for and the socket
     * room closed. The room is left (engine, subscriptions, service) once the summary is shown.
     */
    fun stopLiveRoom() {
        roomId?.let {
            val liveId = it.toBigInteger()
            // A mission is ended only in mission rooms whose mission detail has a mission user id.
            if (LiveRoomType.convertType(liveRoomInfo.value?.type) == LiveRoomType.MISSION) {
                missionDetail.value?.missionUserId?.let { missionUserId ->
                    missionApiService?.endMission(liveId, missionUserId)
                }
            }
            liveApiService?.getRoomSummary(liveId, StopLiveRoomCallback(this))
            WsClientManager.closeRoom(liveId)
        }
        // Clearing roomId turns isLive false at once, so socket messages are ignored from here on.
        roomId = null
    }

    private fun subscribeToRoomInfo(roomId: String) {
        // Belongs to one subscription: a resubscribe after a failure starts with it true again.
        var isFirstResponse = true
        val baseUrl = context?.pref()?.getSubscriptionUrl()
        liveApiService?.subscriptionLiveRoomInfo(BigInteger(roomId), baseUrl, object : PillowSubscriptionCallback<LiveRoomInfo>() {
            override fun onResponse(response: LiveRoomInfo) {
                liveRoomInfo.postValue(response)
                // The user counts as owner only when the owner uid is set and equals the signed-in
                // UID; two nulls do not match.
                val owner = response.user?.uid != null && response.user?.uid == authService?.getMyUID()
                // On the first response the flag is assigned even if unchanged, so isLiveOwner
                // gets a value. An owner's mic is switched on.
                if (isOwner != owner || isFirstResponse) {
                    isOwner = owner
                    if (owner) enableMic = true
                }
                response.endedAt?.let {
                    // Observers of the ended id read isOwner, so it is set again before the id is given and the room left.
                    Handler(Looper.getMainLooper()).post {
                        isOwner = owner
                        endedLiveId.value = roomId
                        leaveRoom()
                    }
                    // No other part of an ended room's info is handled.
                    return
                }
                if (isFirstResponse) {
                    isFirstResponse = false
                    // The coin-total subscription follows the owner's uid and is started once per
                    // subscription.
                    response.user?.uid?.let { subscriptionToLiveTotalCoin(baseUrl, it) }
                }
                when (LiveRoomType.convertType(response.type)) {
                    // Each extra feed starts only while its state is still empty, so repeated
                    // room-info updates do not subscribe or fetch again.
                    LiveRoomType.PK -> if (livePkInfo.value == null) subscriptionPkScore(roomId)
                    LiveRoomType.MISSION -> if (missionDetail.value?.mission == null) {
                        response.user?.uid?.let { getMissionDetail(it) }
                    }
                    else -> {}
                }
            }

            override fun onFailure(e: PillowException) {
                if (infoRetryCount > 0) {
                    infoRetryCount--
                    subscribeToRoomInfo(roomId)
                }
            }

            override fun onConnected() {
                infoRetryCount = 3
            }

            override fun onTerminated() {
                infoRetryCount = 3
            }

            override fun onCompleted() {
                infoRetryCount = 3
            }
        })
    }

    private fun subscriptionToLiveTotalCoin(baseUrl: String?, uid: String) {
        liveApiService?.subscriptionLiveTotalCoin(uid, baseUrl, object : PillowSubscriptionCallback<Int>() {
            override fun onResponse(response: Int) {
                topCreatorTotalCoins.postValue(response)
            }

            override fun onFailure(e: PillowException) {
                if (totalCoinRetryCount > 0) {
                    totalCoinRetryCount--
                    subscriptionToLiveTotalCoin(baseUrl, uid)
                }
            }

            override fun onConnected() {
                totalCoinRetryCount = 3
            }

            override fun onTerminated() {
                totalCoinRetryCount = 3
            }

            override fun onCompleted() {
                totalCoinRetryCount = 3
            }
        })
    }

    private fun subscriptionPkScore(roomId: String) {
        val baseUrl = context?.pref()?.getSubscriptionUrl()
        pkApiService?.subscriptionPkScore(roomId.toBigInteger(), baseUrl, object : PillowSubscriptionCallback<PkInfo>() {
            override fun onResponse(response: PkInfo) {
                livePkInfo.postValue(response)
            }

            override fun onFailure(e: PillowException) {
                if (pkRetryCount > 0) {
                    pkRetryCount--
                    subscriptionPkScore(roomId)
                }
            }

            override fun onConnected() {
                pkRetryCount = 3
            }

            override fun onTerminated() {
                pkRetryCount = 3
            }

            override fun onCompleted() {
                pkRetryCount = 3
            }
        })
    }

    private fun getMissionDetail(userId: String) {
        missionApiService?.getMissionDetail(userId, object : PillowCallback<MissionDetail>() {
            override fun onResponse(response: PillowResponse<MissionDetail>) {
                missionDetail.postValue(response.data)
            }

            // Failures are dropped. While the mission stays missing, the next mission-room update
            // asks again.
            override fun onFailure(e: PillowException) {
            }
        })
    }

    private fun unsubscribeToRoomInfo() {
        liveApiService?.cancelLiveRoomInfoSubscriptionCall()
        liveApiService?.unsubscriptionLiveTotalCoin()
        pkApiService?.unsubscriptionPkScore()
        liveRoomInfo.postValue(null)
        chatItems.postValue(null)
        speakersMicStatus.postValue(null)
        currentSpeaker.postValue(null)
        requestCallMembers.postValue(null)
        newMember.postValue(null)
        newGiftItem.postValue(null)
        livePkInfo.postValue(null)
        missionDetail.postValue(null)
        missionProgress.postValue(null)
        // Goes through the setter, so isLiveOwner is posted false.
        isOwner = false
        roomTopUsers.postValue(null)
        try {
            networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        } catch (e: Exception) { }
    }

    fun clearRoomState() {
        // Only the id is cleared. isLive turns false and socket messages are ignored, while the
        // engine, subscriptions and service are left as they are.
        roomId = null
    }

    /**
     * True when one of the agencies the signed-in user manages is the room owner's agency.
     */
    suspend fun isManager(): Boolean {
        // Without a user service the answer is false at once.
        val currentUserService = userService ?: return false
        val userDetail: List<UserInfo> = try {
            // Suspends until the callback resumes the continuation.
            suspendCoroutine { continuation ->
                IsManagerProfileRequest(currentUserService)(IsManagerCallback(AtomicBoolean(false), continuation))
            }
        } catch (e: PillowException) {
            // A PillowException from the request counts as no profile, which makes the answer
            // false.
            emptyList()
        }
        // Only the first profile is checked. An agency with a null id never matches, and without
        // room info nothing matches.
        return userDetail.firstOrNull()?.managedAgency?.any { manage ->
            manage?.agencyId != null && manage.agencyId == liveRoomInfo.value?.user?.agency?.id
        } ?: false
    }

    internal fun handlerWsMessage(message: WsMessage) {
        // Messages are dropped while no room is held.
        if (!isLive) return
        try {
            handleRoomEvent(message)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun handleRoomEvent(message: WsMessage) {
        val gson = Gson()
        when (message.event) {
            "progress_changed" -> missionProgress.postValue(gson.fromJson(message.data, MissionDetail::class.java).stages)
            "stage_changed" -> {
                val stageChange = gson.fromJson(message.data, StageChange::class.java)
                // The current detail is changed in place, and the same object is posted again so
                // observers see the change. With no detail, null is posted.
                missionDetail.value?.apply {
                    this.currentStage = stageChange.currentStage
                    this.stageEndTime = stageChange.endAt
                }
                missionDetail.postValue(missionDetail.value)
            }
            "mission_summary" -> {
                missionDetail.postValue(null)
                missionProgress.postValue(null)
                missionSummary.postValue(gson.fromJson(message.data, MissionSummaryItem::class.java))
            }
            "mission_started", "mission_timeout", "stage_completed" -> {
                missionPopup.postValue(gson.fromJson(message.data, MissionPopup::class.java).apply {
                    // The event name becomes the popup type, which tells started, timed-out and
                    // completed popups apart.
                    this.type = message.event
                })
            }
            "room_top_users" -> roomTopUsers.postValue(gson.fromJson<List<RoomTopUser>>(message.data, RoomTopUsersToken().type))
            "room_message" -> {
                val wsChatItems: List<WsChatItem> = gson.fromJson(message.data, RoomMessageToken().type)
                chatItems.postValue(wsChatItems.map { it.toChatItem() })
            }
            "new_message" -> {
                val wsChatItem = gson.fromJson(message.data, WsChatItem::class.java)
                newChatItems.postValue(listOf(wsChatItem.toChatItem()))
            }
            "new_gift" -> {
                val gift: GiftItem = gson.fromJson(message.data, NewGiftToken().type)
                // The same payload yields both the gift and, from its nested user object, the
                // sender.
                val user: UserInfo = gson.fromJson(message.data?.asJsonObject?.getAsJsonObject("user"), NewGiftUserToken().type)
                newGiftItem.postValue(GiftSenderItem(gift, user))
            }
            "new_banner" -> newBannerItem.postValue(gson.fromJson<LiveBanner>(message.data, NewBannerToken().type))
            "room_members" -> currentListenerCount.postValue(message.data.toString().toInt())
            "member_changed" -> currentListener.postValue(gson.fromJson<List<UserInfo>>(message.data, MemberChangedToken().type))
            "speaker_member_changed" -> speakersMicStatus.postValue(gson.fromJson<List<UserInfo>>(message.data, SpeakerMemberChangedToken().type))
            "request_call_changed" -> requestCallMembers.postValue(gson.fromJson<List<UserInfo>>(message.data, RequestCallChangedToken().type))
            "call_member_changed" -> {
                val speakers: List<UserInfo> = gson.fromJson(message.data, CallMemberChangedToken().type)
                currentSpeaker.postValue(speakers)
                // A listener who takes a seat speaks; one who leaves it is muted again.
                if (!isOwner) {
                    // Compares against the wanted mic state; only a change is applied, and it runs
                    // on the main thread.
                    val mine = speakers.any { it.uid != null && it.uid == authService?.getMyUID() }
                    if (mine != enableMic) {
                        Handler(Looper.getMainLooper()).post { enableMic = mine }
                    }
                }
            }
            "new_member" -> {
                val member: UserInfo = gson.fromJson(message.data, NewMemberToken().type)
                // Posted only once the owner is known, and never for the owner.
                if (liveRoomInfo.value?.user?.uid != null && member.uid != liveRoomInfo.value?.user?.uid) {
                    newMember.postValue(member)
                }
            }
            "join_rejected" -> {
                // The id is posted before leaveRoom clears it, and leaving runs on the main
                // thread.
                joinRejectedLiveId.postValue(roomId)
                Handler(Looper.getMainLooper()).post { leaveRoom() }
            }
            "room_kickout" -> {
                roomKickOutLiveId.postValue(roomId)
                Handler(Looper.getMainLooper()).post { leaveRoom() }
            }
            "live_ended" -> roomId?.let { WsClientManager.leaveRoom(BigInteger(it)) }
            "has_muted_mic_by" -> {
                val user: UserInfo = gson.fromJson(message.data, HasMutedMicByToken().type)
                // Names longer than 15 characters are cut: a 20-character name becomes its first
                // 15 characters plus "...". A null name stays null.
                val displayName = user.displayName?.takeIf { it.length > 15 }?.let { "${it.take(15)}..." } ?: user.displayName
                Handler(Looper.getMainLooper()).post { enableMic = false }
                context?.let {
                    // The name is formatted into live_mic_muted_by; nothing is posted when no
                    // context is stored.
                    micMutedBy.postValue(String.format(it.getString(R.string.live_mic_muted_by), displayName))
                }
            }
            else -> {}
        }
    }

    /**
     * The socket payload is kept as its JSON text in data.
     */
    private fun WsChatItem.toChatItem() = ChatItem(
        id = id,
        data = data.toString(),
        content = content,
        createAt = createAt,
        user = user,
        type = type
    )

    /**
     * Other code reaches the shared manager through LiveServiceManager.instance, as the VIP dialog
     * does.
     */
    companion object : SingletonHolder<LiveServiceManager>(LiveServiceManagerFactory) {
        /** GME application of the app; the key signs the room entry. */
        private const val gmeAppId = 1400000000
        private const val gmeKey = ""
    }
}
