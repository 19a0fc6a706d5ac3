/*
 * Loads the signed-in user's profile, level, level-up methods, level tags and level rewards, and
 * turns them into the item list for a two-tab level screen. `loadUserLevel` runs the five
 * callback-based requests one after another inside `viewModelScope`, wrapping each one in
 * `suspendCoroutine`. Every result goes into a property whose setter rebuilds the whole list
 * through `refreshViewItems`, and the tab setter does the same. The `loading` and `loaded` flags
 * guard against overlapping or repeated loads. A failed request is reported through `error` and
 * does not stop the requests after it.
 */
package lorleno.level.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import lorleno.api_service.model.Level
import lorleno.api_service.model.LevelReward
import lorleno.api_service.model.LevelTag
import lorleno.api_service.model.LevelUpMethod
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.level.ILevelApiService
import lorleno.api_service.service.level.LevelApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.level.model.UserLevelHeaderViewItem
import lorleno.level.model.UserLevelMethodViewItem
import lorleno.level.model.UserLevelRewardStepViewItem
import lorleno.level.model.UserLevelSmallTagViewItem
import lorleno.level.model.UserLevelTabViewItem
import lorleno.level.model.UserLevelTagsViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

/**
 * Both services default to concrete implementations, so tests can pass other `IUserApiService` and
 * `ILevelApiService` instances.
 */
class UserLevelViewModel(
    private val userApiService: IUserApiService = UserApiService(),
    private val levelApiService: ILevelApiService = LevelApiService()
) : ViewModel() {
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isLoaded: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val viewItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData()
    }

    /**
     * The setter mirrors the flag into `isLoading`; `postValue` lets it be set from any thread,
     * with observers notified later on the main thread.
     */
    private var loading: Boolean = false
        set(value) {
            field = value
            isLoading.postValue(value)
        }
    private var loaded: Boolean = false
        set(value) {
            field = value
            isLoaded.postValue(value)
        }

    /**
     * A `SingleLiveEvent` carries each failure of a request as a one-off event.
     */
    val error: SingleLiveEvent<Throwable> by lazy {
        SingleLiveEvent<Throwable>()
    }

    /**
     * Each data property rebuilds and posts the full list whenever it is assigned, so one
     * successful load posts a new list up to five times, once per arriving piece.
     */
    private var userInfo: UserInfo? = null

    set(value) {
        field = value
        refreshViewItems()
    }

    private var userLevel: Level? = null

    set(value) {
        field = value
        refreshViewItems()
    }

    private var levelTags: List<LevelTag>? = null

    set(value) {
        field = value
        refreshViewItems()
    }

    private var levelRewards: List<LevelReward>? = null

    set(value) {
        field = value
        refreshViewItems()
    }

    private var levelMethods: List<LevelUpMethod>? = null

    set(value) {
        field = value
        refreshViewItems()
    }

    /**
     * Starts on position 0, which is the tab that lists level-up methods.
     */
    private var userLevelTabViewItem: UserLevelTabViewItem = UserLevelTabViewItem(0)
    set(value) {
        field = value
        refreshViewItems()
    }

    /**
     * These two items are set from outside and have no setter hook, so assigning them shows up
     * only on the next rebuild, and only while position 1 is selected and `levelTags` is non-null.
     */
    var levelStatusSectionViewItem: BaseRecyclerViewItem? = null
    var medalRewardsSectionViewItem: BaseRecyclerViewItem? = null

    /**
     * A call does nothing while a load is running; when `isRefreshing` is false, it also does
     * nothing once a load has finished.
     */
    fun loadUserLevel(isRefreshing: Boolean = false) {
        if (loading)
            return

        // Clearing `loaded` here is what lets a refresh pass the next check and load again.
        if (isRefreshing) loaded = false
        if (loaded) return

        loading = true

        // The requests run in sequence, each waiting for the previous one to finish. A failure
        // throws before the assignment, so that property keeps its earlier value and no rebuild
        // happens for it.
        viewModelScope.launch {
            try {
                userInfo = suspendCoroutine { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    userApiService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }

                        override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                    })
                }.firstOrNull()
            } catch (e: PillowException) {
                // Only `PillowException` is caught here, so any other exception ends the coroutine
                // before the later requests run and before `loading` is reset.
                error.value = e
            }

            try {
                userLevel = suspendCoroutine { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    levelApiService.getMyLevel(object : PillowCallback<Level>() {
                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }

                        override fun onResponse(response: PillowResponse<Level>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                    })
                }
            } catch (e: PillowException) {
                error.value = e
            }

            try {
                levelMethods = suspendCoroutine { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    levelApiService.getLevelUpMethods(object : PillowCallback<List<LevelUpMethod>>() {
                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }

                        override fun onResponse(response: PillowResponse<List<LevelUpMethod>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                    })
                }
            } catch (e: PillowException) {
                error.value = e
            }

            try {
                levelTags = suspendCoroutine { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    levelApiService.getLevelTags(object : PillowCallback<List<LevelTag>>() {
                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }

                        override fun onResponse(response: PillowResponse<List<LevelTag>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                    })
                }
            } catch (e: PillowException) {
                error.value = e
            }

            try {
                levelRewards = suspendCoroutine { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    levelApiService.getLevelRewards(object : PillowCallback<List<LevelReward>>() {
                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }

                        override fun onResponse(response: PillowResponse<List<LevelReward>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                    })
                }
            } catch (e: PillowException) {
                error.value = e
            }

            // `loaded` becomes true even when some requests failed, so a later call without
            // `isRefreshing` will not retry the ones that failed.
            loading = false
            loaded = true
        }
    }

    /**
     * The order is the header (only when the profile is present), then the tab item, then the
     * content of the selected tab.
     */
    private fun refreshViewItems() {
        val viewItems = mutableListOf<BaseRecyclerViewItem>()

        userInfo?.let { userInfo ->
            viewItems.add(
                UserLevelHeaderViewItem(
                    userInfo = userInfo,
                    userLevel = userLevel
                )
            )
        }

        viewItems.add(userLevelTabViewItem)

        // A position other than 0 or 1 shows only the header and the tabs.
        when (userLevelTabViewItem.position) {
            0 -> {
                levelMethods?.let { levelMethods ->
                    viewItems.addAll(
                        levelMethods.map { levelMethod ->
                            UserLevelMethodViewItem(levelMethod)
                        }
                    )
                }
            }
            1 -> {
                // Everything on tab 1, including the reward steps, appears only once `levelTags`
                // is non-null.
                levelTags?.let { levelTags ->
                    levelStatusSectionViewItem?.let {
                        viewItems.add(it)
                    }

                    viewItems.add(
                        UserLevelTagsViewItem(
                            levelTagViews = levelTags.map { levelTag ->
                                UserLevelSmallTagViewItem(levelTag)
                            }
                        )
                    )

                    val rewardsCount = levelRewards?.size ?: 0
                    // A missing level counts as -1, so any reward with a `requiredLevel` of 0 or
                    // more stays inactive.
                    val currentLevel = userLevel?.level ?: -1
                    // Example: if the required levels are [1, 5, 10] and the current level is 6,
                    // the result is 1. If no reward qualifies, or `levelRewards` is null, the
                    // result is -1.
                    val lastActivatedIndex = levelRewards?.indexOfLast { levelReward ->
                        currentLevel >= levelReward.requiredLevel
                    } ?: -1

                    medalRewardsSectionViewItem?.let { medalRewardsSectionViewItem ->
                        viewItems.add(medalRewardsSectionViewItem)
                    }

                    // With the example above, index 0 is top, highlighted and before-active, index
                    // 1 is active, and index 2 is the bottom with no other flags.
                    levelRewards?.mapIndexed { index, levelReward ->
                        viewItems.add(
                            UserLevelRewardStepViewItem(
                                isTop = index == 0,
                                isBottom = index == rewardsCount - 1,
                                isActive = lastActivatedIndex == index,
                                isHighlight = lastActivatedIndex > index,
                                isBeforeActive = index == lastActivatedIndex - 1,
                                levelReward = levelReward
                            )
                        )
                    }
                }
            }
        }

        // The list is posted as one new instance rather than changed in place.
        this.viewItems.postValue(viewItems)
    }

    /**
     * The setter rebuilds the list only when the position actually changes, so tapping the current
     * tab again does nothing.
     */
    fun updateSelectTab(position: Int) {
        if (userLevelTabViewItem.position != position) {
            userLevelTabViewItem = UserLevelTabViewItem(position)
        }
    }
}
