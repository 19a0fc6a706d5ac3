/*
 * Holds a live room's screen state as LiveData and fills it from REST callbacks and from chat
 * batches handed in by the caller. Requests go through the injected API services with callback
 * objects, and results are published with postValue so they can arrive on any thread. User actions
 * such as chat, gifts, follows and title edits are sent out through WsClientManager. The chat list
 * is kept in latestChatList, which processChatItems and processRoomTopUsers read before
 * chatList.value because a posted value reaches chatList.value only later on the main thread.
 * Paging runs in a loop: getMoreChat sets isLoading and asks for comments before smallerId, and
 * processChatItems clears the flag when the batch comes back.
 */
package lorleno.live_room.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import lorleno.api_service.model.ChatData
import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.EventBadge
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.LiveRoomTheme
import lorleno.api_service.model.LiveRoomType
import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.RoomTopUser
import lorleno.api_service.model.RoomTopUserType
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.topType
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.auth.IWebAuthApiService
import lorleno.api_service.service.auth.WebAuthApiService
import lorleno.api_service.service.live.ILiveApiService
import lorleno.api_service.service.live.IMissionApiService
import lorleno.api_service.service.live.LiveApiService
import lorleno.api_service.service.live.MissionApiService
import lorleno.api_service.service.pk.IPkApiService
import lorleno.api_service.service.pk.PkApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.model.AdminChatItem
import lorleno.live_room.model.ChatFollowItem
import lorleno.live_room.model.ChatGiftItem
import lorleno.live_room.model.ChatGiftTextItem
import lorleno.live_room.model.ChatInfoItem
import lorleno.live_room.model.ChatRequestCallItem
import lorleno.live_room.model.EventBadgeItem
import lorleno.live_room.model.LoadMoreItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent
import lorleno.websocket.WsClientManager
import lorleno.live_room.model.ChatItem as RoomChatItem

/**
 * Each service defaults to its concrete implementation, and any of them can be passed in to change
 * where requests go.
 */
class LiveRoomViewModel(
    var userService: IUserApiService = UserApiService(),
    var liveService: ILiveApiService = LiveApiService(),
    var missionService: IMissionApiService = MissionApiService(),
    var webAuthService: IWebAuthApiService = WebAuthApiService(),
    var pkApiService: IPkApiService = PkApiService(),
    var authService: IAuthService = AuthService
) : ViewModel() {
    val myProfile: MutableLiveData<UserInfo?> by lazy {MutableLiveData<UserInfo?>()}
    val chatList: MutableLiveData<ArrayList<BaseRecyclerViewItem>> by lazy { MutableLiveData<ArrayList<BaseRecyclerViewItem>>() }
    /**
     * sendMessage and the text-gift overload post -1 before sending, and a history batch in
     * processChatItems posts the index of its last new row.
     */
    val scrollToPosition: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }
    val liveTitle: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val coverImage: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val description: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val liveTotalLikes: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val liveTotalGifts: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val roomType: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val roomInfo: MutableLiveData<LiveRoomInfo?> by lazy { MutableLiveData<LiveRoomInfo?>() }
    val ownerInfo: MutableLiveData<UserInfo?> by lazy { MutableLiveData<UserInfo?>() }
    val isFollowing: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val topUsers: MutableLiveData<List<RoomTopUser>> by lazy { MutableLiveData<List<RoomTopUser>>() }
    val speakingUsers: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    val likeShowCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val eventBadgeList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val isValidTitle: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val isEditTitleSuccess: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val availableMissions: MutableLiveData<MissionDetail?> by lazy { MutableLiveData<MissionDetail?>() }
    val roomTheme: MutableLiveData<LiveRoomTheme?> by lazy { MutableLiveData<LiveRoomTheme?>() }

    /**
     * This is the paging cursor, set from the first item of each history batch; while it is null,
     * getMoreChat sends no request.
     */
    private var smallerId: BigInteger? = null
    /**
     * getMoreChat sets this flag and every path of processChatItems clears it, so only one history
     * request is pending at a time.
     */
    private var isLoading = false
    /**
     * This is the same list object that gets mutated in place and posted; processRoomTopUsers
     * replaces it with a new list.
     */
    private var latestChatList: ArrayList<BaseRecyclerViewItem>? = null
    private var isFollowLoading = false
    /**
     * A single instance is kept so that remove() finds the row that was added earlier.
     */
    private val loadMoreItem: LoadMoreItem = LoadMoreItem()
    /**
     * A history batch with at least this many new items gets a load-more row, which signals that
     * older messages may exist.
     */
    private val itemsPerPage = 50
    /**
     * This flag lets the owner info row be appended only once per view model.
     */
    private var firstOpen = true
    /**
     * The value stays at -1 until the caller sets it; updateLiveDescription and saveEditTitle send
     * it as-is.
     */
    var liveId: BigInteger = BigInteger("-1")
    /**
     * While this is 0, the range 1..0 is empty, so validateTitle rejects every title.
     */
    var maxTitleLength: Int = 0
    var preLikes: Int = -1

    fun getMyProfile() {
        userService.getMyProfile(object :
            PillowCallback<MutableList<UserInfo>>() {
            override fun onResponse(response: PillowResponse<MutableList<UserInfo>>) {
                // An empty list posts nothing, and failures are ignored.
                if (response.data.isNotEmpty()) myProfile.postValue(response.data.first())
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun getMoreChat() {
        if (!isLoading) {
            isLoading = true
            smallerId?.let { WsClientManager.getComments(it) }
        }
    }

    fun getIsFollowing(uid: String) {
        userService.isFollowingThisUser(uid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                isFollowing.postValue(response.data)
            }

            // A failed check is shown as not following.
            override fun onFailure(e: PillowException) {
                isFollowing.postValue(false)
                e.message
            }
        })
    }

    /**
     * The call returns at once while another follow request is pending or the owner is unknown.
     * The direction comes from isFollowing.value, so a null value counts as not following and
     * triggers a follow. Every callback path clears isFollowLoading.
     */
    fun toggleFollow() {
        if (isFollowLoading) return
        val uid = ownerInfo.value?.uid ?: return

        isFollowLoading = true
        if (isFollowing.value == true) {
            userService.unFollowUser(uid, object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // State only flips on a true reply, and unfollowing sends no websocket
                    // message.
                    if (response.data) {
                        isFollowing.postValue(false)
                    }
                    isFollowLoading = false
                }

                override fun onFailure(e: PillowException) {
                    isFollowLoading = false
                    e.message
                }
            })
        } else {
            userService.followUser(uid, object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // Following is marked and announced over the websocket only when the server
                    // reports true.
                    if (response.data) {
                        isFollowing.postValue(true)
                        WsClientManager.sendFollowUserMessage(uid)
                    }
                    isFollowLoading = false
                }

                override fun onFailure(e: PillowException) {
                    e.message
                    isFollowLoading = false
                }
            })
        }
    }

    /**
     * This method has two modes. With playAnim false, the batch is a page of history: it is put at
     * the top, it moves the cursor, it may re-add the load-more row, and it posts a scroll target.
     * With playAnim true, live messages are appended at the bottom with no scroll. It is
     * synchronized with processRoomTopUsers because both replace latestChatList.
     */
    @Synchronized
    fun processChatItems(chatItems: List<ChatItem>?, playAnim: Boolean = false) {
        val originList = latestChatList ?: chatList.value ?: ArrayList<BaseRecyclerViewItem>()

        // An empty history batch means nothing older is left, so the load-more row is dropped; an
        // empty live batch leaves the list as it was.
        if (chatItems.isNullOrEmpty()) {
            if (!playAnim) {
                originList.remove(loadMoreItem)
            }
            isLoading = false
            latestChatList = originList
            return chatList.postValue(originList)
        }

        if (!playAnim) {
            originList.remove(loadMoreItem)
            // The first item's id becomes the cursor for the next getMoreChat.
            smallerId = chatItems.first().id
        }

        // We MUST create a separate item for each viewType
        val items: List<BaseRecyclerViewItem> = chatItems.mapNotNull(::separateChatItemByType)

        // Remove duplicate item
        val filteredItems = items.filter { it !in originList }
        var numberOfOldItems = 0
        if (playAnim) {
            originList.addAll(filteredItems)
        } else {
            originList.addAll(0, filteredItems)
            // The count is taken after filtering, so 50 items with one duplicate leave 49 and no
            // load-more row.
            if (filteredItems.size >= itemsPerPage) {
                originList.add(0, loadMoreItem)
                numberOfOldItems++
            }
        }

        // The info row is added only when the owner is known and the viewer is not the owner. If
        // the viewer is the owner, firstOpen stays true and the check runs again on each batch
        // without adding anything.
        if (ownerInfo.value != null && firstOpen) {
            if (ownerInfo.value?.uid != AuthService.myUID) {
                val ownerInfo = ownerInfo.value
                val description = description.value
                val ownerChatRoomInfo = ChatInfoItem(user = ownerInfo, messageType = "info", message = description)
                originList.add(ownerChatRoomInfo)
                numberOfOldItems++
                firstOpen = false
            }
        }

        latestChatList = originList
        chatList.postValue(originList)
        if (!playAnim) {
            // Example: a first page of 10 items into an empty list, with no load-more row, plus
            // the info row gives 10 + 1 - 1 = 10, which is the info row's index. A page of 50
            // items with the load-more row at 0 gives 50, the last new row.
            scrollToPosition.postValue(filteredItems.size + numberOfOldItems - 1)
        }
        isLoading = false
    }

    /**
     * This method builds a uid-to-rank map for the daily top three, then rebuilds the chat list so
     * that each RoomChatItem is a copy carrying its rank; users not in the map get 0. Other row
     * types are passed through unchanged.
     */
    @Synchronized
    fun processRoomTopUsers(topUsers: List<RoomTopUser>?) {
        this.topUsers.postValue(topUsers)
        val topUsersSet = mutableMapOf<String, Int>()
        topUsers?.forEach {
            when (it.topType) {
                RoomTopUserType.TOP_DAILY_1 -> topUsersSet[it.user?.uid ?: ""] = 1
                RoomTopUserType.TOP_DAILY_2 -> topUsersSet[it.user?.uid ?: ""] = 2
                RoomTopUserType.TOP_DAILY_3 -> topUsersSet[it.user?.uid ?: ""] = 3
                else -> {}
            }
        }
        val chatList = arrayListOf<BaseRecyclerViewItem>()
        chatList.addAll ((latestChatList ?: this.chatList.value)?.map {
            if (it is RoomChatItem) {
                it.copy(rankingNo = topUsersSet[it.user?.uid ?: ""] ?: 0)
            } else {
                it
            }
        } ?: listOf())
        latestChatList = chatList
        this.chatList.postValue(chatList)
    }

    /**
     * The like is counted down locally before the request goes out and is restored on failure.
     * Example: a count of 3 posts 2, and a failure then posts value + 1. The return value is false
     * only when no likes are available.
     */
    fun likeLive(liveId: BigInteger) : Boolean{
        val availableLikes = LiveServiceManager.instance.availableLikesCount.value ?: 0
        if (availableLikes <= 0) {
            return false
        } else {
            LiveServiceManager.instance.availableLikesCount.postValue(LiveServiceManager.instance.availableLikesCount.value?.minus(1))
            liveService.likeLiveRoom(liveId, object : PillowCallback<AvailableLikesItem>() {
                override fun onResponse(response: PillowResponse<AvailableLikesItem>) {
                    WsClientManager.sendLike()
                }

                override fun onFailure(e: PillowException) {
                    LiveServiceManager.instance.availableLikesCount.postValue(LiveServiceManager.instance.availableLikesCount.value?.plus(1))
                }
            })
            return true
        }
    }

    /**
     * This uses the first matching entry in topUsers.value; a user not found, or one outside the
     * daily top three, gets 0.
     */
    private fun getRankNo(uid: String) =  when (topUsers.value?.firstOrNull {
        it.user?.uid == uid
    }?.topType) {
        RoomTopUserType.TOP_DAILY_1 -> 1
        RoomTopUserType.TOP_DAILY_2 -> 2
        RoomTopUserType.TOP_DAILY_3 -> 3
        else -> 0
    }

    /**
     * Unknown types return null, and mapNotNull in processChatItems drops them. Only "general"
     * parses its data JSON into ChatData; admin and request_call rows carry no rank.
     */
    private fun separateChatItemByType(it: ChatItem): BaseRecyclerViewItem? {
        val rankNo = getRankNo(it.user?.uid ?: "")
        return when (it.type) {
            "follow" -> ChatFollowItem(it.id, it.type, it.data, it.user, it.content, rankNo)
            "general" -> RoomChatItem(
                it.id, it.user, it.type,
                Gson().fromJson(it.data, ChatData::class.java),
                it.content,
                rankNo
            )
            "gift" -> ChatGiftItem(it.id, it.user, it.type, it.data, it.content, rankingNo = rankNo)
            "info" -> ChatInfoItem(it.id, it.user, it.type, it.data, it.content, rankNo)
            "admin" -> AdminChatItem(it.id, it.type, it.content)
            "gift_text" -> ChatGiftTextItem(it.id, it.user, it.type, it.data, it.content, rankingNo = rankNo)
            "request_call" -> ChatRequestCallItem(it.id, it.user, it.type, it.data, it.content)
            else -> null
        }
    }

    fun sendMessage(content: String) {
        // Blank text is ignored, and the scroll request is posted before the comment is sent.
        if (content.isBlank()) return
        scrollToPosition.postValue(-1)
        WsClientManager.sendNewComment(content)
    }

    /**
     * Unlike the text overload, this one posts no scroll request.
     */
    fun sendGiftMessage(giftId: Int, amount: Int, receiverUID: String, isCombo: Boolean = false) {
        WsClientManager.sendGift(giftId, amount, receiverUID, isCombo)
    }

    fun sendGiftMessage(giftId: Int, amount: Int, receiverUID: String, message: String) {
        scrollToPosition.postValue(-1)
        WsClientManager.sendGiftWithText(giftId, amount, receiverUID, message)
    }

    fun validateDescription(description: String?, maxLength: Int): Boolean {
        // Example with maxLength 100: null or "" has length 0 and fails, and text equal to the
        // current room description also fails.
        return (description?.length ?: 0) in 1..maxLength && description != roomInfo.value?.description
    }

    fun updateLiveDescription(description: String) {
        liveService.editLiveRoom(liveId, description, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                if (response.data) {
                    WsClientManager.sendNewRoomDescription(description)
                }
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun validateTitle(title: String?) {
        // The blank check also rejects whitespace, so "   " fails even though its length is 3.
        val isValid = (title?.length ?: 0) in 1..maxTitleLength && !title.isNullOrBlank()
        isValidTitle.postValue(isValid)
    }

    fun saveEditTitle(title: String) {
        liveService.editLiveTitle(liveId, title, object : PillowCallback<String>() {
            override fun onResponse(response: PillowResponse<String>) {
                // The server returns the saved title; that returned text is broadcast instead of
                // the input, and a blank reply counts as failure.
                if (response.data.isNotBlank()) {
                    WsClientManager.sendNewLiveTitle(response.data)
                    isEditTitleSuccess.postValue(true)
                } else {
                    isEditTitleSuccess.postValue(false)
                }
            }

            override fun onFailure(e: PillowException) {
                isEditTitleSuccess.postValue(false)
            }
        })
    }

    fun loadEventBadge() {
        liveService.getEventBadge(object : PillowCallback<List<EventBadge>>() {
            override fun onResponse(response: PillowResponse<List<EventBadge>>) {
                eventBadgeList.postValue(
                    response.data.map {
                        EventBadgeItem(
                            imageUrl = it.imageUrl,
                            linkUrl = it.linkUrl,
                            isRequireToken = it.requiredToken ?: false,
                            id = it.id
                        )
                    }.toMutableList()
                )
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun loadAvailableMission() {
        // The request is skipped when there is no signed-in uid.
        val myUID = AuthService.myUID ?: return
        missionService.getAvailableMissions(1, myUID, object : PillowCallback<MissionDetail>() {
            override fun onResponse(response: PillowResponse<MissionDetail>) {
                availableMissions.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
            }
        })

    }

    fun isOnMission() : Boolean {
        return LiveRoomType.convertType(roomType.value) == LiveRoomType.MISSION
    }

    fun sendLikeToMission() {
        val missionDetail = LiveServiceManager.instance.missionDetail.value
        // The call needs both the room id and the owner uid; missionUserId falls back to 0 when
        // there is no mission detail, and the reply is ignored.
        val roomId = roomInfo.value?.id ?: return
        val hostUID = ownerInfo.value?.uid ?: return
        val missionUserId = missionDetail?.missionUserId ?: 0
        missionService.sendLikeToMission(roomId, missionUserId, hostUID, object : PillowCallback<Boolean>() {
            override fun onFailure(e: PillowException) {
            }

            override fun onResponse(response: PillowResponse<Boolean>) {
            }
        })
    }

    fun getPkWinnerSupporters(uid: String, callback: ((List<UserInfo>) -> Unit)?) {
        // The PK id may be null and is passed on as it is; on failure the callback receives an
        // empty list.
        val pkID = LiveServiceManager.instance.livePkInfo.value?.id
        pkApiService.getPKTopSpending(uid, pkID, object : PillowCallback<List<UserInfo>>(){
            override fun onFailure(e: PillowException) {
                callback?.invoke(listOf())
            }

            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                callback?.invoke(response.data)
            }
        })
    }

    /**
     * This suspends until the token callback fires. The AtomicBoolean lets only the first callback
     * resume, since resuming a continuation twice throws IllegalStateException.
     */
    suspend fun getWebAuthToken(): String = suspendCoroutine {
        val resumed = AtomicBoolean(false)
        webAuthService.getCustomToken(object : PillowCallback<String>() {
            override fun onResponse(response: PillowResponse<String>) {
                if (!resumed.compareAndSet(false, true)) return
                it.resume(response.data)
            }

            override fun onFailure(e: PillowException) {
                if (!resumed.compareAndSet(false, true)) return
                it.resumeWithException(e)
            }
        })
    }

    fun getSharingCampaignName(liveId: BigInteger): String {
        // Example: liveId 42 gives "user_sharing_live_42_" followed by the uid.
        return "user_sharing_live_${liveId}_${authService.getMyUID()}"
    }
}
