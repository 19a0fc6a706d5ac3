/*
 * Backs a podcast cast screen: playback and the current cast id live in the shared
 * ExoPlayerInstance, while this class calls user, podcast and live services and posts their
 * results to LiveData and SingleLiveEvent fields for the UI to observe. Callback-based service
 * calls are used directly, or wrapped by awaitCallback so that coroutines can run them one after
 * another. Chat is held as one list of items, paged with two cursors: smallerId for older messages
 * and lagerId for newer ones. The viewer's uid is filled in by setCastId or getMyProfile, and
 * toggleFavorite and the chat ownership flag read it after that.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.FavoritePlaylist
import lorleno.api_service.model.UserFavoriteCasts
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserPodcastItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.live.ILiveApiService
import lorleno.api_service.service.live.LiveApiService
import lorleno.api_service.service.podcast.IPodcastApiService
import lorleno.api_service.service.podcast.PodcastApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.cast_player.ExoPlayerInstance
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.utils.SingleLiveEvent

/**
 * All four services are constructor parameters with defaults, so other implementations can be
 * passed in place of the real ones.
 */
class CastViewModel(var userService: IUserApiService = UserApiService(),
                    var podcastService: IPodcastApiService = PodcastApiService(),
                    var liveService: ILiveApiService = LiveApiService(),
                    var authService: IAuthService = AuthService)
    : ViewModel() {

    /**
     * Id of the newest chat item loaded so far. getSkippedChat passes it to getSkippedPodcastChat
     * as the cursor, and it is updated from the last item of each getChat or getSkippedChat
     * response.
     */
    var lagerId: BigInteger? = null

    var forUid: String? = null
    var playlistType: String? = null
    var playlistId: Int? = null
    var isCommentView = false

    val player = ExoPlayerInstance.getInstance()
    /**
     * Id of the oldest chat item loaded so far. getMoreChat sends it to getOldPodcastChat, and it
     * moves back each time an older page arrives.
     */
    var smallerId: BigInteger? = null
    /**
     * Blocks getMoreChat from starting a second request while one is pending; both of its
     * callbacks clear it.
     */
    var isLoading: Boolean = false
    private var isSendingMessage = false
    /**
     * Stays empty until setCastId or getMyProfile receives a profile with a uid.
     */
    private var uid: String = ""
    private var topSpenderRetryCount = 3
    /**
     * Page size for chat requests; a page that comes back full is taken to mean older messages may
     * still exist.
     */
    private val chatsPerPage = 20
    /**
     * One shared marker instance, so getMoreChat can find it with remove() and put it back at
     * index 0.
     */
    val loadMoreItem = LoadMoreViewItem()

    val myProfile by lazy { MutableLiveData<UserInfo>() }
    val topSpenderList by lazy { MutableLiveData<ArrayList<UserInfo>>() }
    val availableLollipopsCount by lazy { MutableLiveData<Int>() }
    val chatList by lazy { MutableLiveData<ArrayList<BaseRecyclerViewItem>>() }
    val isConnectingToChat by lazy { MutableLiveData<Boolean>() }
    val isFollowing by lazy { MutableLiveData<Boolean>() }
    val increaseLollipop by lazy { SingleLiveEvent<Int>() }
    val increaseGift by lazy { SingleLiveEvent<Int>() }
    val scrollToPosition by lazy { SingleLiveEvent<Int>() }
    val userFavoritePodcasts by lazy { MutableLiveData<List<UserPodcastItem>>() }
    val toggleFavoriteError by lazy { SingleLiveEvent<Throwable>() }
    val isTogglingFavorite by lazy { MutableLiveData<Boolean>() }
    val inProgress by lazy { MutableLiveData<Boolean>() }
    val isCastDeleted by lazy { SingleLiveEvent<Boolean>() }

    /**
     * True when the player's current podcast id matches an entry in the cached favorites; false
     * when that list has not loaded yet.
     */
    private val isFavorite: Boolean
        get() = userFavoritePodcasts.value?.any { player?.podcastItem?.value?.id == it.id } == true

    // Turns a callback-style API call into a suspending call that resumes only once
    private suspend fun <T> awaitCallback(call: (PillowCallback<T>) -> Unit): T =
        suspendCoroutine { continuation ->
            val resumed = AtomicBoolean(false)
            // compareAndSet lets only the first of onResponse or onFailure resume the
            // continuation, because resuming one a second time throws IllegalStateException.
            call(object : PillowCallback<T>() {
                override fun onResponse(response: PillowResponse<T>) {
                    if (resumed.compareAndSet(false, true)) continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (resumed.compareAndSet(false, true)) continuation.resumeWithException(e)
                }
            })
        }

    /**
     * The player's castId is set at once; the profile and favorites are then loaded in a
     * coroutine. It stops quietly if there is no profile or uid, and PillowException failures are
     * ignored.
     */
    fun setCastId(castId: BigInteger) {
        player?.castId = castId

        viewModelScope.launch {
            try {
                val profile = awaitCallback<List<UserInfo>> { userService.getMyProfile(it) }
                    .firstOrNull() ?: return@launch
                uid = profile.uid ?: return@launch
                // Page 0 with a size of 100000 asks for all favorites in one request.
                val pagedCasts =
                    awaitCallback<UserFavoriteCasts> { userService.getUserFavoirtePodcasts(uid, 0, 100000, it) }
                userFavoritePodcasts.postValue(pagedCasts.casts)
            } catch (e: PillowException) {
            }

        }
    }

    /**
     * Passes straight to the player; callers that give no arguments get false and nulls.
     */
    fun loadCastInfo(
        loadUpNext: Boolean = false,
        forUid: String? = null,
        playlistId: Int? = null,
        playlistType: String? = null,
    ) {
        player?.loadCastInfo(loadUpNext, forUid, playlistId, playlistType)
    }

    fun playPreviousCast() {
        player?.playPreviousCast()
    }

    fun playNextCast() {
        player?.playNextCast()
    }

    fun setRepeatMode(enable: Boolean) {
        player?.repeat(enable)
    }

    /**
     * Reports false when no player instance exists.
     */
    fun isEnableRepeatMode(): Boolean = player?.isEnableRepeatMode() ?: false

    /**
     * On success, posts the server's available-likes count and emits 1 through increaseLollipop;
     * failures post nothing.
     */
    fun sendLollipop() {
        player?.castId?.let { podcastId ->
            podcastService.likePodcast(podcastId, object : PillowCallback<AvailableLikesItem>() {
                override fun onResponse(response: PillowResponse<AvailableLikesItem>) {
                    availableLollipopsCount.postValue(response.data.availableLikes)
                    increaseLollipop.postValue(1)
                }

                override fun onFailure(e: PillowException) {
                }
            })
        }
    }

    /**
     * Ignores blank text and ignores calls while a send is pending. After a send succeeds, it
     * pulls messages newer than lagerId into the list, so the new comment appears without a full
     * reload.
     */
    fun sendMessage(content: String) {
        if (!isSendingMessage) {
            if (content.isNotBlank()) {
                player?.castId?.let { podcastId ->
                    isSendingMessage = true
                    podcastService.addPodcastComment(content,
                        podcastId,
                        object : PillowCallback<Int>() {
                            override fun onResponse(response: PillowResponse<Int>) {
                                isSendingMessage = false
                                // When lagerId is still null, the cursor starts from 0. The
                                // current chatList value is passed in and appended to in place.
                                getSkippedChat(
                                    lagerId ?: BigInteger("0"), chatList.value ?: ArrayList()
                                )
                                scrollToPosition.postValue(-1)
                            }

                            override fun onFailure(e: PillowException) {
                                // Cleared on failure too; otherwise every later send would be
                                // ignored.
                                isSendingMessage = false
                            }
                        })

                }
            }
        }
    }

    /**
     * Stores the first profile's uid when present and posts that profile; an empty list or a
     * failure changes nothing.
     */
    fun getMyProfile() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                if (response.data.isNotEmpty()) {
                    response.data.first().uid?.let {
                        uid = it
                    }
                    myProfile.postValue(response.data.first())

                }
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * Fetches the viewer's first favorite playlist, then adds or removes the current podcast
     * according to isFavorite, then reloads the favorites. Any Throwable clears the busy flag and
     * is posted to toggleFavoriteError. With no playlist or no current podcast, only the flag is
     * cleared.
     */
    fun toggleFavorite() {
        viewModelScope.launch {
            try {
                isTogglingFavorite.postValue(true)
                val myFavoritePlaylist =
                    awaitCallback<List<FavoritePlaylist>> { podcastService.getFavoritePlaylist(uid, it) }
                        .firstOrNull()
                val cast =
                    if (myFavoritePlaylist == null) null else player?.podcastItem?.value?.id
                if (myFavoritePlaylist != null && cast != null) {
                    // This is judged against the cached favorites list, which is refreshed just
                    // below after the change.
                    if (isFavorite)
                        awaitCallback<Unit> {
                            podcastService.removePodcastFromMyPlaylist(
                                myFavoritePlaylist.id,
                                cast,
                                it
                            )
                        }
                    else
                        awaitCallback<Unit> {
                            podcastService.addPodcastToMyPlaylist(myFavoritePlaylist.id, cast, it)
                        }
                    val pagedCasts =
                        awaitCallback<UserFavoriteCasts> { userService.getUserFavoirtePodcasts(uid, 0, 100000, it) }
                    userFavoritePodcasts.postValue(pagedCasts.casts)
                }
                isTogglingFavorite.postValue(false)
            } catch (e: Throwable) {
                isTogglingFavorite.postValue(false)
                toggleFavoriteError.postValue(e)
            }
        }
    }

    /**
     * Maps the new messages into UI chat items and appends only those not already in list, using
     * the items' equals. It advances lagerId to the last id in the response and posts the same
     * list instance back.
     */
    private fun getSkippedChat(lageryId: BigInteger, list: ArrayList<BaseRecyclerViewItem>) {
        player?.castId?.let { podcastID ->
            podcastService.getSkippedPodcastChat(podcastID,
                lageryId,
                object : PillowCallback<List<ChatItem>>() {
                    override fun onResponse(response: PillowResponse<List<ChatItem>>) {
                        val newChatList: ArrayList<lorleno.cast.model.ChatItem> = ArrayList()
                        // The sixth argument is the same for every item: whether the podcast
                        // owner's uid equals the viewer's uid.
                        response.data.forEach { it ->
                            newChatList.add(
                                lorleno.cast.model.ChatItem(
                                    it.id,
                                    it.type,
                                    it.data,
                                    it.content,
                                    false,
                                    player?.podcastItem?.value?.user?.uid == uid,
                                    it.user
                                )
                            )
                        }
                        newChatList.forEach { if (!list.contains(it)) list.add(it) }
                        if (newChatList.isNotEmpty())
                            // Unlike getChat, the response order is not reversed here, so the
                            // cursor is taken from the response's last element.
                            lagerId = newChatList.last().id
                        chatList.postValue(list)
                    }

                    override fun onFailure(e: PillowException) {
                    }
                })
        }
    }

    /**
     * Clears the chat, then loads the latest chatsPerPage messages. A full page gets loadMoreItem
     * at the top, and both cursors are set from the ends of the list.
     */
    fun getChat() {
        chatList.postValue(ArrayList())
        player?.castId?.let { podcastID ->
            podcastService.getCurrentPodcastChat(podcastID,
                chatsPerPage,
                object : PillowCallback<List<lorleno.api_service.model.ChatItem>>() {
                    override fun onResponse(response: PillowResponse<List<lorleno.api_service.model.ChatItem>>) {
                        val newChatList: ArrayList<BaseRecyclerViewItem> = ArrayList()
                        val chats: ArrayList<lorleno.cast.model.ChatItem> = ArrayList()
                        // Reversed so the list runs oldest to newest. If the service returns ids
                        // 30 down to 11, the list becomes 11..30, so smallerId is 11 and lagerId
                        // is 30.
                        response.data.reversed().forEach { it ->
                            chats.add(
                                lorleno.cast.model.ChatItem(
                                    it.id,
                                    it.type,
                                    it.data,
                                    it.content,
                                    false,
                                    player?.podcastItem?.value?.user?.uid == uid,
                                    it.user
                                )
                            )
                        }
                        newChatList.addAll(chats)
                        // Exactly 20 items also shows the marker, even when no older messages
                        // remain.
                        if (newChatList.size >= chatsPerPage) {
                            newChatList.add(0, loadMoreItem)
                        }
                        if (chats.isNotEmpty()) {
                            smallerId = chats.first().id
                            lagerId = chats.last().id
                        }
                        chatList.postValue(newChatList)
                    }

                    override fun onFailure(e: PillowException) {
                    }
                })


        }
    }

    /**
     * Prepends the next older page before smallerId, then moves the marker and the scroll target
     * to match.
     */
    fun getMoreChat() {
        if (!isLoading) {
            isLoading = true
            smallerId?.let { smallID ->
                player?.castId?.let { podcastID ->
                    podcastService.getOldPodcastChat(podcastID,
                        smallID,
                        chatsPerPage,
                        object : PillowCallback<List<ChatItem>>() {
                            override fun onResponse(response: PillowResponse<List<ChatItem>>) {
                                val newChatList = chatList.value ?: ArrayList()
                                // The marker is removed first so that older messages go in above
                                // it, and it is re-added only when the page is full.
                                newChatList.remove(loadMoreItem)
                                val chats: ArrayList<lorleno.cast.model.ChatItem> = ArrayList()
                                response.data.reversed().forEach { it ->
                                    chats.add(
                                        lorleno.cast.model.ChatItem(
                                            it.id,
                                            it.type,
                                            it.data,
                                            it.content,
                                            false,
                                            player?.podcastItem?.value?.user?.uid == uid,
                                            it.user
                                        )
                                    )
                                }
                                newChatList.addAll(0, chats)
                                if (chats.isNotEmpty()) {
                                    smallerId = chats.first().id
                                    if (chats.size >= chatsPerPage) {
                                        newChatList.add(0, loadMoreItem)
                                    }
                                }
                                chatList.postValue(newChatList)
                                // Scrolls to the first item that was already on screen before.
                                // With 20 new chats the marker sits at index 0, so the target is
                                // 21; with 7 chats there is no marker, so it is 7.
                                scrollToPosition.postValue(
                                    if (chats.size >= chatsPerPage) chats.size + 1 else chats.size
                                )
                                isLoading = false

                            }

                            override fun onFailure(e: PillowException) {
                                isLoading = false
                            }
                        })

                }

            }
        }
    }

    /**
     * A failure is posted as not following.
     */
    fun getIsFollowing(uid: String) {
        userService.isFollowingThisUser(uid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                isFollowing.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
                isFollowing.postValue(false)
                e.message
            }
        })
    }

    /**
     * Chooses follow or unfollow from the cached isFollowing value. Unfollow changes the state
     * only when the server returns true, whereas follow sets true on any response.
     */
    fun btnFollowClick() {
        player?.podcastItem?.value?.user?.uid?.let { uid ->
            if (isFollowing.value == true) {
                userService.unFollowUser(uid, object : PillowCallback<Boolean>() {
                    override fun onResponse(response: PillowResponse<Boolean>) {
                        if (response.data) {
                            isFollowing.postValue(false)
                        }


                    }

                    override fun onFailure(e: PillowException) {
                        e.message

                    }
                })
            } else {
                userService.followUser(uid, object : PillowCallback<Boolean>() {
                    override fun onResponse(response: PillowResponse<Boolean>) {
                        isFollowing.postValue(true)


                    }

                    override fun onFailure(e: PillowException) {
                        e.message
                    }
                })

            }

        }
    }

    /**
     * Copies the response into an ArrayList for topSpenderList; failures leave the previous value
     * in place.
     */
    fun getCastTopSpenders() {
        player?.castId?.let { podcastId ->
            podcastService.getPodcastTopSpenders(podcastId,
                object : PillowCallback<List<UserInfo>>() {
                    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                        val items = ArrayList<UserInfo>()
                        items.addAll(response.data)
                        topSpenderList.postValue(items)
                    }

                    override fun onFailure(e: PillowException) {
                    }
                })

        }
    }

    /**
     * Does nothing when the id matches the current cast; otherwise it reloads the favorites and
     * cast info with default arguments.
     */
    fun changeCast(castId: BigInteger) {
        if (player?.castId != castId) {
            setCastId(castId)
            loadCastInfo()
        }
    }

    /**
     * Posts the server's boolean to isCastDeleted; inProgress is cleared on both success and
     * failure.
     */
    fun deleteCast() {
        inProgress.postValue(true)
        player?.castId?.let { podcastId ->
            podcastService.deletePodcast(podcastId, object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    isCastDeleted.postValue(response.data)
                    inProgress.postValue(false)
                }

                override fun onFailure(e: PillowException) {
                    inProgress.postValue(false)
                }
            })
        }
    }

    fun deleteCastComment(id: BigInteger) {
        inProgress.postValue(true)
        podcastService.deletePodcastComment(id, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                // Builds a new list without the ChatItem whose id matches. Entries that are not
                // ChatItem, such as loadMoreItem, cast to null, never equal the id, and are kept.
                chatList.postValue(ArrayList<BaseRecyclerViewItem>().apply {
                    chatList.value?.filter { (it as? lorleno.cast.model.ChatItem)?.id != id }
                        ?.let { this.addAll(it) }
                })
                inProgress.postValue(false)
            }

            override fun onFailure(e: PillowException) {
                inProgress.postValue(false)
            }

        })
    }

    /**
     * A null podcast id or uid is written into the string as the text "null" by the string
     * template.
     */
    fun getSharingCampaignName() = "user_sharing_cast_${player?.podcastItem?.value?.id}_${authService.getMyUID()}"
}
