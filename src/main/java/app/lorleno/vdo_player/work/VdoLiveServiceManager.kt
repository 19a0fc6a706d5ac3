/*
 * Runs one live-room session: it keeps the API services, creates the video views and push engine,
 * opens the room-info subscription and the websocket, and routes their data into LiveData fields
 * for the UI. The order is initialize, then startJoinRoomService, then joinRoom. joinRoom
 * registers a network callback whose onAvailable calls connectToServer. Each room-info response
 * sets isOwner, starts either the push engine or the play engine once, and opens the coin, PK or
 * mission feeds. Websocket events are parsed in handlerWsMessage. leaveRoom and
 * unsubscribeToRoomInfo undo all of this. stopVdoEngine clears isInitialized, so initialize must
 * run again before the next joinRoom.
 */
package app.lorleno.vdo_player.work

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout

import androidx.core.os.postDelayed
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager

import app.lorleno.vdo_player.engine.VdoPkPlayEngine
import app.lorleno.vdo_player.engine.VdoPlayEngine
import app.lorleno.vdo_player.engine.VdoPublishEngine
import app.lorleno.vdo_player.model.VdoFilter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.tencent.rtmp.ui.TXCloudVideoView

import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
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
import lorleno.api_service.service.live.LiveApiService
import lorleno.api_service.service.pk.IPkApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.configs.getSubscriptionUrl
import lorleno.configs.pref
import lorleno.live_player.LiveBanner
import lorleno.live_player.MissionPopup
import lorleno.live_player.MissionSummaryItem
import lorleno.utils.DeviceInfoUtils
import lorleno.utils.SingleLiveEvent
import lorleno.utils.SingletonHolder
import lorleno.utils.VdoFilterSaveUtils
import lorleno.vdo_player.R
import lorleno.websocket.PillowWebSocketListener
import lorleno.websocket.WsClientManager
import lorleno.websocket.WsMessage

import timber.log.Timber

class VdoLiveServiceManager {

    /**
     * Set true at the start of initialize and back to false if that setup throws or when
     * stopVdoEngine runs. joinRoom throws while it is false.
     */
    var isInitialized = false
    private var authService: IAuthService? = null
    private var userService: IUserApiService? = null
    private var liveApiService: ILiveApiService? = null
    private var missionApiService: IMissionApiService? = null
    private var pkApiService: IPkApiService? = null

    var vdoView: TXCloudVideoView? = null
    var vdoPkView: TXCloudVideoView? = null

    private var context: Context? = null
    var roomId: String? = null
    private var serviceIntent: Intent? = null

    /**
     * Three counters, one for each subscription, that hold the retries left after failures. Each
     * resubscribe takes one, and onConnected, onTerminated or onCompleted set it back to 3.
     */
    private var infoRetryCount = 3
    private var totalCoinRetryCount = 3
    private var pkRetryCount = 3
    /**
     * Token-fetch retries for connectToWs. Each failed fetch takes one, and nothing in this class
     * resets it.
     */
    internal var wssRetryCount = 20
    val maxWssRetryCount = 20
    /**
     * Like refill period of 180000 ms, or three minutes. Each completed period adds likePlusCount
     * likes, up to maxLikeCount.
     */
    val timeToRefreshLike: Long = 180000
    val maxLikeCount = 30
    val likePlusCount = 5

    /**
     * The room counts as live while roomId is set. joinRoom sets it, and leaveRoom, stopLiveRoom
     * and clearRoomState clear it.
     */
    val isLive: Boolean get() = roomId != null
    /**
     * Every assignment, including null, is also posted to isLiveOwner. The setter is private, so
     * only room-info handling and unsubscribeToRoomInfo change it.
     */
    var isOwner: Boolean? = null
        private set(value) {
            field = value
            isLiveOwner.postValue(value)
        }

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null

    /**
     * The engines are lazy, but the snapshot, loading and volume fields below read them during
     * construction, so all three exist as soon as the manager is built.
     */
    private val vdoPushEngine by lazy { VdoPublishEngine() }
    private val vdoPlayerEngine by lazy { VdoPlayEngine() }
    private val vdoPkPlayerEngine by lazy { VdoPkPlayEngine() }
    /**
     * Keeps startVdoEngine from starting push or play again on each room-info update.
     * stopVdoEngine and clearRoomState reset it.
     */
    private var isEngineRunning = false

    /**
     * The tick interval is a hundredth of the period, so there are about 100 ticks of 1800 ms
     * each. Progress is a percentage. With 90000 ms left, the value is (180000 - 90000) * 100 /
     * 180000 = 50.
     */
    private val likeCountTimer = object : CountDownTimer(timeToRefreshLike, timeToRefreshLike/100) {
        override fun onTick(millisUntilFinished: Long) {
            val progress = (((timeToRefreshLike - millisUntilFinished) * 100f) / timeToRefreshLike)
            timerProgress.postValue(progress)
        }

        override fun onFinish() {
            // The refill is capped at maxLikeCount. From 20 likes, 20 + 5 = 25 stays under 30 and
            // the timer restarts. From 28 likes, 33 is capped to 30 and the timer stops.
            val newLikeCount = (availableLikesCount.value ?: 0) + likePlusCount
            val likeCount = if (newLikeCount > maxLikeCount) {
                maxLikeCount
            } else {
                newLikeCount
            }
            availableLikesCount.postValue(likeCount)
            // postValue is asynchronous, so the new count is checked directly
            if (likeCount < maxLikeCount) {
                start()
            } else {
                isLikeTimerStop = true
            }
        }
    }

    /**
     * Set true when the cap is reached and the timer is not restarted. startLikeTimer and
     * startJoinRoomService set it back to false.
     */
    var isLikeTimerStop: Boolean = false

    /**
     * Restarts the refill countdown from a full period, but only while likes are under the cap.
     * cancel comes first so a running countdown does not keep ticking beside the new one.
     */
    fun startLikeTimer() {
        if ((availableLikesCount.value ?: 0) < maxLikeCount) {
            isLikeTimerStop = false
            likeCountTimer.cancel()
            likeCountTimer.start()
        }
    }

    val liveRoomInfo: MutableLiveData<LiveRoomInfo> by lazy { MutableLiveData() }
    val chatItems: SingleLiveEvent<List<ChatItem>?> by lazy { SingleLiveEvent() }
    val newChatItems: SingleLiveEvent<List<ChatItem>> by lazy { SingleLiveEvent() }
    val newGiftItem: SingleLiveEvent<GiftSenderItem?> by lazy { SingleLiveEvent() }
    val newBannerItem: SingleLiveEvent<LiveBanner> by lazy { SingleLiveEvent() }
    val endedLiveId: MutableLiveData<String> by lazy { MutableLiveData() }
    val finishedLiveId: MutableLiveData<String> by lazy { MutableLiveData() }
    val speakingUsers: MutableLiveData<List<String>> by lazy { MutableLiveData() }
    val currentListenerCount: MutableLiveData<Int> by lazy { MutableLiveData() }
    val currentListener: MutableLiveData<List<UserInfo>> by lazy { MutableLiveData() }
    val currentSpeaker: MutableLiveData<List<UserInfo>> by lazy { MutableLiveData() }
    val speakersMicStatus: MutableLiveData<List<UserInfo>> by lazy { MutableLiveData() }
    val requestCallMembers: MutableLiveData<List<UserInfo>?> by lazy { MutableLiveData() }
    val newMember: SingleLiveEvent<UserInfo?> by lazy { SingleLiveEvent() }
    val joinRejectedLiveId: MutableLiveData<String> by lazy { MutableLiveData() }
    val roomKickOutLiveId: MutableLiveData<String> by lazy { MutableLiveData() }
    val wssConnected: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val availableLikesCount: MutableLiveData<Int> by lazy { MutableLiveData() }
    val timerProgress: MutableLiveData<Float> by lazy { MutableLiveData() }
    val liveSummary: SingleLiveEvent<LiveSummary> by lazy { SingleLiveEvent() }
    val livePkInfo: MutableLiveData<PkInfo?> by lazy { MutableLiveData() }
    val topCreatorTotalCoins: MutableLiveData<Int> by lazy { MutableLiveData() }
    val missionPopup: SingleLiveEvent<MissionPopup> by lazy { SingleLiveEvent() }
    val missionDetail: MutableLiveData<MissionDetail> by lazy { MutableLiveData() }
    val missionProgress: MutableLiveData<List<MissionStage>> by lazy { MutableLiveData() }
    val missionSummary: SingleLiveEvent<MissionSummaryItem> by lazy { SingleLiveEvent() }
    val networkDisconnected: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val micMutedBy: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val isLiveOwner: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val roomTopUsers: MutableLiveData<List<RoomTopUser>?> by lazy { MutableLiveData() }

    /**
     * Three preset beauty filters. Only the first starts active, at level 0. The others default to
     * level 4, which loadVdoFilterSetting also uses when no level was saved.
     */
    val vdoFilter: MutableLiveData<List<VdoFilter>> = MutableLiveData(listOf(
        VdoFilter(-1, 0f, true),
        VdoFilter(0, 4f, false),
        VdoFilter(1, 4f, false)
    ))
    val vdoWhiteness: MutableLiveData<Float> = MutableLiveData(0f)
    val vdoRuddy: MutableLiveData<Float> = MutableLiveData(0f)
    val vdoSharpness: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * These fields point at the engines' own LiveData objects, so observers see engine updates
     * directly.
     */
    val playerScreenShot: MutableLiveData<Bitmap> = vdoPlayerEngine.snapshotImage
    val pusherScreenShot: MutableLiveData<Bitmap> = vdoPushEngine.snapshotImage
    val pkScreenShot: MutableLiveData<Bitmap> = vdoPkPlayerEngine.snapshotImage

    val vdoMainIsLoading = vdoPlayerEngine.isLoading
    val vdoPkIsLoading = vdoPkPlayerEngine.isLoading

    /**
     * URL of the PK stream now playing. It is empty when none plays. startPlayPkOnPkView compares
     * against it, and leaveRoom clears it.
     */
    var currentPkUrl = ""
    val currentPkVolume = vdoPkPlayerEngine.currentVolume
    //For Streamer Control
    val pushVideoBitrate = vdoPushEngine.videoBitrate

    /**
     * Builds a TypeToken from the reified T, so generic targets such as List<RoomTopUser> keep
     * their element type when parsed.
     */
    private inline fun <reified T> Gson.fromJson(json: JsonElement?): T {
        return this.fromJson<T>(json, object : TypeToken<T>() {}.type)
    }

    /**
     * Listener passed to WsClientManager.initAuthWs on every connect.
     */
    val wsListener = VdoLiveServiceManagerWsListener(this)

    /**
     * Runs only once until isInitialized is cleared again. It stores the services and context,
     * builds two full-size video views for the main and PK streams, and prepares the push engine.
     * The views are rebuilt on each successful run, because stopVdoEngine drops them.
     */
    fun initialize(
        context: Context,
        authService: IAuthService,
        userService: IUserApiService,
        liveApiService: LiveApiService,
        pkApiService: IPkApiService,
        missionApiService: IMissionApiService
    ) {
        if (!isInitialized) {
            try {
                // The flag is raised before the work so that a second call cannot repeat it. If
                // any step throws, the flag is lowered so the next call can try again.
                isInitialized = true
                this.context = context
                this.authService = authService
                this.userService = userService
                this.liveApiService = liveApiService
                this.pkApiService = pkApiService
                this.missionApiService = missionApiService
                vdoView = TXCloudVideoView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                }
                vdoPkView = TXCloudVideoView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                }
                vdoPushEngine.initVdoLiveEngine(context)
            } catch (e: Throwable) {
                Timber.e(e)
                isInitialized = false
            }
        }
    }

    /**
     * Does nothing when the id equals the current roomId. Otherwise it resets likes to 0 and coins
     * to -1, restarts the like countdown, cancels WorkManager jobs tagged liveTask, and swaps any
     * running VdoLiveService for one started with this id under the liveId extra. roomId itself is
     * set only by joinRoom.
     */
    fun startJoinRoomService(appContext: Context, roomId: String) {
        if (this.roomId != roomId) {
            availableLikesCount.postValue(0)
            topCreatorTotalCoins.postValue(-1)
            isLikeTimerStop = false
            likeCountTimer.cancel()
            likeCountTimer.start()
            WorkManager.getInstance(appContext)
                .cancelAllWorkByTag("liveTask")
            try {
                serviceIntent?.let {
                    appContext.stopService(it)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            serviceIntent = Intent(appContext, VdoLiveService::class.java).putExtra("liveId", roomId)
            try {
                appContext.startService(serviceIntent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Needs initialize first and throws otherwise. It clears the ended, rejected, kicked-out and
     * finished ids left by an earlier room. It does not connect by itself: connecting happens when
     * the network callback reports an available network.
     */
    fun joinRoom(appContext: Context, roomId: String) {
        if (!isInitialized) {
            throw Exception("Service not initialized")
        } else {
            this.roomId = roomId
            endedLiveId.postValue(null)
            joinRejectedLiveId.postValue(null)
            roomKickOutLiveId.postValue(null)
            finishedLiveId.postValue(null)
            observeNetworkStatus(roomId, appContext)
        }
    }

    /**
     * Drops any earlier callback before registering a new one, so only one room's callback stays
     * active. Unregistering a callback that was never registered throws, and that error is ignored
     * here.
     */
    private fun observeNetworkStatus(roomId: String, context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        } catch (e: Exception) { }
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Runs whenever a network becomes available, including right after registration if one
            // is already up. Each time, it resubscribes to room info and reconnects the websocket
            // for this room.
            override fun onAvailable(network: Network) {
                networkDisconnected.postValue(false)
                connectToServer(roomId)
            }

            override fun onLost(network: Network) {
                networkDisconnected.postValue(true)
            }
        }

        // registerDefaultNetworkCallback exists only from API 24. Older devices use a request for
        // any network with internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback?.let { connectivityManager?.registerDefaultNetworkCallback(it) }
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            networkCallback?.let { connectivityManager?.registerNetworkCallback(request, it) }
        }
    }

    fun connectToServer(roomId: String) {
        subscribeToRoomInfo(roomId)
        connectToWs()
    }

    /**
     * Stops all engines and leaves the websocket room. It posts the id as finished before clearing
     * it, because later steps need roomId null. It then resets the PK URL, cancels subscriptions
     * and stops the service. BigInteger throws on a non-numeric roomId.
     */
    fun leaveRoom() {
        stopVdoEngine()
        roomId?.let {
            WsClientManager.leaveRoom(BigInteger(it))
        }
        finishedLiveId.postValue(roomId)
        roomId = null
        currentPkUrl = ""
        unsubscribeToRoomInfo()
        try {
            context?.let { it.stopService(serviceIntent) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Returns early for the URL already playing. Otherwise it prepares the PK engine on the PK
     * view, when both context and view exist, unmutes it and starts the stream.
     */
    fun startPlayPkOnPkView(url: String) {
        if (currentPkUrl == url) {
            return
        }
        context?.let { context ->
            vdoPkView?.let { vdoPkView ->
                vdoPkPlayerEngine.initVdoPlayEngine(context, vdoPkView)
            }
        }
        currentPkUrl = url
        vdoPkPlayerEngine.isMute.postValue(false)
        vdoPkPlayerEngine.startPlay(url)
    }

    fun stopPlayPkView() {
        vdoPkPlayerEngine.stopPlay()
    }

    fun setPkVdoVolume(v: Int) {
        vdoPkPlayerEngine.setVolume(v)
    }

    /**
     * Each websocket event name picks a parser for message.data and the LiveData field that gets
     * the result. Event names with empty branches are taken and ignored. Names not listed fall
     * through with no effect.
     */
    internal fun handlerWsMessage(message: WsMessage) {
        @Suppress("UNCHECKED_CAST")
        when (message.event) {
            "progress_changed" -> {
                // The payload is parsed as a MissionDetail, and only its stage list is posted.
                missionProgress.postValue(Gson().fromJson(message.data, MissionDetail::class.java).stages)
            }
            "stage_changed" -> {
                // Updates the stage and end time on the stored MissionDetail in place, then posts
                // the same object again so observers are notified. If no mission is stored, null
                // is posted.
                val stageChange = Gson().fromJson(message.data, StageChange::class.java)
                missionDetail.value?.apply {
                    this.currentStage = stageChange.currentStage
                    this.stageEndTime = stageChange.endAt
                }
                missionDetail.postValue(missionDetail.value)
            }
            "mission_completed" -> {}
            "mission_summary" -> {
                // Clears the mission and its progress before posting the summary, so the ended
                // mission is no longer shown as running.
                missionDetail.postValue(null)
                missionProgress.postValue(null)
                missionSummary.postValue(Gson().fromJson(message.data, MissionSummaryItem::class.java))
            }
            "mission_started" -> {
                // The three popup events share the MissionPopup shape. Each sets type to the event
                // name, so one observer can tell them apart.
                missionPopup.postValue(Gson().fromJson(message.data, MissionPopup::class.java).apply {
                    this.type = message.event
                })
            }
            "mission_timeout" -> {
                missionPopup.postValue(Gson().fromJson(message.data, MissionPopup::class.java).apply {
                    this.type = message.event
                })
            }
            "stage_completed" -> {
                missionPopup.postValue(Gson().fromJson(message.data, MissionPopup::class.java).apply {
                    this.type = message.event
                })
            }
            "user_info" -> {}
            "live_summary" -> {}
            "room_top_users" -> {
                try {
                    // Parsed through the reified helper so that list elements become RoomTopUser.
                    // Parse errors are logged and nothing is posted.
                    val roomTopUsers: List<RoomTopUser>? = Gson().fromJson(message.data)
                    this.roomTopUsers.postValue(roomTopUsers)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            "room_message" -> {
                val listWsChatItemType = object : TypeToken<List<WsChatItem>>() {}.type
                // Each WsChatItem is converted to a ChatItem, with its data serialized back to a
                // string. The whole list replaces what chatItems held.
                val wsChatItems: List<WsChatItem> = Gson().fromJson(message.data, listWsChatItemType)
                val data = wsChatItems.map {
                    ChatItem(
                        id = it.id,
                        data = it.data.toString(),
                        content = it.content,
                        createAt = it.createAt,
                        user = it.user,
                        type = it.type
                    )
                }.toMutableList()
                chatItems.postValue(data)
            }
            "new_message" -> {
                val data = mutableListOf<ChatItem>()
                // A single message is wrapped in a one-item list, so observers of newChatItems
                // always receive lists.
                val wsChatItem = Gson().fromJson(message.data.toString(), WsChatItem::class.java)
                data.add(
                    ChatItem(
                        id = wsChatItem.id,
                        data = wsChatItem.data.toString(),
                        content = wsChatItem.content,
                        createAt = wsChatItem.createAt,
                        user = wsChatItem.user,
                        type = wsChatItem.type
                    )
                )
                newChatItems.postValue(data)
            }
            "new_gift" -> {
                try {
                    // The gift is read from the whole payload and the sender from its nested user
                    // object. Any parse error is logged and no gift is posted.
                    val gift = Gson().fromJson(message.data, GiftItem::class.java)
                    val user = Gson().fromJson(message.data?.asJsonObject?.getAsJsonObject("user"), UserInfo::class.java)
                    newGiftItem.postValue(GiftSenderItem(gift, user))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            "new_banner" -> {
                newBannerItem.postValue(Gson().fromJson(message.data, LiveBanner::class.java))
            }
            "room_members" -> {
                // The payload is a bare count. A non-numeric value makes toInt throw.
                currentListenerCount.postValue(message.data.toString().toInt())
            }
            "member_changed" -> {
                // This branch and the two later list branches parse a list of UserInfo the same
                // way. They differ only in the field that receives it.
                val listType = object : TypeToken<List<UserInfo>>() {}.type
                val member: MutableList<UserInfo> = mutableListOf()
                member.addAll(Gson().fromJson<List<UserInfo>>(message.data, listType))
                currentListener.postValue(member)
            }
            "current_room" -> {}
            "room_member" -> {}
            "speaker_member_changed" -> {
                val listType = object : TypeToken<List<UserInfo>>() {}.type
                val speakers: MutableList<UserInfo> = mutableListOf()
                speakers.addAll(Gson().fromJson<List<UserInfo>>(message.data, listType))
                speakersMicStatus.postValue(speakers)
            }
            "request_call_changed" -> {
                val listType = object : TypeToken<List<UserInfo>>() {}.type
                val speakers: MutableList<UserInfo> = mutableListOf()
                speakers.addAll(Gson().fromJson<List<UserInfo>>(message.data, listType))
                requestCallMembers.postValue(speakers)
            }
            "call_accepted" -> {}
            "call_rejected" -> {}
            "new_member" -> {
                try {
                    val member = Gson().fromJson<UserInfo>(message.data)
                    // A new member is posted only when the room owner's uid is known and differs
                    // from the member's uid.
                    if (liveRoomInfo.value?.user?.uid != null && member.uid != liveRoomInfo.value?.user?.uid) {
                        newMember.postValue(member)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            "join_rejected" -> {
                // The id is posted before leaveRoom, because leaveRoom clears roomId.
                joinRejectedLiveId.postValue(roomId)
                leaveRoom()
            }
            "new_follow" -> {}
            "new_like" -> {}
            "room_kickout" -> {
                roomKickOutLiveId.postValue(roomId)
                leaveRoom()
            }
            "call_kickout" -> {}
            "live_ended" -> {
                // Only the websocket room is left here. Engines and subscriptions stay until the
                // room-info feed reports endedAt.
                roomId?.let {
                    WsClientManager.leaveRoom(BigInteger(it))
                }
            }
            "mission_created" -> {}
            "mission_ended" -> {}
            "has_muted_mic_by" -> {
                val user = Gson().fromJson<UserInfo>(message.data)
                // Names over 15 characters are cut to 15 and followed by an ellipsis. A
                // 20-character name becomes 15 characters plus "...". A name of 15 characters or
                // fewer stays as it is.
                val displayName = user.displayName?.takeIf { it.length > 15 }?.let { "${it.take(15)}..." } ?: user.displayName
                context?.let {
                    micMutedBy.postValue(String.format(it.getString(R.string.live_mic_muted_by), displayName))
                }
            }
            "call_member_changed" -> {
                val listType = object : TypeToken<List<UserInfo>>() {}.type
                val speakers: MutableList<UserInfo> = mutableListOf()
                speakers.addAll(Gson().fromJson<List<UserInfo>>(message.data, listType))
                currentSpeaker.postValue(speakers)
            }
        }
    }

    /**
     * Starts media once per session. The room owner publishes to pushUrl. Everyone else, including
     * the case where isOwner is still null, plays playUrl. A null URL starts nothing, but the
     * running flag is still set.
     */
    private fun startVdoEngine(response: LiveRoomInfo) {
        if (isEngineRunning) return
        isEngineRunning = true
        if (isOwner == true) {//Is Broadcaster
            response.pushUrl?.let { startPush(it) }
        } else {
            response.playUrl?.let { startPlay(it) }
        }
    }

    private fun startPush(pushUrl: String) {
        // Skips when this URL is already set on the engine, so a repeat call does not reopen the
        // camera and mic.
        if (vdoPushEngine.publishUrl != pushUrl) {
            startCameraAndMic()
            vdoPushEngine.publishUrl = pushUrl
            vdoPushEngine.startPublishing()
        }
    }

    /**
     * Binds the main view only when both context and view exist. startPlay is still called when
     * they do not.
     */
    private fun startPlay(playUrl: String) {
        context?.let {
            vdoView?.let {
                vdoPlayerEngine.initVdoPlayEngine(context!!, it)
            }
        }
        vdoPlayerEngine.startPlay(playUrl)
    }

    internal fun connectToWs() {
        // A fresh token is fetched for every connect. If token retrieval fails, it is retried
        // while wssRetryCount lasts.
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                if (response != null) {
                    // A null token ends the attempt without a retry. The app version is sent, or
                    // an empty string when no context is stored.
                    WsClientManager.initAuthWs(response, wsListener, context?.let { DeviceInfoUtils.getAppVersionName(it) } ?: "")
                }
            }

            override fun onFailure(e: AuthException) {
                Timber.e(e)
                if (wssRetryCount > 0) {
                    wssRetryCount--
                    connectToWs()
                }
            }
        })
    }

    /**
     * Stops all three engines, then stops and drops both views. Errors from the views are ignored.
     * isInitialized is cleared, so joinRoom throws until initialize rebuilds the views.
     */
    internal fun stopVdoEngine() {
        vdoPushEngine.stopPublishing()
        vdoPlayerEngine.stopPlay()
        vdoPkPlayerEngine.stopPlay()
        try {
            vdoView?.stop(true)
            vdoPkView?.stop(true)
        } catch (e: Exception) {
        }
        vdoView = null
        vdoPkView = null
        isInitialized = false

        isEngineRunning = false
    }

    /**
     * Meant for the host. For a mission room it first ends the mission, using the loaded mission's
     * user id. It then requests the room summary for liveSummary, closes the websocket room and
     * clears roomId. A failed summary request is ignored.
     */
    fun stopLiveRoom() {
        try {
            roomId?.let {
                val liveId = it.toBigInteger()
                when (LiveRoomType.convertType(liveRoomInfo.value?.type)) {
                    LiveRoomType.MISSION -> {
                        missionDetail.value?.let { mission ->
                            mission.missionUserId?.let {
                                missionApiService?.endMission(liveId, it)
                            }
                        }
                    }
                    else -> { }
                }
                liveApiService?.getRoomSummary(liveId, object : PillowCallback<LiveSummary>() {
                    override fun onResponse(response: PillowResponse<LiveSummary>) {
                        liveSummary.postValue(response.data)
                    }

                    override fun onFailure(e: PillowException) {

                    }
                })
                WsClientManager.closeRoom(liveId)
            }
            roomId = null
        } catch (e: NullPointerException) {
        }
    }

    private fun subscribeToRoomInfo(roomId: String) {
        // The flag is local to each call. So every resubscription, including a retry after
        // failure, opens the total-coin feed again on its first response.
        var isFirstResponse = true
        val currentContext = context
        val baseUrl = currentContext?.pref()?.getSubscriptionUrl()
        liveApiService?.subscriptionLiveRoomInfo(BigInteger(roomId), baseUrl, object : PillowSubscriptionCallback<LiveRoomInfo>() {
            override fun onResponse(response: LiveRoomInfo) {
                liveRoomInfo.postValue(response)
                // The viewer is the owner only when the room's owner uid is non-null and equals
                // the signed-in uid. The value is reassigned only when it changes, which avoids
                // repeat isLiveOwner posts.
                val owner = response.user?.uid != null && response.user?.uid == authService?.getMyUID()
                if (isOwner != owner) {
                    isOwner = owner
                }
                // An ended room is left here; the rest would start its engine and subscriptions again.
                // Observers of the ended id read isOwner, so it is set again before the id is given and the room left.
                response.endedAt?.let {
                    Handler(Looper.getMainLooper()).post {
                        isOwner = owner
                        endedLiveId.value = roomId
                        leaveRoom()
                    }
                    return
                }
                // A blank room id never starts media.
                if (roomId.isNotBlank()) {
                    startVdoEngine(response)
                }
                if (isFirstResponse) {
                    isFirstResponse = false
                    response.user?.let { it.uid?.let { userId -> subscriptionToLiveTotalCoin(baseUrl, userId) } }
                }
                when (LiveRoomType.convertType(response.type)) {
                    LiveRoomType.PK -> {
                        // The PK score feed is opened only while no PK info is held.
                        // unsubscribeToRoomInfo posts null, which lets the next room open it
                        // again.
                        if (livePkInfo.value == null) {
                            subscriptionPkScore(roomId)
                        }
                    }
                    LiveRoomType.MISSION -> {
                        // Mission details are fetched only while no mission is loaded, using the
                        // room owner's uid.
                        if (missionDetail.value?.mission == null) {
                            response.user?.uid?.let { getMissionDetail(it) }
                        }
                    }
                    else -> {}
                }
            }

            override fun onFailure(e: PillowException) {
                // Resubscribes up to three times after failures. The count resets to 3 when a
                // subscription connects, ends or completes.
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

    /**
     * Streams the creator's total coins into topCreatorTotalCoins, which startJoinRoomService sets
     * to -1 before a room starts. It retries the same way as the room-info feed.
     */
    fun subscriptionToLiveTotalCoin(baseUrl: String?, uid: String) {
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

    /**
     * Streams PK scores into livePkInfo. baseUrl is null when no context is stored. Failures retry
     * up to pkRetryCount times.
     */
    fun subscriptionPkScore(roomId: String) {
        val currentContext = context
        val baseUrl = currentContext?.pref()?.getSubscriptionUrl()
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

    /**
     * Loads the current mission once. On failure, missionDetail keeps its last value.
     */
    private fun getMissionDetail(userId: String) {
        missionApiService?.getMissionDetail(userId, object : PillowCallback<MissionDetail>() {
            override fun onResponse(response: PillowResponse<MissionDetail>) {
                missionDetail.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Cancels the room-info, coin and PK subscriptions. It resets every room-specific LiveData to
     * null and isOwner to null, which posts null to isLiveOwner through the setter. It also
     * unregisters the network callback, so later network changes no longer reconnect.
     */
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
        isOwner = null
        isLiveOwner.postValue(null)
        roomTopUsers.postValue(null)
        try {
            networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        } catch (e: Exception) { }
    }

    /**
     * Resets only roomId and the engine flag. Engines, subscriptions and the network callback are
     * left running.
     */
    fun clearRoomState() {
        roomId = null
        isEngineRunning = false
    }

    /**
     * Suspends until the profile request returns. A missing user service, a failed request or an
     * empty profile all give false. Otherwise it returns true when any agency managed by the first
     * profile has the same id as the room owner's agency.
     */
    suspend fun isManager(): Boolean {
        val currentUserService = userService ?: return false
        val userDetail: List<UserInfo> = suspendCoroutine { continuation ->
            // guards against resuming the continuation more than once
            val isAlreadyResumed = AtomicBoolean(false)
            currentUserService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                    if (!isAlreadyResumed.getAndSet(true)) {
                        continuation.resume(response.data ?: emptyList())
                    }
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.getAndSet(true)) {
                        continuation.resume(emptyList())
                    }
                }
            })
        }
        val manage = userDetail.firstOrNull()?.managedAgency?.firstOrNull { manage ->
            manage?.agencyId == liveRoomInfo.value?.user?.agency?.id
        }
        return manage != null
    }

    fun toggleMirrorImage() {
        vdoPushEngine.toggleMirrorImage()
    }

    fun switchCamera() {
        vdoPushEngine.toggleFrontBackCamera()
    }

    /**
     * Binds the camera preview to the main view, when it exists, before opening the camera.
     */
    fun startCamera() {
        vdoView?.let { vdoPushEngine.setCameraOutView(it) }
        vdoPushEngine.startCamera()
    }
    fun stopCamera() {
        vdoPushEngine.closeCamera()
    }

    fun startCameraAndMic() {
        vdoView?.let { vdoPushEngine.setCameraOutView(it) }
        vdoPushEngine.startCamera()
        vdoPushEngine.startMicrophone()
    }

    fun stopCamaraAndMic() {
        vdoPushEngine.closeCamera()
        vdoPushEngine.stopMicrophone()
    }

    /**
     * Marks active only the preset whose style matches, then reposts the list so observers
     * refresh. If no preset matches, none stays active, but the engine still applies the given
     * style and level.
     */
    fun setVdoFilter(filter: VdoFilter) {
        vdoFilter.value?.forEach {
            it.isActive = false
        }
        vdoFilter.value?.find {
            it.beautyStyle == filter.beautyStyle
        }?.isActive = true
        vdoFilter.postValue(vdoFilter.value ?: emptyList())
        vdoPushEngine.setBeautyFilter(filter.beautyStyle)
        vdoPushEngine.applyBeautyLevel(filter.beautyLevel)
    }

    /**
     * Changes the level of the active preset and applies it. With no active preset, only the
     * repost happens.
     */
    fun setVdoFilterLevel(level: Float) {
        if (vdoFilter.value != null) {
            val filter = vdoFilter.value!!.find { it.isActive }
            if (filter != null) {
                filter.beautyLevel = level
                vdoPushEngine.setBeautyFilter(filter.beautyStyle)
                vdoPushEngine.applyBeautyLevel(filter.beautyLevel)
            }
        }
        vdoFilter.postValue(vdoFilter.value ?: emptyList())
    }
    fun setVdoWhiteness(level: Float) {
        vdoPushEngine.setWhitenessLevel(level)
        vdoWhiteness.postValue(level)
    }

    fun setVdoRuddy(level: Float) {
        vdoPushEngine.setRuddyLevel(level)
        vdoRuddy.postValue(level)
    }

    fun setVdoSharpness(enable: Boolean) {
        vdoPushEngine.setSharpenEnhancement(enable)
        vdoSharpness.postValue(enable)
    }

    /**
     * Saves the active preset's style and level with the whiteness, ruddy and sharpness values.
     * The style and level are null when no preset is active.
     */
    fun saveVdoFilterSetting() {
        val filter = vdoFilter.value?.find { it.isActive }
        context?.let {
            VdoFilterSaveUtils.saveFilter(it, VdoFilterSaveUtils.FilterObj(
                filter?.beautyStyle,
                filter?.beautyLevel,
                vdoWhiteness.value,
                vdoRuddy.value,
                vdoSharpness.value
            ))
        }
    }

    /**
     * Restores saved settings into the LiveData fields only. It does not pass them to the push
     * engine. A saved style that matches no preset leaves all presets inactive. Missing values
     * fall back to level 4, whiteness 0, ruddy 0 and sharpness off.
     */
    fun loadVdoFilterSetting() {
        context?.let {
            val filter = VdoFilterSaveUtils.loadFilter(it)
            vdoFilter.value?.forEach {
                it.isActive = false
            }
            vdoFilter.value?.find {
                it.beautyStyle == filter.beautyStyle
            }?.apply {
                this.beautyLevel = filter.beautyLevel ?: 4f
                this.isActive = true
            }
            vdoFilter.postValue(vdoFilter.value ?: emptyList())
            vdoWhiteness.postValue(filter.vdoWhiteness ?: 0f)
            vdoRuddy.postValue(filter.vdoRuddy ?: 0f)
            vdoSharpness.postValue(filter.vdoSharpness ?: false)
        }
    }

    // ScreenShot
    fun takeSnapshot(isPK: Boolean = false) {
        // The owner's snapshot comes from the push engine, and a viewer's from the player. With
        // isPK, the PK stream is captured as well.
        if (isOwner == true) {
            vdoPushEngine.takeSnapshot()
        } else {
            vdoPlayerEngine.takeSnapshot()
        }

        if(isPK){
            vdoPkPlayerEngine.takeSnapshot()
        }
    }

    fun isMainVdoPlaying(): Boolean {
        // A null playing state counts as not playing. The two checks below do the same for their
        // engines.
        return vdoPlayerEngine.isPlaying.value ?: false
    }

    fun isPkVdoPlaying(): Boolean {
        return vdoPkPlayerEngine.isPlaying.value ?: false
    }

    fun isPushPublishing(): Boolean {
        return vdoPushEngine.isPublishing.value ?: false
    }

    /**
     * The companion extends SingletonHolder and passes it this class's constructor.
     */
    companion object : SingletonHolder<VdoLiveServiceManager>(::VdoLiveServiceManager)
}
