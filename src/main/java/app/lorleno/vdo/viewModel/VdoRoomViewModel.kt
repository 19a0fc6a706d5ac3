/*
 * Runs one live video room: it loads the profile, follow state, event badges and missions through
 * callback-based API services and posts the results into LiveData fields that the UI observes.
 * Chat, gifts, likes, follows and room edits go out through WsClientManager. Incoming chat batches
 * reach processChatItems, which merges them into one shared list that is changed in place and
 * posted again. processRoomTopUsers rewrites the ranking on that same list. getMoreChat and
 * processChatItems share the isLoading flag and the smallerId cursor: the first requests an older
 * page from the cursor, and the second stores the next cursor and clears the flag.
 */
package app.lorleno.vdo.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import com.google.gson.Gson
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import lorleno.api_service.model.AvailableLikesItem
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

/**
 * Each service defaults to its concrete implementation and can be swapped through the constructor;
 * authService is read only by getSharingCampaignName, while the rest of the class reads
 * AuthService directly.
 */
class VdoRoomViewModel(
    var userService: IUserApiService = UserApiService(),
    var liveService: ILiveApiService = LiveApiService(),
    var missionService: IMissionApiService = MissionApiService(),
    var webAuthService: IWebAuthApiService = WebAuthApiService(),
    var pkApiService: IPkApiService = PkApiService(),
    var authService: IAuthService = AuthService
) : ViewModel() {
    /**
     * Blocks overlapping page requests in getMoreChat; only processChatItems sets it back to
     * false.
     */
    private var isLoading = false
    /**
     * Holds the list last built by processChatItems or processRoomTopUsers and is read before
     * chatList.value, because postValue updates the LiveData later on the main thread, so
     * chatList.value can still hold an older list.
     */
    private var latestChatList: ArrayList<BaseRecyclerViewItem>? = null
    /**
     * Set while a follow or unfollow request is in flight; both callbacks of either request clear
     * it.
     */
    private var isFollowLoading = false
    /**
     * Upper bound for validateTitle; while it is 0, the range 1..0 is empty and every title fails.
     */
    var maxTitleLength: Int = 0

    // Cursor vars
    private var smallerId: BigInteger? = null
    /**
     * Lets the owner's info row be added to the chat only once per ViewModel.
     */
    private var firstOpen: Boolean = true
    var preLikes = -1

    /**
     * A batch of at least this many new items counts as a full page, so a load-more row is put
     * above it.
     */
    private val itemsPerPage = 50
    /**
     * A single instance, so remove() can take out the row that was added earlier.
     */
    private val loadMoreItem = LoadMoreItem()

    //region LiveData
    val myProfile: MutableLiveData<UserInfo> by lazy {
        MutableLiveData()
    }

    val chatList: MutableLiveData<ArrayList<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<ArrayList<BaseRecyclerViewItem>>()
    }

    val scrollToPosition: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val liveTitle: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val coverImage: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val description: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val liveTotalLikes: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val liveTotalGifts: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val roomType: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val roomInfo: MutableLiveData<LiveRoomInfo> by lazy {
        MutableLiveData<LiveRoomInfo>()
    }

    val ownerInfo: MutableLiveData<UserInfo> by lazy {
        MutableLiveData<UserInfo>()
    }

    val isFollowing: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Set by processRoomTopUsers and read by getRankNo to rank chat items as they arrive.
     */
    val topUsers: MutableLiveData<List<RoomTopUser>?> by lazy {
        MutableLiveData<List<RoomTopUser>?>()
    }

    val speakingUsers: MutableLiveData<List<String>?> by lazy {
        MutableLiveData<List<String>?>()
    }

    val likeShowCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val eventBadgeList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }

    /**
     * One-shot results of validateTitle and saveEditTitle.
     */
    val isValidTitle: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val isEditTitleSuccess: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val availableMissions: MutableLiveData<MissionDetail> by lazy {
        MutableLiveData<MissionDetail>()
    }

    val roomTheme: MutableLiveData<LiveRoomTheme> by lazy {
        MutableLiveData<LiveRoomTheme>()
    }

    //endregion
    var liveId = BigInteger("-1")

    //region Data source
    fun fetchMyProfile() {
        // Posts only the first profile; an empty list or a failure leaves myProfile unchanged.
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                if (response.data.isNotEmpty()) {
                    myProfile.postValue(response.data.first())
                }
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun getMoreChat() {
        // When smallerId is still null, no request is sent, yet isLoading stays true until
        // processChatItems runs.
        if (!isLoading) {
            isLoading = true
            smallerId?.let {
                WsClientManager.getComments(it)
            }
        }
    }

    fun getIsFollowing(uid: String) {
        userService.isFollowingThisUser(uid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                isFollowing.postValue(response.data)
            }

            // A failure is shown as not following.
            override fun onFailure(e: PillowException) {
                isFollowing.postValue(false)
                e.message
            }
        })
    }


    /**
     * Does nothing while a request is in flight or the owner's uid is unknown; a null isFollowing
     * counts as not following, so it sends a follow request.
     */
    fun toggleFollow() {
        if (isFollowLoading) return
        ownerInfo.value?.uid?.let { uid ->
            isFollowLoading = true

            if (isFollowing.value == true) {
                userService.unFollowUser(uid, object : PillowCallback<Boolean>() {
                    override fun onResponse(response: PillowResponse<Boolean>) {
                        // Unfollow and follow change the state only when the server returns
                        // true.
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
                        if (response.data) {
                            isFollowing.postValue(true)
                            // The follow is announced over the socket only after the server
                            // confirms it.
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
    }
    //endregion

    //region Process data
    @Synchronized
    fun processChatItems(chatItems: List<ChatItem>?, playAnim: Boolean = false) {
        // Counts the rows put above the new items, so the scroll target is the index of the last
        // new item.
        var position = 0
        // The last list built here (else chatList's value) is changed in place and posted again.
        val chatValue: ArrayList<BaseRecyclerViewItem> = latestChatList ?: chatList.value ?: arrayListOf()
        // Null or empty input reposts the current list, without the load-more row for an older
        // page, and clears isLoading.
        if (chatItems.isNullOrEmpty()) {
            if (!playAnim) {
                chatValue.remove(loadMoreItem)
            }
            isLoading = false
            latestChatList = chatValue
            chatList.postValue(chatValue)
            return
        }
        // A batch without animation is an older page, so the load-more row comes out before the
        // new items are put at the top.
        if (!playAnim) {
            chatValue.remove(loadMoreItem)
            // The first item of the batch becomes the cursor for the next getMoreChat request.
            smallerId = chatItems.first().id
        }
        // Items whose type separateChatItemByType does not know are dropped.
        val mappedChatItems = chatItems.mapNotNull { separateChatItemByType(it) }
        // Matches by equals against rows already shown, so an item that arrives again is not added
        // a second time.
        val deDuplicatedItems = mappedChatItems.filter { !chatValue.contains(it) }
        // Animated items (live messages) go to the bottom; all other items are put at the top.
        if (playAnim) {
            chatValue.addAll(deDuplicatedItems)
        } else {
            chatValue.addAll(0, deDuplicatedItems)
            // Example: 50 new items put the load-more row at index 0 and the items at 1..50, so
            // position becomes 1 and the scroll target is 50 - 1 + 1 = 50.
            if (deDuplicatedItems.size >= itemsPerPage) {
                chatValue.add(0, loadMoreItem)
                position++
            }
        }
        // Adds the owner's description row once, at the end, when the owner is known and is not
        // the current user.
        if (ownerInfo.value != null && firstOpen && ownerInfo.value?.uid != AuthService.myUID) {
            chatValue.add(
                ChatInfoItem(
                    user = ownerInfo.value,
                    messageType = "info",
                    message = description.value
                )
            )
            position++
            firstOpen = false
        }
        latestChatList = chatValue
        chatList.postValue(chatValue)
        // Animated batches do not move the scroll position.
        if (!playAnim) scrollToPosition.postValue(deDuplicatedItems.size - 1 + position)
        isLoading = false
    }

    @Synchronized
    fun processRoomTopUsers(topUsersData: List<RoomTopUser>?) {
        // Posted before the ranking pass, so getRankNo sees the new list once the post is applied.
        topUsers.postValue(topUsersData)

        // 1. Map uid to rankNo for quick lookup
        val rankMap = mutableMapOf<String, Int>()
        // Only the three daily ranks are mapped; a user without a uid is stored under the empty
        // key.
        topUsersData?.forEach {
            when (it.topType) {
                RoomTopUserType.TOP_DAILY_1 -> rankMap[it.user?.uid ?: ""] = 1
                RoomTopUserType.TOP_DAILY_2 -> rankMap[it.user?.uid ?: ""] = 2
                RoomTopUserType.TOP_DAILY_3 -> rankMap[it.user?.uid ?: ""] = 3
                else -> {}
            }
        }

        // 2. Prepare updated list
        val updatedList = arrayListOf<BaseRecyclerViewItem>()
        // Chat messages are copied with their new rank, and users absent from the map get 0, which
        // clears an old rank; other row types are kept as they are.
        val currentList = (latestChatList ?: chatList.value)?.map { item ->
            if (item is lorleno.live_room.model.ChatItem) {
                val uid = item.user?.uid ?: ""
                val newRank = rankMap[uid] ?: 0
                return@map item.copy(rankingNo = newRank) // copy ChatItem with updated rankNo
            }
            item
        } ?: emptyList()

        updatedList.addAll(currentList)

        // 3. Post updated list
        latestChatList = updatedList
        chatList.postValue(updatedList)
    }

    /**
     * Returns false without calling the server when the shared like count is zero or unknown.
     */
    fun likeLive(liveId: BigInteger): Boolean {
        val count = VdoLiveServiceManager.getInstance().availableLikesCount.value ?: 0
        if (count <= 0) {
            return false
        }
        // The count is lowered before the server replies, and onFailure gives the like back.
        VdoLiveServiceManager.getInstance().availableLikesCount.postValue(
            VdoLiveServiceManager.getInstance().availableLikesCount.value?.minus(
                1
            )
        )
        // The like is broadcast only after the server accepts it.
        liveService.likeLiveRoom(liveId, object : PillowCallback<AvailableLikesItem>() {
            override fun onResponse(response: PillowResponse<AvailableLikesItem>) {
                WsClientManager.sendLike()
            }

            override fun onFailure(e: PillowException) {
                VdoLiveServiceManager.getInstance().availableLikesCount.postValue(VdoLiveServiceManager.getInstance().availableLikesCount.value?.plus(1))
            }
        })
        return true
    }

    /**
     * Takes the daily rank from the latest topUsers value; a missing user or a non-daily type
     * gives 0.
     */
    private fun getRankNo(uid: String): Int {

        val topUser = topUsers.value?.firstOrNull { it.user?.uid == uid }

        val role = topUser?.topType

        return when (role) {
            RoomTopUserType.TOP_DAILY_1 -> 1
            RoomTopUserType.TOP_DAILY_2 -> 2
            RoomTopUserType.TOP_DAILY_3 -> 3
            else -> 0
        }
    }

    /**
     * Turns a raw item into its row type by its type string; a "general" item has its data JSON
     * parsed into ChatData, a request_call row gets no rank, an admin row keeps only id, type and
     * content, and any other type gives null.
     */
    private fun separateChatItemByType(item: ChatItem): BaseRecyclerViewItem? {

        val uid = item.user?.uid ?: ""
        val rankNo = getRankNo(uid)

        return when (item.type) {
            "general" -> lorleno.live_room.model.ChatItem(
                item.id,
                item.user,
                item.type,
                Gson().fromJson(item.data, ChatData::class.java),
                item.content,
                rankingNo = rankNo
            )

            "gift" -> ChatGiftItem(
                item.id,
                item.user,
                item.type,
                item.data,
                item.content,
                rankingNo = rankNo
            )

            "gift_text" -> ChatGiftTextItem(
                item.id,
                item.user,
                item.type,
                item.data,
                item.content,
                rankingNo = rankNo
            )

            "follow" -> ChatFollowItem(
                item.id,
                item.type,
                item.data,
                item.user,
                item.content,
                rankingNo = rankNo
            )

            "request_call" -> ChatRequestCallItem(
                item.id,
                item.user,
                item.type,
                item.data,
                item.content
            )

            "info" -> ChatInfoItem(
                item.id,
                item.user,
                item.type,
                item.data,
                item.content,
                rankingNo = rankNo
            )

            "admin" -> AdminChatItem(item.id, item.type, item.content)

            else -> null
        }
    }


    //endregion

    //region event handlers
    fun sendMessage(content: String) {
        // Blank text, such as "   ", is ignored.
        if (content.isBlank()) {
            return
        }
        // Posts -1 instead of a list index before the comment is sent.
        scrollToPosition.postValue(-1)
        WsClientManager.sendNewComment(content)
    }

    fun sendGiftMessage(giftId: Int, amount: Int, receiverUID: String, isCombo: Boolean = false) {
        // This overload does not change the scroll position.
        WsClientManager.sendGift(giftId, amount, receiverUID, isCombo)
    }

    fun sendGiftMessage(giftId: Int, amount: Int, receiverUID: String, message: String) {
        scrollToPosition.postValue(-1)
        WsClientManager.sendGiftWithText(giftId, amount, receiverUID, message)
    }

    /**
     * Example: with maxSize 100, "" fails (length 0), a null description fails, and text equal to
     * the current room description fails as well.
     */
    fun validateDescription(description: String?, maxSize: Int): Boolean {
        val length = description?.length ?: 0
        return length in 1..maxSize && description != roomInfo.value?.description
    }

    fun updateLiveDescription(description: String) {
        // The new description is broadcast only when the server returns true; roomInfo is not
        // updated here.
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
        val length = title?.length ?: 0
        // The blank check rejects "   " even though its length fits the range.
        val isValidated = length in 1..maxTitleLength && !title.isNullOrBlank()
        isValidTitle.postValue(isValidated)
    }

    fun saveEditTitle(title: String) {
        // Broadcasts the title the server returns, not the title that was passed in; a blank reply
        // counts as failure.
        liveService.editLiveTitle(liveId, title, object : PillowCallback<String>() {
            override fun onResponse(response: PillowResponse<String>) {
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
                // A null requiredToken becomes false.
                eventBadgeList.postValue(response.data.map {
                    EventBadgeItem(
                        it.imageUrl,
                        it.linkUrl,
                        it.requiredToken ?: false,
                        it.id
                    )
                }.toMutableList())
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun loadAvailableMission() {
        // No request is made without a signed-in UID.
        val uid = AuthService.myUID ?: return

        missionService.getAvailableMissions(
            1,
            uid,
            object : PillowCallback<MissionDetail>() {
                override fun onResponse(response: PillowResponse<MissionDetail>) {
                    availableMissions.postValue(response.data)
                }

                override fun onFailure(e: PillowException) {
                }
            }
        )
    }

    /**
     * Compares the converted roomType value with MISSION; the result depends on how convertType
     * handles a null value.
     */
    fun isOnMission(): Boolean {
        return LiveRoomType.convertType(roomType.value) == LiveRoomType.MISSION
    }

    /**
     * Needs both the room id and the host uid; the mission user id falls back to 0 when no mission
     * detail is loaded, and the reply is ignored.
     */
    fun sendLikeToMission() {
        val missionDetail = VdoLiveServiceManager.getInstance().missionDetail.value
        val liveRoomId = roomInfo.value?.id ?: return
        val hostUserUid = ownerInfo.value?.uid ?: return
        missionService.sendLikeToMission(
            liveRoomId,
            missionDetail?.missionUserId ?: 0,
            hostUserUid,
            object : PillowCallback<Boolean>() {
                override fun onFailure(e: PillowException) {
                }

                override fun onResponse(response: PillowResponse<Boolean>) {
                }
            })
    }
    //endregion

    fun getPkWinnerSupporters(uid: String, callback: ((List<UserInfo>) -> Unit)?) {
        // The id comes from the current PK info and is null when none is loaded.
        val liveId = VdoLiveServiceManager.getInstance().livePkInfo.value?.id
        pkApiService.getPKTopSpending(
            uid,
            liveId,
            object : PillowCallback<List<UserInfo>>() {
                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                    callback?.invoke(response.data)
                }

                override fun onFailure(e: PillowException) {
                    callback?.invoke(emptyList())
                }
            })
    }

    /**
     * Suspends until the token request finishes, then returns the token or throws the
     * PillowException.
     */
    suspend fun getWebAuthToken(): String {
        return suspendCoroutine { continuation ->
            val isAlreadyResumed = AtomicBoolean(false)
            webAuthService.getCustomToken(object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return
                    continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return
                    continuation.resumeWithException(e)
                }

            })
        }
    }

    /**
     * Example: liveId 42 gives "user_sharing_live_42_" followed by the value of getMyUID().
     */
    fun getSharingCampaignName(liveId: BigInteger): String {
        return "user_sharing_live_${liveId}_${authService.getMyUID()}"
    }
}
