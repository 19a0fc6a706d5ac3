/*
 * Backs the home screen's live and podcast tabs. It calls the remote services through callbacks,
 * turns the replies into recycler-view items and posts whole rebuilt lists through LiveData. On
 * the live side, each loader stores its piece in a field: banners, leader bar, hot lives, video
 * row, paged rooms or PK battles. Every reply then ends in updateLiveItems, which reassembles the
 * pieces in a fixed order into liveList; openFor picks the feed and liveFeedGeneration drops
 * replies from a feed the user has left. The podcast side works the same way through
 * updateCastItems and podcastList, with newCastList locked because an IO coroutine fills it.
 * getBlockUsers pages both block lists from the server and hands them to saveBlockUsers, and
 * getIgnoredUidList reads the block tables of blockUserDb to hide those users' items.
 */
package lorleno.home.viewModel

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lorleno.actions.Actions
import lorleno.api_service.model.Achievement
import lorleno.api_service.model.BannerItem
import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.CheckLiveStatus
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.CurrencyItem
import lorleno.api_service.model.CurrencyType
import lorleno.api_service.model.HotLive
import lorleno.api_service.model.LiveFeedCategorise
import lorleno.api_service.model.LiveItem
import lorleno.api_service.model.NotificationBanner
import lorleno.api_service.model.NotificationItem
import lorleno.api_service.model.PkInfo
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.PopupMessageItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.api_service.service.achievement.AchievementApiService
import lorleno.api_service.service.achievement.IAchievementApiService
import lorleno.api_service.service.auth.IWebAuthApiService
import lorleno.api_service.service.auth.WebAuthApiService
import lorleno.api_service.service.caster_contract.CasterContractApiService
import lorleno.api_service.service.caster_contract.ICasterContractApiService
import lorleno.api_service.service.config.ConfigsApiService
import lorleno.api_service.service.config.IConfigsApiService
import lorleno.api_service.service.content.ContentApiService
import lorleno.api_service.service.content.IContentApiService
import lorleno.api_service.service.leader_board.ILeaderBoardApiService
import lorleno.api_service.service.leader_board.LeaderBoardApiService
import lorleno.api_service.service.login_reward.ILoginRewardService
import lorleno.api_service.service.login_reward.LoginRewardService
import lorleno.api_service.service.notification.INotificationApiService
import lorleno.api_service.service.notification.NotificationApiService
import lorleno.api_service.service.notification_banner.INotificationBannerApiService
import lorleno.api_service.service.notification_banner.NotificationBannerApiService
import lorleno.api_service.service.pk.IPkApiService
import lorleno.api_service.service.pk.PkApiService
import lorleno.api_service.service.podcast.IPodcastApiService
import lorleno.api_service.service.podcast.PodcastApiService
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.api_service.service.user.BlockUserApiService
import lorleno.api_service.service.user.IBlockUserService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.cast_player.ExoPlayerInstance
import lorleno.configs.pref
import lorleno.configs.getSubscriptionUrl
import lorleno.home.model.BannerEventType
import lorleno.home.model.CategoryFilterItem
import lorleno.home.model.CategorySessionItem
import lorleno.home.model.FeedToggleItem
import lorleno.home.model.FollowingPodcastItem
import lorleno.home.model.HomeSessionHeaderItem
import lorleno.home.model.HorizontalGridSessionItem
import lorleno.home.model.HorizontalListSessionItem
import lorleno.home.model.HotLiveItem
import lorleno.home.model.LeaderItem
import lorleno.home.model.LeaderSessionItem
import lorleno.home.model.LiveRecyclerViewItem
import lorleno.home.model.NotificationBannerItem
import lorleno.home.model.PkToggleItem
import lorleno.home.model.PopularCasterPodcastItem
import lorleno.home.model.RecentCasterPodcastItem
import lorleno.home.model.RecentPlayPodcastItem
import lorleno.home.model.TopBannerItem
import lorleno.home.model.TopBannerSessionItem
import lorleno.home.model.TrendingCasterPodcastItem
import lorleno.home.model.VerticalPodcastRecyclerViewListItem
import lorleno.pk.model.PkEmptyItem
import lorleno.pk.model.PkFeedItem
import lorleno.pk.model.PkSectionTitleItem
import lorleno.pk.model.PkTitleItem
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.roomdb.block.BlockUserEntity
import lorleno.roomdb.block.BlockedUserEntity
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.R
import lorleno.utils.SingleLiveEvent
import lorleno.utils.toPrettyNumericDate
import lorleno.utils.toPrettyDayOfWeek
import lorleno.utils.toPrettyTime
import timber.log.Timber

/**
 * Each service is a constructor parameter with a default instance, so a caller may supply its own
 * implementation of any of these interfaces.
 */
class HomeViewModel(
    var userService: IUserApiService = UserApiService(),
    var authService: AuthService = AuthService,
    var blockUserService: IBlockUserService = BlockUserApiService(),
    var transactionService: ITransactionApiService = TransactionApiService(),
    var podcastService: IPodcastApiService = PodcastApiService(),
    var notificationService: INotificationApiService = NotificationApiService(),
    var leaderBoardService: ILeaderBoardApiService = LeaderBoardApiService(),
    var contentService: IContentApiService = ContentApiService(),
    var webAuthService: IWebAuthApiService = WebAuthApiService(),
    var pkApiService: IPkApiService = PkApiService(),
    var achievementApiService: IAchievementApiService = AchievementApiService(),
    var notificationBannerService: INotificationBannerApiService = NotificationBannerApiService(),
    var logInRewardService: ILoginRewardService = LoginRewardService(),
    var configsApiService: IConfigsApiService = ConfigsApiService(),
    var casterContractApiService: ICasterContractApiService = CasterContractApiService()
) : ViewModel() {
    /**
     * Feed ids held in openFor; loadLiveList and updateLiveItems branch on them, and
     * changeLiveFeed takes one of them.
     */
    companion object {
        const val ALL_FEED = 1
        const val AUDIO_FEED = 3
        const val VIDEO_FEED = 4
        const val PK_FEED = 2
    }
    /**
     * Cached by subscriptionPkFeed on each push together with pkResponse and the event texts;
     * filterPkList can rebuild only once all five are non-null.
     */
    var pkRoundText: String? = null
    var pkTitle: String? = null

    /**
     * Null when the last banner reply was empty or failed, so updateLiveItems leaves the banner
     * row out.
     */
    private var topBannerSessionItem: TopBannerSessionItem? = null

    /**
     * Set by loadTopLeader and stays null until its first successful reply.
     */
    private var topBarSessionItem: LeaderSessionItem? = null

    /**
     * Zero-based page of the paged live request; the request offset is this index times
     * liveFeedItemPerPage, e.g. page 2 starts at 100.
     */
    var liveNextPageIndex = 0
    /**
     * Cleared when a reply returns less than a full page; loadLiveList then does nothing until
     * resetLiveList or changeLiveFeed sets it again.
     */
    var liveHasNextPage = true
    /**
     * True while a paged live request is in flight, which stops loadLiveList from starting a
     * second one; volatile so a write from a callback thread is seen by the next call.
     */
    @Volatile
    private var liveLoadPending = false
    /**
     * Raised by changeLiveFeed; liveCallbackFor compares the value captured at request time
     * against it to drop replies from an earlier feed.
     */
    @Volatile
    private var liveFeedGeneration = 0
    /**
     * Category ids sent with every live request; loadLiveList and updateLiveItems also branch on
     * whether 901 or 1000 is in this list.
     */
    var currentLiveCategories: ArrayList<Int> = arrayListOf(1000)

    /**
     * Page index of the trending podcast feed; the offset sent is podcastOffset times
     * castFeedItemPerPage.
     */
    var podcastOffset = 0
    /**
     * Size of the top and recent podcast rows, each fetched once from offset 0.
     */
    private val castFeedLimit = 50
    /**
     * Page size of the trending podcast feed; a reply shorter than this ends its paging.
     */
    internal val castFeedItemPerPage = 20
    /**
     * Page size of the paged live requests; a reply shorter than this clears liveHasNextPage.
     */
    private val liveFeedItemPerPage = 50
    var podcastHasNextPage = true
    /**
     * Not volatile, unlike liveLoadPending; set when a trending request starts and cleared on Main
     * after the page lands, or in onFailure.
     */
    var isPodcastLoading = false

    private var popularSessionTitle: String? = null
    private var categorySessionTitle: String? = null
    /**
     * Replaced, never mutated, by loadLiveFeedCategory; updateLiveItems always adds it just after
     * the leader bar.
     */
    private var feedToggleItem: FeedToggleItem = FeedToggleItem()
    /**
     * Filled by mainVideoCallback from the all-feed video request; shown as its own row only in
     * the all feed without category 901.
     */
    var videoMainList: ArrayList<BaseRecyclerViewItem>? = null

    /**
     * Receives a freshly built list from updateLiveItems each time any live-side piece changes.
     */
    val liveList: MutableLiveData<ArrayList<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<ArrayList<BaseRecyclerViewItem>>()
    }
    /**
     * Accumulated paged live rooms: a reply that arrives while liveNextPageIndex is 0 clears it,
     * and later replies append to it.
     */
    private val newLiveList = ArrayList<BaseRecyclerViewItem>()

    /**
     * PK section items rebuilt by processPkResponse; they replace the room sections when openFor
     * is PK_FEED.
     */
    private val pkList = ArrayList<BaseRecyclerViewItem>()
    /**
     * Either "all" or a source value matched against PkInfo.source in processPkFeedItem.
     */
    var pkFeedFilter = "all"
    var pkResponse: List<PkInfo>? = null
    var pkStartedEventText: String? = null
    var pkEndedEventText: String? = null

    /**
     * Current feed, compared against the companion constants and changed only through
     * changeLiveFeed in this class.
     */
    val openFor: MutableLiveData<Int> by lazy {
        OpenFor()
    }

    var followingCastSessionTitle: String? = null
    private var followingCastSessionItem: HorizontalListSessionItem? = null

    var topCastSessionTitle: String? = null
    var topCastSessionMoreText: String? = null
    internal var topPodcastSessionItem: HorizontalGridSessionItem? = null

    var recentPlaySessionTitle: String? = null
    private var recentPlaySessionItem: HorizontalListSessionItem? = null

    var recentCastSessionTitle: String? = null
    var recentCastSessionMoreText: String? = null
    internal var recentPodcastSessionItem: HorizontalListSessionItem? = null

    var categoryCastSessionTitle: String? = null
    private var categoryPodcastSessionItem: CategorySessionItem? = null

    /**
     * Trending podcast pages; updateCastItems and loadPodcastList touch it only inside
     * synchronized(newCastList), since loadPodcastList fills it on an IO coroutine.
     */
    internal val newCastList = ArrayList<BaseRecyclerViewItem>()

    /**
     * Receives a freshly built list from updateCastItems after every podcast-side reply.
     */
    val podcastList: MutableLiveData<ArrayList<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<ArrayList<BaseRecyclerViewItem>>()
    }

    val userInfo: MutableLiveData<UserInfo> by lazy {
        MutableLiveData<UserInfo>()
    }

    /**
     * Filled by getCoinAmount together with rubyAmount and diamondAmount; each gets 0 when the
     * reply lacks that currency.
     */
    val coinAmount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val rubyAmount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val diamondAmount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * True when live or activity notifications exist; see getLiveNotification for the order of
     * checks.
     */
    val hasNewNoti: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val popupMessages: SingleLiveEvent<List<PopupMessageItem>> by lazy {
        SingleLiveEvent<List<PopupMessageItem>>()
    }

    /**
     * Mirrors liveLoadPending for the UI; each place that clears the flag also posts false here.
     */
    val isLiveLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Posted true by changeLiveFeed whenever the feed actually changes.
     */
    val loadLiveModeChange: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val profileFrames: SingleLiveEvent<List<ProfileFrame>> by lazy {
        SingleLiveEvent<List<ProfileFrame>>()
    }

    val openNotificationPopupDialog: SingleLiveEvent<List<NotificationBanner>> by lazy {
        SingleLiveEvent<List<NotificationBanner>>()
    }

    val popupAchievements: SingleLiveEvent<List<Achievement>> by lazy {
        SingleLiveEvent<List<Achievement>>()
    }

    val popupDailyReward: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    /**
     * The same banners as topBannerSessionItem, posted as a separate list on each successful
     * reply.
     */
    val eventBanners: MutableLiveData<List<TopBannerItem>> by lazy {
        MutableLiveData<List<TopBannerItem>>()
    }

    val entranceAnimationUrls: SingleLiveEvent<List<ProfileFrame>> by lazy {
        SingleLiveEvent<List<ProfileFrame>>()
    }

    val livePlayingStatusUpdate: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Read by updateLiveItems for the hot-live row; that row sets its items to compact in place
     * when it is built.
     */
    val hotLiveList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }

    /**
     * Read on each use, so getIgnoredUidList sees a later sign-in.
     */
    private val myUid: String? get() = authService.myUID

    /**
     * Single item built by loadNotificationBanners; notificationBannerList keeps the raw banners
     * whose ids clearNotificationBannersItem deletes.
     */
    private var notificationBannerItem: NotificationBannerItem? = null
    var notificationBannerList: List<NotificationBanner> = emptyList()

    /**
     * Room database read by getIgnoredUidList; while it is null, no users are filtered out.
     */
    var blockUserDb: BlockUserDatabase? = null

    /**
     * Both getters return the backing lists themselves, not copies, so a caller sees later changes
     * to them.
     */
    fun getNewLiveList(): List<BaseRecyclerViewItem> { return newLiveList }

    fun getNewCastList(): List<BaseRecyclerViewItem> { return newCastList }

    /**
     * Restarts live paging from page 0 but keeps liveFeedGeneration, so a reply still in flight is
     * accepted and, since the index is now 0, clears newLiveList before adding its rooms.
     */
    fun resetLiveList() {
        liveNextPageIndex = 0
        liveHasNextPage = true
        liveLoadPending = false
        isLiveLoading.postValue(false)
    }

    /**
     * On refresh it first stores the titles and starts the one-shot loaders, each of which
     * rebuilds the list when its reply lands. Notification banners and popups are requested only
     * when signed in. The paged room request runs in every case and does nothing while one is
     * pending or no page remains.
     */
    fun loadLivePageData(
        topCreatorTitle: String,
        topSpenderTitle: String,
        popularSessionTitle: String,
        categorySessionTitle: String,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            this@HomeViewModel.popularSessionTitle = popularSessionTitle
            this@HomeViewModel.categorySessionTitle = categorySessionTitle
            authService.myUID?.let {
                loadNotificationBanners(it)
                loadNotificationPopups(it)
            }
            loadTopBanner()
            loadTopLeader(topCreatorTitle, topSpenderTitle)
            loadLiveFeedCategory()
            loadHotLiveData()
        }
        loadLiveList()
    }

    /**
     * Rebuilds the live list in a fixed order: notification banner, top banners, leader bar, feed
     * toggle, then the PK list or the room sections. It posts a new list with postValue, so any
     * callback thread may call it; several quick calls can deliver only the last list.
     */
    internal fun updateLiveItems() {
        val listItems: ArrayList<BaseRecyclerViewItem> = ArrayList()
        notificationBannerItem?.let {
            listItems.add(it)
        }

        topBannerSessionItem?.let {
            listItems.add(it)
        }

        topBarSessionItem?.let {
            listItems.add(it)
        }

        listItems.add(feedToggleItem)

        // The PK feed shows only pkList; newLiveList is not added.
        if (openFor.value == PK_FEED) {
            listItems.addAll(pkList)
        } else {
            // Extra rows exist only in the all feed without category 901; the audio and video
            // feeds get the rooms alone.
            if (openFor.value == ALL_FEED) {
                if (!currentLiveCategories.contains(901)) {
                    // Hot lives appear only when the categories include 1000 or are empty, and
                    // only once hotLiveList has items.
                    if (hotLiveList.value?.isNotEmpty() == true &&
                            (currentLiveCategories.contains(1000) || currentLiveCategories.isEmpty())) {
                        listItems.add(
                                HomeSessionHeaderItem(
                                        R.drawable.ic_hot_live,
                                        R.string.tab_title_hot_live,
                                        R.drawable.bg_round_session_header_hot_live
                                )
                        )

                        // The row list is new, but its items are the shared hot-live objects, so
                        // the compact flag stays set on them.
                        val hotLiveListItems = arrayListOf<BaseRecyclerViewItem>()
                        hotLiveList.value?.forEach {
                            // If item is HotLiveItem, use Compact view
                            if (it is HotLiveItem) {
                                it.isCompactView = true
                            }
                            hotLiveListItems.add(it)
                        }
                        // Empty title and more text with a no-op click make this a bare horizontal
                        // list under the header above.
                        listItems.add(HorizontalListSessionItem("", "", hotLiveListItems) {})
                    }

                    // A local copy allows the smart cast, which a mutable property would not, and
                    // keeps one list even if a callback replaces the field meanwhile.
                    val videoMainList = this.videoMainList
                    if (videoMainList?.isNotEmpty() == true) {
                        listItems.add(
                                HomeSessionHeaderItem(
                                        R.drawable.ic_fi_rr_video_camera,
                                        R.string.home_video_session,
                                        R.drawable.bg_round_session_header_video
                                )
                        )
                        listItems.add(HorizontalListSessionItem("", "", videoMainList) {})
                    }

                    // The audio header is added even when newLiveList is empty.
                    listItems.add(
                            HomeSessionHeaderItem(
                                    R.drawable.ic_fi_rr_microphone,
                                    R.string.home_audio_session,
                                    R.drawable.bg_round_session_header_voice
                            )
                    )
                }
            }
            // In the all feed without 901 these are the audio-room pages requested by
            // loadLiveList, listed under the audio header.
            listItems.addAll(newLiveList)
        }

        liveList.postValue(listItems)
    }

    /**
     * Maps each banner's eventType string to a BannerEventType, with any unknown value becoming
     * TYPE_OTHER. It then publishes the same items twice: as eventBanners and as the banner row of
     * the live list.
     */
    fun loadTopBanner() {
        contentService.getBanners(object : PillowCallback<List<BannerItem>>() {
            override fun onResponse(response: PillowResponse<List<BannerItem>>) {
                val topBannerItems: MutableList<TopBannerItem> = mutableListOf()
                response.data.asSequence().map {
                    TopBannerItem(
                        it.imageUrl,
                        it.linkUrl,
                        it.requiredToken,
                        when (it.eventType) {
                            "lorleno" -> BannerEventType.TYPE_PILLOW
                            "agency" -> BannerEventType.TYPE_AGENCY
                            else -> BannerEventType.TYPE_OTHER
                        },
                        it.id
                    )
                }.toList().apply {
                    topBannerItems.addAll(this)
                    eventBanners.postValue(this.toMutableList())
                }

                // An empty reply removes the row rather than showing an empty carousel item.
                topBannerSessionItem = if (topBannerItems.isEmpty()) null else TopBannerSessionItem(topBannerItems)
                updateLiveItems()
            }

            // Clears the row without rebuilding, so it disappears at the next updateLiveItems
            // call.
            override fun onFailure(e: PillowException) {
                topBannerSessionItem = null
            }
        })
    }

    /**
     * Builds at most two leader entries, creators first. A missing list is skipped, so a reply
     * with neither list still sets an empty LeaderSessionItem and rebuilds.
     */
    private fun loadTopLeader(topCreatorTitle: String, topSpenderTitle: String) {
        leaderBoardService.getTopLeaderBar(object : PillowCallback<TopLeaderWrapper>() {
            override fun onResponse(response: PillowResponse<TopLeaderWrapper>) {
                val items: MutableList<LeaderItem> = mutableListOf()

                val topCreator =
                    response.data.topLeader?.asSequence()?.map { it.user }?.toList()

                val topSpender =
                    response.data.topSpender?.asSequence()?.map { it.user }?.toList()

                topCreator?.apply {
                    items.add(LeaderItem(topCreatorTitle, this, 3))
                }
                topSpender?.apply {
                    items.add(LeaderItem(topSpenderTitle, this, 4))
                }

                topBarSessionItem = LeaderSessionItem(items)
                updateLiveItems()
            }

            // A failure keeps whatever leader bar was stored before.
            override fun onFailure(e: PillowException) {
                e.toString()
            }
        })
    }

    /**
     * Requests the category lists only while the all-feed list is null or empty, so once a reply
     * has filled it later refreshes skip the request.
     */
    private fun loadLiveFeedCategory() {
        if (feedToggleItem.allCategoryList.isNullOrEmpty()) {
            contentService.getLiveFeedCate(object : PillowCallback<List<LiveFeedCategorise>>() {
                override fun onResponse(response: PillowResponse<List<LiveFeedCategorise>>) {
                    // Works on a copy and swaps the field, so the toggle already placed in a
                    // posted list stays unchanged. Feed types other than all, audio and video are
                    // ignored. This reply does not rebuild the list, so the new toggle appears at
                    // the next updateLiveItems.
                    val feedToggleItem = this@HomeViewModel.feedToggleItem.copy()
                    response.data.forEach { liveFeedCategorise ->
                        when (liveFeedCategorise.feedType) {
                            "all" -> {
                                feedToggleItem.allCategoryList = liveFeedCategorise.list
                            }
                            "audio" -> {
                                feedToggleItem.audioCategoryList = liveFeedCategorise.list
                            }
                            "video" -> {
                                feedToggleItem.videoCategoryList = liveFeedCategorise.list
                            }
                        }
                        this@HomeViewModel.feedToggleItem = feedToggleItem
                    }
                }

                override fun onFailure(e: PillowException) {
                }

            })
        }
    }

    /**
     * Starts at most one paged request at a time and stops once a short page has been seen. Each
     * request is tied to the current liveFeedGeneration, so its reply is dropped if the feed
     * changes first. If openFor has no value, no branch runs and liveLoadPending stays true until
     * resetLiveList or changeLiveFeed clears it.
     */
    fun loadLiveList() {
        if (liveLoadPending || !liveHasNextPage) {
            return
        }

        liveLoadPending = true
        isLiveLoading.postValue(true)

        when (openFor.value) {
            AUDIO_FEED -> {
                // The offset is page index times page size, e.g. page 1 asks for 50 rooms from
                // offset 50.
                contentService.getAudioRooms(
                    liveFeedItemPerPage,
                    liveNextPageIndex * liveFeedItemPerPage,
                    currentLiveCategories,
                    AuthService.myUID,
                    liveCallbackFor(liveFeedGeneration))
            }
            VIDEO_FEED -> {
                contentService.getVideoRooms(
                    liveFeedItemPerPage,
                    liveNextPageIndex * liveFeedItemPerPage,
                    currentLiveCategories,
                    AuthService.myUID,
                    liveCallbackFor(liveFeedGeneration))
            }
            // No request is made, since pkList comes from the subscription; this only rebuilds and
            // clears the pending flag at once.
            PK_FEED -> {
                updateLiveItems()
                liveLoadPending = false
                isLiveLoading.postValue(false)
            }
            ALL_FEED -> {
                // With 901 selected, one mixed request for 20 rooms at offset 0 is made. A reply
                // of 20 or fewer rooms is shorter than liveFeedItemPerPage and clears
                // liveHasNextPage, so this feed yields a single page.
                if (currentLiveCategories.contains(901)) {
                    contentService.getAllTypeLiveRoomsByCategories(
                        20,
                        0,
                        currentLiveCategories,
                        AuthService.myUID,
                        liveCallbackFor(liveFeedGeneration)
                    )
                } else {
                    // The video row is always the first 20 rooms and is requested again with every
                    // audio page. Its reply goes through mainVideoCallback, which has no
                    // generation check and does not touch the pending flag.
                    contentService.getVideoRooms(
                        20,
                        0,
                        currentLiveCategories,
                        AuthService.myUID,
                        mainVideoCallback)
                    contentService.getAudioRooms(
                        liveFeedItemPerPage,
                        liveNextPageIndex * liveFeedItemPerPage,
                        currentLiveCategories,
                        AuthService.myUID,
                        liveCallbackFor(liveFeedGeneration))
                }
            }
        }
    }

    /**
     * Shared body of the paged live callbacks, reached only through liveCallbackFor. It maps rooms
     * to items, taking the user's type for "general" rooms, then advances or ends paging, drops
     * rooms of blocked users and rebuilds.
     */
    private val liveCallback = object : PillowCallback<List<LiveItem>>() {
        override fun onResponse(response: PillowResponse<List<LiveItem>>) {
            val list: List<LiveRecyclerViewItem> = response.data.map {
                LiveRecyclerViewItem(
                    it.id.toString(),
                    it.title,
                    it.user?.displayName,
                    it.coverImageUrl,
                    it.currentListeners,
                    it.user,
                    if (it.type == "general") {
                        it.user?.type ?: "general"
                    } else it.type,
                    it.feedTheme?.liveCardFrameUrl,
                    it.source,
                    it.isNewCaster
                )
            }

            // Page 0 replaces the list and later pages append; the index is read when the reply
            // lands, not when the request was made.
            if (liveNextPageIndex == 0) {
                newLiveList.clear()
            }

            // A full page of 50 moves to the next page, while e.g. 37 rooms ends paging; the count
            // is taken before blocked users are removed.
            if (list.isNullOrEmpty() || list.size < liveFeedItemPerPage) {
                liveHasNextPage = false
            } else {
                liveNextPageIndex++
            }

            // Because filtering comes after the page count, a full page with blocked users shows
            // fewer than 50 rooms yet still leads to another request.
            val ignoredUidList = getIgnoredUidList()
            newLiveList.addAll(list.filter {
                        !ignoredUidList.contains(it.user?.uid ?: "") })
            updateLiveItems()
            // Cleared only after the rebuild, so another loadLiveList cannot start before this
            // page is in newLiveList.
            liveLoadPending = false
            isLiveLoading.postValue(false)
        }

        // A failure keeps the page index, so the next loadLiveList asks for the same page again.
        override fun onFailure(e: PillowException) {
            liveLoadPending = false
            isLiveLoading.postValue(false)
        }
    }

    /**
     * Wraps liveCallback with the generation at request time. E.g. a request made at generation 2
     * whose reply arrives after changeLiveFeed raised it to 3 is ignored, leaving newLiveList and
     * the flags as the feed change set them.
     */
    private fun liveCallbackFor(generation: Int) = object : PillowCallback<List<LiveItem>>() {
        override fun onResponse(response: PillowResponse<List<LiveItem>>) {
            if (generation == liveFeedGeneration) liveCallback.onResponse(response)
        }

        override fun onFailure(e: PillowException) {
            if (generation == liveFeedGeneration) liveCallback.onFailure(e)
        }
    }

    /**
     * Handles the 20-room video request of the all feed: the filtered result replaces
     * videoMainList outright, with no paging state, and a failure keeps the previous row.
     */
    private val mainVideoCallback = object : PillowCallback<List<LiveItem>>() {
        override fun onResponse(response: PillowResponse<List<LiveItem>>) {
            val list: List<LiveRecyclerViewItem> = response.data.map {
                LiveRecyclerViewItem(
                    it.id.toString(),
                    it.title,
                    it.user?.displayName,
                    it.coverImageUrl,
                    it.currentListeners,
                    it.user,
                    if (it.type == "general") {
                        it.user?.type ?: "general"
                    } else it.type,
                    it.feedTheme?.liveCardFrameUrl, it.source,
                    it.isNewCaster,
                )
            }

            val ignoredUidList = getIgnoredUidList()
            videoMainList = ArrayList(list.filter {
                        !ignoredUidList.contains(it.user?.uid ?: "") })

            updateLiveItems()
        }

        override fun onFailure(e: PillowException) {

        }
    }

    /**
     * Does not clear newCastList; the next reply for offset 0 does that inside the lock.
     */
    fun resetPodcastList() {
        podcastOffset = 0
        podcastHasNextPage = true
        isPodcastLoading = false
    }

    /**
     * Runs in its own CoroutineScope on the IO dispatcher, outside viewModelScope. getRecentPlay
     * runs first and completes synchronously. The other loaders only start requests, and their
     * replies rebuild the list independently and in any order.
     */
    fun loadPodcastPageData() {
        CoroutineScope(Dispatchers.IO).launch {
            getRecentPlay()
            loadFollowingPodcastList()
            loadTopPodcastList()
            loadRecentPodcastList()
            loadPodcastCategoryList()
            loadPodcastList()
        }
    }

    /**
     * Builds the list in this order: recent plays, following, top grid, recent row, categories,
     * then the trending pages. Each call posts a new list, so the tab fills in as replies arrive.
     */
    internal fun updateCastItems() {
        val listItems: ArrayList<BaseRecyclerViewItem> = ArrayList()

        recentPlaySessionItem?.let {
            listItems.add(it)
        }

        followingCastSessionItem?.let {
            listItems.add(it)
        }

        topPodcastSessionItem?.let {
            listItems.add(it)
        }

        recentPodcastSessionItem?.let {
            listItems.add(it)
        }

        categoryPodcastSessionItem?.let {
            listItems.add(it)
        }

        // Copied under the same lock that loadPodcastList holds while clearing and appending, so a
        // half-added page is never copied.
        synchronized(newCastList) {
            listItems.addAll(newCastList)
        }
        podcastList.postValue(listItems)
    }

    /**
     * Built from the player's local history, so no request is made; with no player instance or no
     * history the row is removed.
     */
    private fun getRecentPlay() {
        val list = arrayListOf<BaseRecyclerViewItem>()
        ExoPlayerInstance.getInstance()?.getRecentPlay()?.forEach { item ->
            list.add(
                    RecentPlayPodcastItem(
                        item.podcastId,
                        item.podcastImageUrl,
                        item.podcastName,
                        item.displayName
                    )
            )
        }

        if (list.isEmpty()) {
            recentPlaySessionItem = null
            updateCastItems()
        } else {
            val ignoredUidList = getIgnoredUidList()
            recentPlaySessionItem =
                HorizontalListSessionItem(
                    recentPlaySessionTitle ?: "",
                    "",
                    ArrayList(
                        list.filter {
                            !ignoredUidList.contains(
                                (if (it is VerticalPodcastRecyclerViewListItem) it.user?.uid else "")
                                    ?: ""
                            )
                        }.toList()
                    ),
                    {}
                )
            updateCastItems()
        }
    }

    /**
     * Fetches up to castFeedLimit popular podcasts from offset 0, maps them on IO and sets the
     * grid on Main. An empty reply or a failure removes the grid. This row is not filtered by the
     * ignore list.
     */
    private fun loadTopPodcastList() {
        contentService.getPopularPodcasts(0, castFeedLimit, object : PillowCallback<List<PodcastItem>>() {
            override fun onResponse(response: PillowResponse<List<PodcastItem>>) {
                viewModelScope.launch(Dispatchers.IO) {
                    val popularPodcasts = response.data.asSequence()
                        .mapNotNull { PopularCasterPodcastItem(
                            it.id.toString(),
                            it.coverImageURL ?: "",
                            it.name ?: "",
                            it.totalListener ?: 0,
                            it.user?.displayName
                        ) }
                        .toList()
                    // The field is assigned on Main right before the rebuild, so updateCastItems
                    // reads the new grid.
                    withContext(Dispatchers.Main) {
                        // The grid's "more" opens the full top list by itself.
                        topPodcastSessionItem = if (popularPodcasts.isEmpty()) null else HorizontalGridSessionItem(
                            topCastSessionTitle ?: "",
                            topCastSessionMoreText ?: "",
                            ArrayList<BaseRecyclerViewItem>(popularPodcasts)
                        )
                        updateCastItems()
                    }
                }
            }

            override fun onFailure(e: PillowException) {
                topPodcastSessionItem = null
                updateCastItems()
            }
        })
    }

    /**
     * Same flow as loadTopPodcastList. The row's more action starts the recent cast list when the
     * clicked view's context is an Activity, and does nothing otherwise.
     */
    private fun loadRecentPodcastList() {
        contentService.getRecentPodcasts(0, castFeedLimit, object : PillowCallback<List<PodcastItem>>() {
            override fun onResponse(response: PillowResponse<List<PodcastItem>>) {
                viewModelScope.launch(Dispatchers.IO) {
                    val recentCasterPodcastList = response.data.asSequence()
                        .mapNotNull { RecentCasterPodcastItem(
                            it.id.toString(),
                            it.coverImageURL ?: "",
                            it.name ?: "",
                            it.user?.displayName
                        ) }
                        .toList()
                    withContext(Dispatchers.Main) {
                        recentPodcastSessionItem = if (recentCasterPodcastList.isEmpty()) null else HorizontalListSessionItem(
                            recentCastSessionTitle ?: "",
                            recentCastSessionMoreText ?: "",
                            ArrayList<BaseRecyclerViewItem>(recentCasterPodcastList)
                        ) {
                            val activity = it.context as? Activity
                            activity?.startActivity(Actions.openRecentCastListIntent(it.context))
                        }
                        updateCastItems()
                    }
                }
            }

            override fun onFailure(e: PillowException) {
                recentPodcastSessionItem = null
                updateCastItems()
            }
        })
    }

    /**
     * Following podcasts become a horizontal row filtered by the ignore list, whose more action
     * opens the following cast list. An empty reply or a failure removes the row.
     */
    private fun loadFollowingPodcastList() {
        contentService.getFollowingPodcast(object : PillowCallback<List<PodcastItem>>() {
            override fun onResponse(response: PillowResponse<List<PodcastItem>>) {
                val list = arrayListOf<BaseRecyclerViewItem>()
                response.data.forEach { item ->
                    list.add(FollowingPodcastItem(item.id.toString(),
                        item.coverImageURL ?: "", item.name ?: "", item.user?.displayName ?: ""))
                }

                if (list.isEmpty()) {
                    followingCastSessionItem = null
                    updateCastItems()
                } else {
                    // The emptiness check is on the unfiltered list, so a reply whose podcasts are
                    // all filtered out still yields a row with no items.
                    val ignoredUidList = getIgnoredUidList()
                    followingCastSessionItem =
                                HorizontalListSessionItem(
                                    followingCastSessionTitle ?: "",
                                    recentCastSessionMoreText ?: "",
                                    ArrayList(
                                        list.filter {
                                            !ignoredUidList.contains(
                                                (if (it is VerticalPodcastRecyclerViewListItem) it.user?.uid else "")
                                                    ?: ""
                                            )
                                        }.toList()
                                    )
                                )  {
                                    val activity = it.context as? Activity
                                    activity?.startActivity(Actions.openFollowingCastListIntent(it.context))
                                }
                    updateCastItems()
                }
            }

            override fun onFailure(e: PillowException) {
                followingCastSessionItem = null
                updateCastItems()
            }
        })
    }

    /**
     * Puts each category into one CategorySessionItem as a CategoryFilterItem; an empty reply or a
     * failure removes the section.
     */
    private fun loadPodcastCategoryList() {
        podcastService.getPodcastCategories(object : PillowCallback<List<ContentCategoryItem>>() {
            override fun onResponse(response: PillowResponse<List<ContentCategoryItem>>) {
                val list = arrayListOf<CategoryFilterItem>()
                response.data.forEach { item ->
                    list.add(CategoryFilterItem(item.id, item.name, item.imageURL))
                }

                if (list.isEmpty()) {
                    categoryPodcastSessionItem = null
                    updateCastItems()
                } else {
                    categoryPodcastSessionItem =
                        CategorySessionItem(categoryCastSessionTitle ?: "", 1).apply {
                            listItems = list
                        }
                    updateCastItems()
                }
            }

            override fun onFailure(e: PillowException) {
                categoryPodcastSessionItem = null
                updateCastItems()
            }
        })
    }

    /**
     * Pages the trending feed castFeedItemPerPage at a time, e.g. podcastOffset 2 requests 20
     * items from offset 40. Only one request runs at a time, and nothing happens once a short page
     * has ended paging.
     */
    fun loadPodcastList() {
        if (isPodcastLoading || !podcastHasNextPage) {
            return
        }

        isPodcastLoading = true

        contentService.getTrendingPodcast(podcastOffset * castFeedItemPerPage, castFeedItemPerPage, object : PillowCallback<List<PodcastItem>>() {
            override fun onResponse(response: PillowResponse<List<PodcastItem>>) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Mapping and filtering run on IO, so the database reads in getIgnoredUidList
                    // stay off the main thread here.
                    val popularPodcasts: List<BaseRecyclerViewItem> = response.data.asSequence()
                        .mapNotNull { TrendingCasterPodcastItem(
                            it.id.toString(),
                            it.coverImageURL ?: "",
                            it.name ?: "",
                            it.user?.displayName,
                            it.categories?.firstOrNull()?.name
                        ) }
                        .toList()

                    val ignoredUidList = getIgnoredUidList()
                    val filteredPodcasts = popularPodcasts.filter {
                        !ignoredUidList.contains(
                            (if (it is VerticalPodcastRecyclerViewListItem) it.user?.uid else "") ?: ""
                        )
                    }

                    // Clearing, appending and advancing happen in one locked block, so
                    // updateCastItems never copies a page half added.
                    synchronized(newCastList) {
                        if (podcastOffset == 0) {
                            newCastList.clear()
                        }
                        // Paging follows the raw reply size. A full 20 advances podcastOffset even
                        // if filtering leaves fewer, e.g. 20 received with 3 blocked adds 17 and
                        // moves on.
                        if (response.data.isEmpty() || response.data.size < castFeedItemPerPage) {
                            podcastHasNextPage = false
                            newCastList.addAll(filteredPodcasts)
                        } else {
                            newCastList.addAll(filteredPodcasts)
                            podcastOffset++
                        }
                    }

                    // The loading flag is cleared only after the rebuild, on Main.
                    withContext(Dispatchers.Main) {
                        updateCastItems()
                        isPodcastLoading = false
                    }
                }
            }

            // A failure keeps podcastOffset, so the next call asks for the same page again.
            override fun onFailure(e: PillowException) {
                isPodcastLoading = false
            }
        })
    }

    /**
     * Combines the uids the signed-in user blocked with the uids that blocked them, read from the
     * two Room tables. The result is empty when signed out or when blockUserDb is null. A uid in
     * both tables appears twice, which does not change the contains checks. The DAO calls run
     * synchronously on the caller's thread.
     */
    internal fun getIgnoredUidList(): List<String> {
        val list: MutableList<String> = ArrayList()
        myUid?.let { uid ->
            list.addAll(blockUserDb?.blockUserDao()?.getAll(uid)?.map { it.blockUid } ?: emptyList())
            list.addAll(blockUserDb?.blockedUserDao()?.getAll(uid)?.map { it.blockedUid } ?: emptyList())
        }
        return list
    }

    /**
     * Only the first profile in the reply is posted; an empty reply or a failure leaves userInfo
     * unchanged.
     */
    fun getProfile() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                if (response.data.isNotEmpty()) {
                    userInfo.postValue(response.data.first())
                }
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Each currency takes the amount of the first matching entry, or 0 if there is none; nothing
     * is requested when signed out.
     */
    fun getCoinAmount() {
        AuthService.myUID?.let {
            transactionService.getCurrencyAmount(it, object : PillowCallback<List<CurrencyItem>>() {
                override fun onResponse(response: PillowResponse<List<CurrencyItem>>) {
                    coinAmount.postValue(response.data.firstOrNull {
                        it.getCurrencyType() == CurrencyType.Coin
                    }?.amount ?: 0)
                    rubyAmount.postValue(response.data.firstOrNull {
                        it.getCurrencyType() == CurrencyType.Ruby
                    }?.amount ?: 0)
                    diamondAmount.postValue(response.data.firstOrNull {
                        it.getCurrencyType() == CurrencyType.Diamond
                    }?.amount ?: 0)
                }

                override fun onFailure(e: PillowException) {
                }
            })
        }
    }

    /**
     * Checks live notifications first, and only when there are none asks for activity
     * notifications, which then post true or false. A failure at either step leaves hasNewNoti as
     * it was.
     */
    fun getLiveNotification() {
        notificationService.getMyLiveNotification(object : PillowCallback<List<NotificationItem>>() {
            override fun onResponse(response: PillowResponse<List<NotificationItem>>) {
                if (response.data.isNotEmpty()) {
                    hasNewNoti.postValue(true)
                } else {
                    getActivityNotification()
                }
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Time in ms when getBlockUsers last started a sync; null until the first one.
     */
    private var blockUsersLatestTime: Long? = null

    /**
     * Throttled to once per 300 * 1000 ms, five minutes, so a call inside that window returns at
     * once. The timestamp is set before the fetch, so a failed sync still blocks retries for the
     * whole window.
     */
    fun getBlockUsers() {
        if (blockUsersLatestTime != null && (blockUsersLatestTime ?: 0L) + (300 * 1000) > Calendar.getInstance().timeInMillis) {
            return
        }
        blockUsersLatestTime = Calendar.getInstance().timeInMillis

        authService.myUID?.let { myUid ->
            viewModelScope.launch {
                val blockUsers = arrayListOf<BlockUserEntity>()
                val blockedUsers = arrayListOf<BlockedUserEntity>()
                try {
                    val itemPerRequest = 50
                    var requestTime = 0
                    var hasNext: Boolean
                    // Pages of 50 from the users this user blocked; a page of exactly 50 asks for
                    // another. E.g. 120 users take three requests of 50, 50 and 20, while exactly
                    // 100 take a third request that returns none.
                    do {
                        val response: List<BlockedUser> = suspendCoroutine { continuation ->
                            blockUserService.getBlockedUsers(itemPerRequest * requestTime, itemPerRequest, myUid, object : PillowCallback<List<BlockedUser>>() {
                                override fun onResponse(response: PillowResponse<List<BlockedUser>>) {
                                    continuation.resume(response.data)
                                }

                                override fun onFailure(e: PillowException) {
                                    continuation.resumeWithException(e)
                                }
                            })
                        }
                        hasNext = response.size == itemPerRequest
                        requestTime ++
                        response.forEach {
                            // A missing uid is stored as an empty string.
                            blockUsers.add(BlockUserEntity(myUid, it.blockedUserUid ?: ""))
                        }

                        // Waits 2000 ms after every page, the last one included.
                        delay(2000)
                    } while (hasNext)

                    requestTime = 0
                    // Same loop over the users who blocked this user, with the page count
                    // restarted at 0.
                    do {
                        val response: List<BlockedUser> = suspendCoroutine { continuation ->
                            blockUserService.getBlockedMeUsers(itemPerRequest * requestTime, itemPerRequest, myUid, object : PillowCallback<List<BlockedUser>>() {
                                override fun onResponse(response: PillowResponse<List<BlockedUser>>) {
                                    continuation.resume(response.data)
                                }

                                override fun onFailure(e: PillowException) {
                                    continuation.resumeWithException(e)
                                }
                            })
                        }
                        hasNext = response.size == itemPerRequest
                        requestTime ++
                        response.forEach {
                            blockedUsers.add(BlockedUserEntity(myUid, it.userUid ?: ""))
                        }

                        delay(2000)
                    } while (hasNext)

                    // Saves both lists in an IO child coroutine, only after both loops have
                    // finished.
                    launch(Dispatchers.IO) {
                        saveBlockUsers(blockUsers, blockedUsers)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Posts true when any activity notification exists and false when none; a failure posts
     * nothing.
     */
    fun getActivityNotification() {
        notificationService.getMyActivityNotification(object : PillowCallback<List<NotificationItem>>() {
            override fun onResponse(response: PillowResponse<List<NotificationItem>>) {
                if (response.data.isNotEmpty()) {
                    hasNewNoti.postValue(true)
                } else {
                    hasNewNoti.postValue(false)
                }
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    fun trackLastActive() {
        userService.trackLastActive()
    }

    /**
     * Posts the reply's boolean as it is; a failure posts nothing.
     */
    fun checkInForLoginReward() {
        logInRewardService.checkInReward(object: PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                popupDailyReward.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Posts the popup list as it is, even when empty; a failure posts nothing.
     */
    fun getPopupMessages() {
        contentService.getPopupMessage(object : PillowCallback<List<PopupMessageItem>>() {
            override fun onResponse(response: PillowResponse<List<PopupMessageItem>>) {
                popupMessages.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Acts only when the feed really changes. It posts the new value, raises liveFeedGeneration so
     * replies to requests from the old feed are dropped, and resets paging and the pending flag.
     * openFor is set with postValue, so its value still reads the old feed until the main thread
     * applies it.
     */
    fun changeLiveFeed(value: Int) {
        if (openFor.value == null || openFor.value != value) {
            openFor.postValue(value)
            liveFeedGeneration++
            liveLoadPending = false
            isLiveLoading.postValue(false)
            liveNextPageIndex = 0
            liveHasNextPage = true
            loadLiveModeChange.postValue(true)
        }
    }

    /**
     * A failure posts an empty list, so the observer gets a list either way.
     */
    fun loadProfileFrames() {
        contentService.getProfileFrames(object : PillowCallback<List<ProfileFrame>>() {
            override fun onResponse(response: PillowResponse<List<ProfileFrame>>) {
                profileFrames.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
                profileFrames.postValue(listOf())
            }
        })
    }

    /**
     * Like loadProfileFrames, a failure posts an empty list.
     */
    fun loadEntranceAnimationUrls() {
        configsApiService.getFrameAnimations(object : PillowCallback<List<ProfileFrame>>() {
            override fun onResponse(response: PillowResponse<List<ProfileFrame>>) {
                entranceAnimationUrls.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
                entranceAnimationUrls.postValue(listOf())
            }
        })
    }

    /**
     * Opens a push subscription at the stored subscription URL. Each push caches the reply and the
     * four texts, so filterPkList can rebuild later without a new push, then rebuilds pkList.
     * Connection events, failures, termination and completion are ignored.
     */
    fun subscriptionPkFeed(context: Context, pkTitle: String, pkStartedEventText: String, pkEndedEventText: String, pkRoundText: String) {
        val subscriptionUrl = context.pref().getSubscriptionUrl()
        pkApiService.subscriptionPkFeed(subscriptionUrl, object :
            PillowSubscriptionCallback<List<PkInfo>>() {
            override fun onConnected() {
            }

            override fun onResponse(response: List<PkInfo>) {
                this@HomeViewModel.pkResponse = response
                this@HomeViewModel.pkTitle = pkTitle
                this@HomeViewModel.pkStartedEventText = pkStartedEventText
                this@HomeViewModel.pkRoundText = pkRoundText
                this@HomeViewModel.pkEndedEventText = pkEndedEventText
                processPkResponse(response, pkTitle, pkStartedEventText, pkRoundText, pkEndedEventText)
            }

            override fun onFailure(e: PillowException) {

            }

            override fun onTerminated() {

            }

            override fun onCompleted() {

            }

        })
    }

    /**
     * Ends the push subscription opened by subscriptionPkFeed.
     */
    fun unSubscriptionPkFeed() {
        pkApiService.unsubscriptionPkFeed()
    }

    /**
     * Sorts the battles into ongoing, upcoming and finished sections under a title item and a
     * toggle item; an empty reply leaves only a PkEmptyItem. The live list is rebuilt only while
     * the PK feed is showing; otherwise pkList waits for the next rebuild.
     */
    private fun processPkResponse(response: List<PkInfo>, pkTitle: String, pkStartedEventText: String, pkRoundText: String, pkEndedEventText: String) {
        if(response.isEmpty()) {
            pkList.clear()
            val emptyItem = PkEmptyItem()
            pkList.add(emptyItem)
        }
        else {
            // One clock reading for the whole reply, so every battle is classed against the same
            // instant.
            val date = Date()
            // The LinkedHashMap keeps upcoming rounds in the order their first battle appears in
            // the reply.
            val groupByDate: MutableMap<String, ArrayList<PkInfo>> = LinkedHashMap()

            pkList.clear()

            //Title Pk Battle Feed
            val pkTitleItem = PkTitleItem(pkTitle)
            pkList.add(pkTitleItem)

            //pkToggleItem
            val item = PkToggleItem("all")

            pkList.add(item)

            val ongoingPkInfoList = arrayListOf<PkInfo>()
            val finishedPkInfoList = arrayListOf<PkInfo>()

            response.forEach { pkInfo ->
                val startedAt = pkInfo.startedAt
                val endedAt = pkInfo.endedAt
                // Battles without both times are left out of every section.
                if (startedAt == null || endedAt == null) {
                    return@forEach
                }

                // A battle that ended at or before now counts as finished.
                if (endedAt.time <= date.time) {
                    finishedPkInfoList.add(pkInfo)
                    return@forEach
                }

                // A battle that has started but not ended is ongoing. Any other battle is upcoming
                // and grouped by its exact start and end pair, so battles sharing both times share
                // one section.
                if (startedAt.time <= date.time) {
                    ongoingPkInfoList.add(pkInfo)
                } else {
                    val list = groupByDate["${pkInfo.startedAt}${pkInfo.endedAt}"] ?: arrayListOf()
                    list.add(pkInfo)
                    groupByDate["${pkInfo.startedAt}${pkInfo.endedAt}"] = list
                }
            }

            // Sections are added in a fixed order: ongoing, each upcoming round, then finished.
            if (ongoingPkInfoList.isNotEmpty()) {
                processPkFeedItem(pkStartedEventText, true, pkInfoList = ongoingPkInfoList)
            }

            groupByDate.entries.forEach { (_, list) ->
                processPkFeedItem(pkRoundText, pkInfoList = list)
            }

            if (finishedPkInfoList.isNotEmpty()) {
                processPkFeedItem(pkEndedEventText, isEndedGame = true, pkInfoList = finishedPkInfoList)
            }
        }
        if(openFor.value == PK_FEED) {
            updateLiveItems()
        }
    }

    /**
     * Stores the filter and rebuilds from the cached reply; before the first push it only stores
     * the filter, which the next push then uses.
     */
    fun filterPkList(filter: String) {
        pkFeedFilter = filter
        if(pkResponse != null && pkTitle != null && pkStartedEventText != null && pkRoundText != null && pkEndedEventText != null) {
            processPkResponse(pkResponse!!, pkTitle!!, pkStartedEventText!!, pkRoundText!!, pkEndedEventText!!)
        }
    }

    /**
     * Requests monthly achievements and posts the raw list; a failure posts nothing.
     */
    fun loadPopupAchievements() {
        achievementApiService.getAchievements("monthly", null, object : PillowCallback<List<Achievement>>() {
            override fun onResponse(response: PillowResponse<List<Achievement>>) {
                popupAchievements.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Collapses the banners into one item: none clears it, one shows that banner, and more than
     * one shows a summary banner with the count and an empty image. It does not rebuild, so the
     * banner shows at the next updateLiveItems. The raw list is kept for
     * clearNotificationBannersItem.
     */
    private fun loadNotificationBanners(uid: String) {
        notificationBannerService.getNotificationBanners(uid, object : PillowCallback<List<NotificationBanner>>() {
            override fun onResponse(response: PillowResponse<List<NotificationBanner>>) {
                when (response.data.size) {
                    0 -> {
                        notificationBannerItem = null
                    }
                    1 -> {
                        val banner = response.data.first()
                        notificationBannerItem = NotificationBannerItem(banner)
                    }
                    else -> {
                        val totalNoti = response.data.size
                        val banner = NotificationBanner(
                            title = "คุณได้รับ $totalNoti เข็มใหม่",
                            body = "กดเพื่อดูเข็มรางวัล",
                            imageUrl = ""
                        )
                        notificationBannerItem = NotificationBannerItem(banner)
                    }
                }
                notificationBannerList = response.data
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Sends every stored banner id for deletion and ignores the result. It clears the banner
     * locally and rebuilds at once, without waiting for the delete. Banners with a null id are
     * skipped.
     */
    fun clearNotificationBannersItem() {
        val idList = notificationBannerList.mapNotNull { it.id }.map { it }.toList()
        deleteNotificationBanners(idList)
        notificationBannerList = emptyList()
        notificationBannerItem = null
        updateLiveItems()
    }

    private fun deleteNotificationBanners(id: List<Int>) {
        notificationBannerService.deleteNotificationBanners(id, object : PillowCallback<Int>() {
            override fun onResponse(response: PillowResponse<Int>) {

            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Posts the popup list as it is, even when empty; a failure posts nothing.
     */
    private fun loadNotificationPopups(uid: String) {
        notificationBannerService.getNotificationPopups(uid, object : PillowCallback<List<NotificationBanner>>() {
            override fun onResponse(response: PillowResponse<List<NotificationBanner>>) {
                openNotificationPopupDialog.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * The delete result is ignored either way.
     */
    fun deleteNotificationPopups(id: List<Int>) {
        notificationBannerService.deleteNotificationPopups(id, object : PillowCallback<Int>() {
            override fun onResponse(response: PillowResponse<Int>) {
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * Appends one section to pkList: a PkSectionTitleItem followed by the battles that pass
     * pkFeedFilter. The date texts come from the first battle only, and every item in the section
     * carries them.
     */
    private fun processPkFeedItem(title: String, isStaredGame: Boolean = false, isEndedGame: Boolean = false, pkInfoList: List<PkInfo>) {
        var pkTitle = ""
        var pkShortDate = ""
        var date = ""

        if (pkInfoList.isNotEmpty()) {
            val startAt = pkInfoList[0].startedAt
            val endAt = pkInfoList[0].endedAt

            val startedAtDay = startAt?.toPrettyDayOfWeek()
            val endedAtDay = endAt?.toPrettyDayOfWeek()

            // Compares the day names of start and end; when they differ, each side shows its own
            // day and the date texts include both dates. E.g. a round that starts and ends on the
            // same day gives the title, one day and both times.
            if (startedAtDay != endedAtDay) {
                pkTitle = "${title}${startedAtDay} ${startAt?.toPrettyTime()} - ${endedAtDay} ${endAt?.toPrettyTime()}"
                pkShortDate = "${startAt?.toPrettyNumericDate()} - ${endAt?.toPrettyNumericDate()}"
                date = "${startAt?.toPrettyNumericDate()} ${startAt?.toPrettyTime()} - ${endAt?.toPrettyNumericDate()} ${endAt?.toPrettyTime()}"
            } else {
                pkTitle = "${title}${startedAtDay} ${startAt?.toPrettyTime()} - ${endAt?.toPrettyTime()}"
                pkShortDate = startAt?.toPrettyNumericDate().toString()
                date = "${startAt?.toPrettyTime()} - ${endAt?.toPrettyTime()}"
            }
        }

        // "all" keeps every battle; any other value keeps only battles whose source equals it.
        val filteredItems = pkInfoList.filter {
            (pkFeedFilter == "all") || (it.source == pkFeedFilter)
        }

        val pkFeedItems = filteredItems.asSequence().map {
            PkFeedItem(it.userUidA, it.userUidB,
                        it.userA?.displayName, it.userB?.displayName,
                        it.userA?.profileImageUrl, it.userB?.profileImageUrl,
                        it.userA?.agency?.badgeUrl, it.userB?.agency?.badgeUrl,
                        it.totalSpendingA, it.totalSpendingB, isStaredGame, isEndedGame, pkShortDate, date, it.startedAt,
                        it.liveIdA, it.liveIdB, it.source, it.playUrlA, it.playUrlB)
        }.toList()

        if (pkFeedItems.isNotEmpty()) {
            // Ongoing and finished sections use the passed title alone, while upcoming rounds use
            // the composed title with day and times. No header is added when the filter leaves no
            // battles.
            val pkTitleItem = PkSectionTitleItem(if (isStaredGame || isEndedGame) title else pkTitle, isStaredGame, isEndedGame)
            pkList.add(pkTitleItem)
            pkList.addAll(pkFeedItems)
        }
    }

    fun getReadOnlyApi(context: Context) {
        configsApiService.getAppConfigsAll(ReadOnlyApiCallback(context))
    }

    /**
     * Suspends until the statistics token arrives, then builds the link with the token as a query
     * parameter; a failed token request throws its PillowException to the caller.
     */
    suspend fun getUserStatisticsUrl(): Uri {
        val token = suspendCoroutine<String> { continuation ->
            webAuthService.getUserStatisticsToken(object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    continuation.resumeWithException(e)
                }
            })
        }

        return Uri.parse("https://stats-portal.example/mobile/summary?token=${token}")
    }

    /**
     * Nothing is requested when signed out.
     */
    fun getMyNotEndedLive(ctx: Context) {
        AuthService.myUID?.let {
            contentService.getMyNotEndedLiveRoom(it, OpenMyNotEndedLiveCallback(ctx))
        }
    }

    /**
     * Suspends on the check and returns true only when createLiveActive is true, so a null value
     * gives false; a failed request throws to the caller.
     */
    suspend fun getLiveActiveStatus(): Boolean {
        return suspendCoroutine<CheckLiveStatus> { continuation ->
            casterContractApiService.getCheckLiveStatus(object : PillowCallback<CheckLiveStatus>() {
            override fun onResponse(response: PillowResponse<CheckLiveStatus>) {
                continuation.resume(response.data)
            }

            override fun onFailure(e: PillowException) {
                continuation.resumeWithException(e)
            }
        })
        }.createLiveActive == true
    }

    /**
     * Handles the reply in viewModelScope, so the work is cancelled with the view model; only a
     * PillowException from updateHotLives is caught. A failed hot-live request leaves hotLiveList
     * unchanged.
     */
    fun loadHotLiveData() {
        contentService.getHotLiveFeed(object : PillowCallback<List<HotLive>>() {
            override fun onResponse(response: PillowResponse<List<HotLive>>) {
                viewModelScope.launch {
                    // A failed following lookup leaves the hot lives as they were.
                    try {
                        updateHotLives(response)
                    } catch (e: PillowException) {
                        Timber.e(e)
                    }
                }
            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    /**
     * The reply and any failure are both ignored, so no state here changes.
     */
    fun followUser(targetUid: String) {
        userService.followUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * Like followUser, the outcome is ignored and nothing here changes.
     */
    fun unfollowUser(targetUid: String) {
        userService.unFollowUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

}
