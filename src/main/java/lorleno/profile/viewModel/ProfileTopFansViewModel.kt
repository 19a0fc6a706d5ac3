/*
 * Pages a profile's top fans from the leaderboard service, keeping the daily, weekly and monthly
 * lists together but exposing only the selected tab's list through LiveData. loadData runs one
 * request at a time, suspends in fetchTopFans until the callback answers, appends the reply to the
 * stored lists and advances the page. Each change to the loading flag or tab index goes through
 * updateTabIndexItems, which republishes items, hasMoreItem and isProgressing for the current tab
 * from that shared state.
 */
package lorleno.profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.TopFans
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.leader_board.ILeaderBoardApiService
import lorleno.api_service.service.leader_board.LeaderBoardApiService
import lorleno.auth.AuthService
import lorleno.utils.SingleLiveEvent

class ProfileTopFansViewModel(
  var apiService: ILeaderBoardApiService = LeaderBoardApiService(),
  var authService: AuthService = AuthService
): ViewModel() {

  var uid: String? = null
  /**
   * False whenever uid is unset, even if myUID is also null.
   */
  val isMyProfile get() = (uid != null && uid == authService.myUID)

  private var isLoading: Boolean = false
  private var tabIndex = 0
  private var noMoreDaily = false
  private var noMoreWeekly = false
  private var noMoreMonthly = false
  /**
   * Zero-based count of pages received; fetchTopFans turns it into the offset, so page 2 requests
   * offset 20 with limit 10.
   */
  private var page = 0

  val items by lazy { MutableLiveData<List<UserInfo>>() }
  val isProgressing by lazy { MutableLiveData<Boolean>() }
  val hasMoreItem by lazy { MutableLiveData<Boolean>() }
  val message = SingleLiveEvent<String?>()
  val error = SingleLiveEvent<Throwable?>()

  private var topFans = TopFans(listOf(), listOf(), listOf())

  private val limit = 10
  /**
   * Cleared only once all three periods are exhausted; loadData then ignores calls until a refresh
   * resets it.
   */
  private var hasMore = true

  fun getTabIndex() = tabIndex
  fun setTabIndex(value: Int) {
    tabIndex = value
    updateTabIndexItems()
  }

  private fun setLoading(value: Boolean) {
    isLoading = value
    updateTabIndexItems()
  }

  fun loadData(isRefreshing: Boolean = false) {
    // A call made while a request is in flight is dropped, refresh included.
    if (isLoading) return
    if (isRefreshing) {
      page = 0
      hasMore = true
    }
    if (!hasMore) return
    setLoading(true)
    viewModelScope.launch {
      try {
        val fetchedTopFans = fetchTopFans()

        try {
          // The first page replaces the accumulated lists instead of appending to them, which is
          // how a refresh discards old fans.
          if (page == 0) topFans = TopFans(listOf(), listOf(), listOf())

          topFans = TopFans(
            monthly = topFans.monthly + fetchedTopFans.monthly,
            weekly = topFans.weekly + fetchedTopFans.weekly,
            daily = topFans.daily + fetchedTopFans.daily
          )

          // Each period is judged on its own: a reply shorter than limit means that list is
          // exhausted, so 7 daily fans with limit 10 sets noMoreDaily.
          noMoreDaily = (fetchedTopFans.daily.size < limit)
          noMoreWeekly = (fetchedTopFans.weekly.size < limit)
          noMoreMonthly = (fetchedTopFans.monthly.size < limit)
          hasMore = !(noMoreDaily && noMoreWeekly && noMoreMonthly)

          // The page advances only after a successful merge, so the next call after a failure
          // retries the same offset.
          page += 1
          setLoading(false)
        } catch (e: Throwable) {
          setLoading(false)
          error.value = e
        }

      } catch (e: Throwable) {
        setLoading(false)
        error.value = e
      }
    }

  }

  private fun updateTabIndexItems(){
    // Tab 0 is daily, 1 is weekly, and any other index falls back to monthly.
    val nextNoMore = if (tabIndex == 0) noMoreDaily
    else if (tabIndex == 1) noMoreWeekly
    else noMoreMonthly

    val nextItems =
      if (tabIndex == 0) topFans.daily
      else if (tabIndex == 1) topFans.weekly
      else topFans.monthly

    // postValue lets this run from any thread. The spinner shows only while loading and while the
    // shown tab still has more items.
    hasMoreItem.postValue(!nextNoMore)
    isProgressing.postValue(isLoading && !nextNoMore)
    items.postValue(nextItems)
  }

  private suspend fun fetchTopFans(): TopFans = suspendCoroutine { continuation ->
    // Guards against the callback resuming the continuation more than once
    val isResumed: AtomicBoolean = AtomicBoolean(false)

    apiService.getTopFans(uid?: "", page * limit, limit,
      object : PillowCallback<TopFans>(){
        override fun onResponse(response: PillowResponse<TopFans>) {
          if (!isResumed.compareAndSet(false, true)) return

          continuation.resume(response.data)
        }

        override fun onFailure(exception: PillowException) {
          if (!isResumed.compareAndSet(false, true)) return

          continuation.resumeWithException(exception)
        }
      }
    )
  }

}
