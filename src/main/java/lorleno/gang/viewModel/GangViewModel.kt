/*
 * Loads a gang screen for the user in uid and turns the results into one flat list of recycler
 * rows, published through viewItems. loadCandyGang runs one coroutine that fetches, in order, the
 * target's profile, the signed-in user's profile, the target's gang color, the comment colors and
 * the gang members, each by wrapping a callback API in suspendCoroutine. Assigning the gang color,
 * the comment colors or the members goes through setters that call refreshViewItems, so the list
 * is rebuilt after each of those steps and not once at the end. Loading state goes out through
 * isLoading and isLoaded, and fetch failures other than the gang color go out through error. The
 * tab, header and name fields at the end are set from outside and read on each rebuild.
 */
package lorleno.gang.viewModel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.CommentColor
import lorleno.api_service.model.GangMembers
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.gang.GangApiService
import lorleno.api_service.service.gang.IGangApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.gang.model.GangColorHeaderViewItem
import lorleno.gang.model.GangColorUserEmptyViewItem
import lorleno.gang.model.GangColorUserViewItem
import lorleno.gang.model.GangConditionHeaderViewItem
import lorleno.gang.model.GangConditionTableDataViewItem
import lorleno.gang.model.GangConditionTableHeaderViewItem
import lorleno.gang.model.GangHeaderTabsViewItem
import lorleno.gang.model.GangHeaderUserViewItem
import lorleno.gang.model.GangHeaderViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

class GangViewModel(
    private val gangApiService: IGangApiService = GangApiService(),
    private var userService: IUserApiService = UserApiService(),
    private val authService: IAuthService = AuthService
) : ViewModel() {

    /**
     * Recomputed on every read, so it follows the current uid; it decides whether the target
     * profile is reused as myProfile, whether a gang color is fetched and which header layout is
     * built.
     */
    private val isMe: Boolean
        get() {
            return authService.getMyUID() == uid
        }

    var uid: String? = null
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Backing flag that loadCandyGang reads at once; the setter also posts to isLoading, which
     * reaches observers later on the main thread because postValue is asynchronous.
     */
    private var loading: Boolean = false
        set(value) {
        field = value
        isLoading.postValue(value)
    }
    val isLoaded: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Mirrored into isLoaded the same way; once true, calls without isRefreshing return before
     * fetching anything.
     */
    private var loaded: Boolean = false
        set(value) {
        field = value
        isLoaded.postValue(value)
    }
    val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }
    val viewItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData()
    }

    private var userInfo: UserInfo? = null
    private var myProfile: UserInfo? = null
    /**
     * Each assignment, null included, rebuilds the row list at once through refreshViewItems.
     */
    private var gangMembers: GangMembers? = null
        set(value) {
            field = value
            refreshViewItems()
        }
    /**
     * Also rebuilds on assignment; during a load it is set before gangMembers, so the list is
     * first built with the new comment colors and whatever members were held before, then again
     * with the new members.
     */
    private var conditionDataItems: List<CommentColor> = listOf()
        set(value) {
            field = value
            refreshViewItems()
        }

    /**
     * Starts a load unless uid is null or a load is already running; isRefreshing clears loaded so
     * data is fetched again, otherwise an earlier finished load makes this a no-op. userInfo and
     * myProfile are kept once fetched, so a refresh only fetches the gang color, comment colors
     * and members again.
     */
    fun loadCandyGang(isRefreshing: Boolean = false) {
        val uid = this.uid ?: return
        if (loading) {
            return
        }

        if (isRefreshing) {
            loaded = false
        }

        if (loaded) {
            return
        }

        // Set before launching so that a second call made before the coroutine finishes returns at
        // the loading check.
        loading = true

        viewModelScope.launch {

            // Both profile fetches share one try, so a failure on the target's profile also skips
            // fetching my profile; the error is reported and the load goes on to the gang color
            // step.
            try {
                //get Target UserInfo
                if (userInfo == null) {
                    // The profile call returns a list and only its first entry is kept; an empty
                    // list leaves userInfo null, so the next load asks again.
                    userInfo = suspendCoroutine<List<UserInfo>> { cont ->
                        val isAlreadyResumed = AtomicBoolean()
                        userService.getUserProfile(uid, object :
                            PillowCallback<List<UserInfo>>() {
                            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                                // A continuation may be resumed only once, so compareAndSet lets
                                // just the first onResponse or onFailure through and ignores any
                                // later callback instead of throwing.
                                if (!isAlreadyResumed.compareAndSet(false, true)) {
                                    return
                                }
                                cont.resume(response.data)
                            }

                            override fun onFailure(e: PillowException) {
                                if (!isAlreadyResumed.compareAndSet(false, true)) {
                                    return
                                }
                                cont.resumeWithException(e)
                            }
                        })
                    }.firstOrNull()
                }

                //get My UserInfo
                if (myProfile == null) {
                    // When viewing oneself the target profile doubles as myProfile and no request
                    // is made; if userInfo is still null here, myProfile stays null and is retried
                    // on the next load.
                    myProfile = if (isMe) {
                        userInfo
                    } else {
                        suspendCoroutine<List<UserInfo>> { cont ->
                            val isAlreadyResumed = AtomicBoolean()
                            userService.getMyProfile(object :
                                PillowCallback<List<UserInfo>>() {
                                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                                        return
                                    }
                                    cont.resume(response.data)
                                }

                                override fun onFailure(e: PillowException) {
                                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                                        return
                                    }
                                    cont.resumeWithException(e)
                                }
                            })
                        }.firstOrNull()
                    }
                }
            } catch (e: PillowException) {
                // The coroutine runs on the main dispatcher of viewModelScope and resumes there
                // after each suspension, so the event is set directly instead of posted.
                error.value = e
            }

            //get gangColor
            try {
                // Fetched on every load but only for another user's page; when viewing oneself
                // gangColor keeps whatever value it already had.
                if (!isMe) {
                    gangColor = suspendCoroutine { cont ->
                        val isAlreadyResumed = AtomicBoolean()
                        gangApiService.getGangColor(uid, object : PillowCallback<CommentColor>() {
                            override fun onResponse(response: PillowResponse<CommentColor>) {
                                if (!isAlreadyResumed.compareAndSet(false, true)) {
                                    return
                                }
                                cont.resume(response.data)
                            }

                            override fun onFailure(e: PillowException) {
                                if (!isAlreadyResumed.compareAndSet(false, true)) {
                                    return
                                }
                                cont.resumeWithException(e)
                            }
                        })
                    }
                }
            } catch (e: PillowException) {
                // a failure to load the gang color is not reported
            }

            //get conditionDataItems
            try {
                // On success the setter rebuilds the rows; on failure the previous list is kept
                // and the error is reported.
                conditionDataItems = suspendCoroutine { cont ->
                    val isAlreadyResumed = AtomicBoolean()
                    gangApiService.getCommentColors(object :
                        PillowCallback<List<CommentColor>>() {
                        override fun onResponse(response: PillowResponse<List<CommentColor>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }
                    })
                }
            } catch (e: PillowException) {
                error.value = e
            }

            //get gangMembers
            try {
                // Fetched by the target's uid; on success the setter rebuilds the rows with
                // members grouped by color id.
                gangMembers = suspendCoroutine { cont ->
                    val isAlreadyResumed = AtomicBoolean()
                    gangApiService.getGangMembers(uid, object : PillowCallback<GangMembers>() {
                        override fun onResponse(response: PillowResponse<GangMembers>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }
                    })
                }

            } catch (e: PillowException) {
                error.value = e
            }

            // Reached after every step whether a fetch threw a PillowException or not, so a load
            // that reported errors still counts as loaded and only a refreshing call fetches
            // again.
            loading = false
            loaded = true
        }
    }

    /**
     * Rebuilds the whole row list from the cached fields and posts it; three setters call it, so
     * it runs several times per load and reads tabViewItem, showCondition and colorIdNames as they
     * are at that moment.
     */
    fun refreshViewItems() {
        val viewItems = mutableListOf<BaseRecyclerViewItem>()

        //add GangHeaderViewItem
        if (isMe) {
            val userName = userInfo?.displayName
            // listOfNotNull leaves the header without a user row while userInfo is still null.
            val headerViewItems = listOfNotNull(userInfo?.let { GangHeaderUserViewItem(it) })
            viewItems.add(GangHeaderViewItem(username = userName, colorText = null, colorName = null, gangViewItems = headerViewItems))
        } else {
            val userName = gangColor?.displayNameColor
            val gangName = gangColor?.name
            // Lists the target first, then a copy of my profile with the target's gang color put
            // in, so my row shows in that color; while gangColor is null my profile is used
            // unchanged.
            val headerViewItems = listOfNotNull(userInfo?.let { GangHeaderUserViewItem(it) },
                myProfile?.let { myProfile ->
                    gangColor?.let {
                        myProfile.copy(color = it)
                    } ?: myProfile
                }?.let { GangHeaderUserViewItem(it) })
            viewItems.add(GangHeaderViewItem(username = null, colorText = userName, colorName = gangName, gangViewItems = headerViewItems))
        }

        //add tabViewItem
        if(showCondition){
            tabViewItem?.let { viewItems.add(it) }
        }else{
            // Hiding the condition tab forces the member view, so the when below takes branch 1.
            tabViewItem?.currentPosition = 1
        }

        //add condition views
        when (tabViewItem?.currentPosition) {
            // Condition tab: title, table header and one row per comment color, each row showing
            // my own avatar.
            0 -> {
                conditionTitleViewItem?.let { viewItems.add(it) }
                conditionTableHeaderViewItem?.let { viewItems.add(it) }
                viewItems.addAll(
                    conditionDataItems.map {
                        try {
                            // A null color becomes an empty string, which parseColor rejects by
                            // throwing; the catch turns that row into null and mapNotNull drops
                            // it, so such a color gets no row.
                            GangConditionTableDataViewItem(
                                rankColor = Color.parseColor(it.displayNameColor ?: ""),
                                coin = it.minCoins ?: 0,
                                pinImageUrl = it.pin?.imageUrl,
                                avatarImageUrl = myProfile?.profileImageUrl
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }.mapNotNull { it })
            }
            // Members tab: for each comment color a header, then its members or a single empty
            // row.
            1 -> {
                viewItems.addAll(
                    conditionDataItems.flatMap {
                        // items added before a failure are kept
                        val list = mutableListOf<BaseRecyclerViewItem>()
                        try {
                            // Parsed before anything is added to the list, so a color that fails
                            // to parse contributes no rows at all.
                            val groupColor = Color.parseColor(it.displayNameColor ?: "")
                            val headerViewItem = GangColorHeaderViewItem(
                                colorResId = groupColor,
                                title = it.name ?: ""
                            )
                            list.add(headerViewItem)
                            val colorId = it.id ?: 0
                            // Only ids 1 to 5 map to member lists, for example id 3 reads
                            // colorId3; a null id becomes 0 and, like any other id, gets an empty
                            // list and so the empty row.
                            val users: List<UserInfo>? = when (colorId) {
                                1 -> gangMembers?.colorId1
                                2 -> gangMembers?.colorId2
                                3 -> gangMembers?.colorId3
                                4 -> gangMembers?.colorId4
                                5 -> gangMembers?.colorId5
                                else -> listOf()
                            }

                            // Fallback rank label picked by position: id 3 uses colorIdNames[2]
                            // when the list holds at least three names, otherwise null.
                            val localName = if (colorId >= 1 && colorIdNames.size >= colorId) colorIdNames[colorId - 1] else null

                            if (users.isNullOrEmpty()) {
                                val emptyViewItem = GangColorUserEmptyViewItem()
                                list.add(emptyViewItem)
                            } else {
                                // Each member's rank prefers their own pin name over the fallback,
                                // and their comment color falls back to the group color when their
                                // own is missing or fails to parse.
                                users.forEach {
                                    list.add(
                                        GangColorUserViewItem(
                                            uid = it.uid,
                                            profileImageUrl = it.profileImageUrl,
                                            name = it.displayName,
                                            rank = it.color?.pin?.name ?: localName,
                                            rankImageUrl = it.color?.pin?.imageUrl,
                                            commentColor = runCatching { Color.parseColor(it.color?.displayNameColor ?: "") }.getOrDefault(groupColor)
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                        list
                    })
            }
            else -> {}
        }
        // postValue hands the list to observers asynchronously, so a rebuild may run on any
        // thread; if two posts happen before delivery, observers only see the last one.
        this.viewItems.postValue(viewItems)
    }

    /**
     * Target's gang color; assignment rebuilds the rows, and it colors the header text and my own
     * header row.
     */
    private var gangColor: CommentColor? = null
        set(value) {
            field = value
            refreshViewItems()
        }
    /**
     * Read on every rebuild; its currentPosition picks which branch is built and is set to 1 by
     * refreshViewItems when showCondition is false.
     */
    var tabViewItem: GangHeaderTabsViewItem? = null
    var conditionTitleViewItem: GangConditionHeaderViewItem? = null
    var conditionTableHeaderViewItem: GangConditionTableHeaderViewItem? = null
    var progressRemark: String? = null
    var showCondition : Boolean = true
    /**
     * Indexed by color id minus one to give a rank label when a member has no pin name.
     */
    var colorIdNames : List<String> = listOf()
}
