/*
 * Loads the current user's own profile and four period-based top-spender rankings for an owner,
 * and exposes each one as LiveData for a list screen. Each callback-based service call is wrapped
 * in suspendCoroutine and awaited in viewModelScope. Leaderboard results are turned into ranked
 * TopSpenderItem rows. loadTopSpender uses the period constant to pick a loading flag, a target
 * LiveData and a fetch function. The flag blocks a second request for that period while one is
 * running, and it is cleared after success or any thrown error.
 */
package lorleno.top_creator.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.leader_board.ILeaderBoardApiService
import lorleno.api_service.service.leader_board.LeaderBoardApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.top_creator.model.TopSpenderItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem

/**
 * Both services default to concrete implementations built here, but either can be passed in
 * through the constructor instead.
 */
class TopUserSpendersViewModel(
    private var apiService: ILeaderBoardApiService = LeaderBoardApiService(),
    private var userService: IUserApiService = UserApiService()
) : ViewModel() {
    /**
     * Each constant selects one matching trio: a loading flag, an items LiveData and a fetch
     * function. Any other value is refused by loadTopSpender before anything is launched.
     */
    companion object {
        const val PERIOD_DAILY = 1
        const val PERIOD_WEEKLY = 2
        const val PERIOD_BIWEEKLY = 3
        const val PERIOD_MONTHLY = 4
    }

    /**
     * The profile is posted only once a fetch returns a user, so observers see nothing until then.
     * loadMyProfile checks this value to decide whether to fetch.
     */
    val myProfile by lazy { MutableLiveData<UserInfo>() }

    /**
     * Each items list holds either ranked TopSpenderItem rows or a single EmptyViewItem. A list
     * with no entries is never posted.
     */
    val dailyItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val weeklyItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val biweeklyItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val monthlyItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }

    /**
     * These flags are read and written only inside loadTopSpender and its coroutine. Each period
     * has its own flag, so requests for different periods can overlap.
     */
    private var loadingDaily = false
    private var loadingWeekly = false
    private var loadingBiweekly = false
    private var loadingMonthly = false

    /**
     * Fetches only while no profile is held. If the response has no user or the request fails,
     * nothing is posted and the value stays null, so a later call tries again. Only the first
     * UserInfo in the list is used.
     */
    fun loadMyProfile() {
        val data = myProfile.value
        if (data == null) {
            viewModelScope.launch {
                // Only a PillowException turns into an empty list here, which leaves the profile
                // unset so a later call tries again.
                val result = try { fetchMyProfile() } catch (e: PillowException) { emptyList() }
                val info = result.firstOrNull()
                if (info != null) {
                    myProfile.postValue(info)
                }
            }
        }
    }

    fun loadTopSpender(ownerUid: String?, periodType: Int) {
        // An unknown periodType counts as "already loading", so the method returns without
        // launching anything.
        if (when (periodType) {
                PERIOD_DAILY -> loadingDaily
                PERIOD_WEEKLY -> loadingWeekly
                PERIOD_BIWEEKLY -> loadingBiweekly
                PERIOD_MONTHLY -> loadingMonthly
                else -> {
                    true
                }
            }
        ) {
            return
        }

        // The container is captured before launch, so the coroutine posts to the LiveData of the
        // period that was asked for.
        val container = when (periodType) {
            PERIOD_DAILY -> dailyItems
            PERIOD_WEEKLY -> weeklyItems
            PERIOD_BIWEEKLY -> biweeklyItems
            PERIOD_MONTHLY -> monthlyItems
            else -> {
                MutableLiveData<List<BaseRecyclerViewItem>>()
            }
        }

        viewModelScope.launch {
            try {
                when (periodType) {
                    // The flag is set inside the coroutine, before the first suspending fetch.
                    PERIOD_DAILY -> loadingDaily = true
                    PERIOD_WEEKLY -> loadingWeekly = true
                    PERIOD_BIWEEKLY -> loadingBiweekly = true
                    PERIOD_MONTHLY -> loadingMonthly = true
                    else -> {
                    }
                }
                // When ownerUid is null, let is skipped and orEmpty yields an empty list. For
                // example, loadTopSpender(null, PERIOD_DAILY) makes no request and posts
                // listOf(EmptyViewItem()) to dailyItems.
                val list = ownerUid?.let {
                    when (periodType) {
                        PERIOD_BIWEEKLY -> {
                            fetchTopBiweekly(it)
                        }
                        PERIOD_MONTHLY -> {
                            fetchTopMonthly(it)
                        }
                        PERIOD_DAILY -> {
                            fetchTopDaily(it)
                        }
                        PERIOD_WEEKLY -> {
                            fetchTopWeekly(it)
                        }
                        else -> {
                            emptyList()
                        }
                    }
                }.orEmpty()
                // A result with no rows is replaced by one EmptyViewItem, so the list shows an
                // empty-state row instead of nothing.
                if (list.isEmpty()) {
                    container.postValue(listOf(EmptyViewItem()))
                } else {
                    container.postValue(list)
                }
                // The flag is cleared only after the post. On a thrown error, the catch block
                // below clears it instead.
                when (periodType) {
                    PERIOD_DAILY -> loadingDaily = false
                    PERIOD_WEEKLY -> loadingWeekly = false
                    PERIOD_BIWEEKLY -> loadingBiweekly = false
                    PERIOD_MONTHLY -> loadingMonthly = false
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                // failures are ignored, but the period's flag is released as on success
                when (periodType) {
                    PERIOD_DAILY -> loadingDaily = false
                    PERIOD_WEEKLY -> loadingWeekly = false
                    PERIOD_BIWEEKLY -> loadingBiweekly = false
                    PERIOD_MONTHLY -> loadingMonthly = false
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Suspends until getMyProfile calls back. It resumes with the response data on success and
     * throws the PillowException on failure, and loadMyProfile catches that exception.
     */
    private suspend fun fetchMyProfile(): List<UserInfo> {
        return suspendCoroutine { cont ->
            val isAlreadyResumed = AtomicBoolean(false)
            // The AtomicBoolean lets only the first callback resume the continuation. A
            // continuation that is resumed twice throws IllegalStateException.
            userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                    // to avoid double call
                    if (!isAlreadyResumed.compareAndSet(false, true)) return

                    cont.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    // to avoid double call
                    if (!isAlreadyResumed.compareAndSet(false, true)) return

                    cont.resumeWithException(e)
                }
            })
        }
    }

    /**
     * Awaits the daily leaderboard for ownerUid, then numbers each user by list position starting
     * at 1. For example, three returned users become rows 1, 2 and 3, in the order the server sent
     * them. A failure is rethrown as the PillowException, and loadTopSpender catches it.
     */
    private suspend fun fetchTopDaily(ownerUid: String): List<TopSpenderItem> {
        val result = suspendCoroutine<List<UserInfo>> { cont ->
            val isAlreadyResumed = AtomicBoolean(false)
            apiService.getProfileTopSpendingDaily(
                ownerUid,
                object : PillowCallback<List<UserInfo>>() {
                    // Whichever callback arrives first wins. Later calls to either callback return
                    // without touching the continuation.
                    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                        // to avoid double call
                        if (!isAlreadyResumed.compareAndSet(false, true)) return

                        cont.resume(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                        // to avoid double call
                        if (!isAlreadyResumed.compareAndSet(false, true)) return

                        cont.resumeWithException(e)
                    }
                })
        }
        // Rank comes only from list order, and the rows are not sorted here. totalSpend copies the
        // user's totalSpending value.
        return result.mapIndexed { index, user ->
            TopSpenderItem(
                number = index + 1,
                user = user,
                totalSpend = user.totalSpending
            )
        }
    }

    /**
     * Works the same way as fetchTopDaily but calls the weekly endpoint. Ranks start at 1 in
     * server order.
     */
    private suspend fun fetchTopWeekly(ownerUid: String): List<TopSpenderItem> {
        val result = suspendCoroutine<List<UserInfo>> { cont ->
            val isAlreadyResumed = AtomicBoolean(false)
            apiService.getProfileTopSpendingWeekly(
                ownerUid,
                object : PillowCallback<List<UserInfo>>() {
                    // The first callback resumes the continuation, and any later call returns
                    // early.
                    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                        // to avoid double call
                        if (!isAlreadyResumed.compareAndSet(false, true)) return

                        cont.resume(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                        // to avoid double call
                        if (!isAlreadyResumed.compareAndSet(false, true)) return

                        cont.resumeWithException(e)
                    }
                })
        }
        return result.mapIndexed { index, user ->
            TopSpenderItem(
                number = index + 1,
                user = user,
                totalSpend = user.totalSpending
            )
        }
    }

    /**
     * Works the same way as fetchTopDaily but calls the biweekly endpoint. A failure reaches
     * loadTopSpender as a thrown PillowException.
     */
    private suspend fun fetchTopBiweekly(ownerUid: String): List<TopSpenderItem> {
        val result = suspendCoroutine<List<UserInfo>> { cont ->
            val isAlreadyResumed = AtomicBoolean(false)
            apiService.getProfileTopSpendingBiweekly(
                ownerUid,
                object : PillowCallback<List<UserInfo>>() {
                    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                        // to avoid double call
                        if (!isAlreadyResumed.compareAndSet(false, true)) return

                        cont.resume(response.data)
                    }

                    // A failure resumes with the exception only if no response has resumed the
                    // continuation already.
                    override fun onFailure(e: PillowException) {
                        // to avoid double call
                        if (!isAlreadyResumed.compareAndSet(false, true)) return

                        cont.resumeWithException(e)
                    }
                })
        }
        return result.mapIndexed { index, user ->
            TopSpenderItem(
                number = index + 1,
                user = user,
                totalSpend = user.totalSpending
            )
        }
    }

    /**
     * Works the same way as fetchTopDaily but calls the monthly endpoint. An empty response gives
     * an empty list, which loadTopSpender turns into an EmptyViewItem.
     */
    private suspend fun fetchTopMonthly(ownerUid: String): List<TopSpenderItem> {
        val result = suspendCoroutine<List<UserInfo>> { cont ->
            val isAlreadyResumed = AtomicBoolean(false)
            apiService.getProfileTopSpendingMonthly(
                ownerUid,
                object : PillowCallback<List<UserInfo>>() {
                    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                        // to avoid double call
                        if (!isAlreadyResumed.compareAndSet(false, true)) return

                        cont.resume(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                        // to avoid double call
                        if (!isAlreadyResumed.compareAndSet(false, true)) return

                        cont.resumeWithException(e)
                    }
                })
        }
        // For example, two users returned in that order become numbers 1 and 2, each carrying its
        // own totalSpending.
        return result.mapIndexed { index, user ->
            TopSpenderItem(
                number = index + 1,
                user = user,
                totalSpend = user.totalSpending
            )
        }
    }
}
