/*
 * Loads the daily, weekly or monthly creator leaderboard from the leaderboard API service and
 * publishes it as recycler view items, with one LiveData per period. loadTopCreator picks the
 * period's LiveData and launches a coroutine in viewModelScope that calls one of three fetch
 * functions. Each fetch wraps the callback API in suspendCoroutine and maps the returned leaders
 * to view items, with the first leader as a header. Per-period loading flags, shared by
 * loadTopCreator and its coroutine, turn away a second load of a period while one is running. A
 * failed load leaves that period's LiveData as it was.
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
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.model.TopCreatorItem
import lorleno.api_service.service.leader_board.ILeaderBoardApiService
import lorleno.api_service.service.leader_board.LeaderBoardApiService
import lorleno.top_creator.model.TopCreatorHeaderViewItem
import lorleno.top_creator.model.TopCreatorViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem

/**
 * The service defaults to a new LeaderBoardApiService and, being a var, can be replaced after
 * construction; each fetch reads it at call time.
 */
class TopCastersViewModel(var apiService: ILeaderBoardApiService = LeaderBoardApiService()) :
    ViewModel() {
    companion object {
        /**
         * Period codes accepted by loadTopCreator; any other value returns at once, because the
         * guard's else branch counts as already loading.
         */
        const val PERIOD_DAILY = 1
        const val PERIOD_WEEKLY = 2
        const val PERIOD_MONTHLY = 3
    }

    /**
     * Each LiveData is created on first access and receives either the mapped leaders or a single
     * EmptyViewItem.
     */
    val dailyItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val weeklyItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val monthlyItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }

    /**
     * Set when the period's coroutine starts and cleared in its finally block, so a fetch that
     * throws still frees the period for the next call.
     */
    private var loadingDaily = false
    private var loadingWeekly = false
    private var loadingMonthly = false

    /**
     * Returns early while this period is loading; for example, periodType 4 reaches else -> true
     * and does nothing.
     */
    fun loadTopCreator(periodType: Int) {
        if ((when (periodType) {
                PERIOD_DAILY -> loadingDaily
                PERIOD_WEEKLY -> loadingWeekly
                PERIOD_MONTHLY -> loadingMonthly
                else -> true
            })
        ) return
        // The else branch only completes the when expression, since the guard above has already
        // returned for unknown codes.
        val data: MutableLiveData<List<BaseRecyclerViewItem>> = when (periodType) {
            PERIOD_DAILY -> dailyItems
            PERIOD_WEEKLY -> weeklyItems
            PERIOD_MONTHLY -> monthlyItems

            else -> MutableLiveData()
        }
        viewModelScope.launch {
            try {
                // The flag is raised before the fetch suspends, so calls made while the request is
                // pending hit the guard.
                when (periodType) {
                    PERIOD_DAILY -> loadingDaily = true
                    PERIOD_WEEKLY -> loadingWeekly = true
                    PERIOD_MONTHLY -> loadingMonthly = true
                }
                val items = when (periodType) {
                    PERIOD_DAILY -> {
                        fetchTopDaily()
                    }

                    PERIOD_WEEKLY -> {
                        fetchTopWeekly()
                    }

                    PERIOD_MONTHLY -> {
                        fetchTopMonthly()
                    }

                    else -> {
                        emptyList()
                    }
                }
                // A null or empty result posts a one-element list holding EmptyViewItem, so
                // observers see an empty state rather than the previous leaders; postValue
                // delivers it on the main thread.
                if (items.isNullOrEmpty()) {
                    data.postValue(listOf(EmptyViewItem()))
                } else {
                    data.postValue(items)
                }
            } catch (_: Throwable) {
                // a failed load leaves the current items unchanged
            } finally {
                // Runs on success, on an empty result and after the caught exception alike, so the
                // period never stays locked.
                when (periodType) {
                    PERIOD_DAILY -> loadingDaily = false
                    PERIOD_WEEKLY -> loadingWeekly = false
                    PERIOD_MONTHLY -> loadingMonthly = false
                }
            }
        }
    }

    /**
     * Suspends until the daily callback answers: onResponse resumes with response.data and
     * onFailure resumes with the exception, which loadTopCreator's catch swallows. A missing
     * topLeader list gives an empty list.
     */
    private suspend fun fetchTopDaily(): List<BaseRecyclerViewItem> {
        return suspendCoroutine { continuation ->
            var isAlreadyResumed = AtomicBoolean(false)
            apiService.getCreatorLeaderBoardDaily(object : PillowCallback<TopLeaderWrapper>() {
                override fun onResponse(response: PillowResponse<TopLeaderWrapper>) {
                    // The AtomicBoolean lets only the first callback resume the continuation,
                    // because resuming a continuation twice throws IllegalStateException.
                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                        return
                    }
                    continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                        return
                    }
                    continuation.resumeWithException(e)
                }
            })
        }.topLeader?.mapIndexed { index, it ->
            val item = TopCreatorItem(
                userUid = it.user?.uid,
                totalCoins = it.totalCoin?.toInt(),
                user = it.user,
                topSpenders = it.topSupport
            )
            // Index 0 becomes the header; for example, three leaders produce header 0, then rows 1
            // and 2.
            if (index == 0) {
                TopCreatorHeaderViewItem(index, item)
            } else {
                TopCreatorViewItem(index, item)
            }
        } ?: emptyList()
    }

    /**
     * Same flow as fetchTopDaily, but it calls the weekly endpoint.
     */
    private suspend fun fetchTopWeekly(): List<BaseRecyclerViewItem> {
        return suspendCoroutine { continuation ->
            var isAlreadyResumed = AtomicBoolean(false)
            apiService.getCreatorLeaderBoardWeekly(object : PillowCallback<TopLeaderWrapper>() {
                override fun onResponse(response: PillowResponse<TopLeaderWrapper>) {
                    // Only the first callback resumes the continuation, so a second callback is
                    // ignored.
                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                        return
                    }
                    continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                        return
                    }
                    continuation.resumeWithException(e)
                }
            })
        }.topLeader?.mapIndexed { index, it ->
            val item = TopCreatorItem(
                userUid = it.user?.uid,
                totalCoins = it.totalCoin?.toInt(),
                user = it.user,
                topSpenders = it.topSupport
            )
            // As in the daily list, index 0 becomes the header and the remaining indexes become
            // rows.
            if (index == 0) {
                TopCreatorHeaderViewItem(index, item)
            } else {
                TopCreatorViewItem(index, item)
            }
        } ?: emptyList()
    }

    /**
     * Same flow as fetchTopDaily, but it calls the monthly endpoint.
     */
    private suspend fun fetchTopMonthly(): List<BaseRecyclerViewItem> {
        return suspendCoroutine { continuation ->
            var isAlreadyResumed = AtomicBoolean(false)
            apiService.getCreatorLeaderBoardMonthly(object : PillowCallback<TopLeaderWrapper>() {
                override fun onResponse(response: PillowResponse<TopLeaderWrapper>) {
                    // Only the first callback resumes the continuation, so a second callback is
                    // ignored.
                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                        return
                    }
                    continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                        return
                    }
                    continuation.resumeWithException(e)
                }
            })
        }.topLeader?.mapIndexed { index, it ->
            val item = TopCreatorItem(
                userUid = it.user?.uid,
                totalCoins = it.totalCoin?.toInt(),
                user = it.user,
                topSpenders = it.topSupport
            )
            // The first monthly leader becomes the header and each later one becomes a row that
            // keeps its index.
            if (index == 0) {
                TopCreatorHeaderViewItem(index, item)
            } else {
                TopCreatorViewItem(index, item)
            }
        } ?: emptyList()
    }
}
