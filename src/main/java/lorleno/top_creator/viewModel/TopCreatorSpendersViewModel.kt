/*
 * Pages a user's top-spender leaderboard for a chosen period into LiveData lists for a
 * RecyclerView. loadUserInfo fetches the profile into user and then starts loadTopCreator, which
 * turns callback-based service calls into suspend functions and shows each result page. The fields
 * page, hasMore and loading decide whether another page may load. reset rewinds page and hasMore
 * but leaves items as they are. Every built row carries a TopCreatorItem made from user, so user
 * should be set before pages load.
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
import lorleno.api_service.model.TopCreatorItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.leader_board.ILeaderBoardApiService
import lorleno.api_service.service.leader_board.LeaderBoardApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.top_creator.model.TopCreatorSpenderHeaderViewItem
import lorleno.top_creator.model.TopCreatorSpenderViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem

class TopCreatorSpendersViewModel(
  var userService: IUserApiService = UserApiService(),
  var leaderBoardService: ILeaderBoardApiService = LeaderBoardApiService()
) : ViewModel() {

  private var page = 0
  /**
   * Page size and end marker: a page shorter than 20 rows means no more pages.
   */
  private val itemLimit = 20
  private var hasMore = true
  /**
   * Stops overlapping loads. It is set directly when a load starts but posted when it ends.
   */
  val loading by lazy {
    MutableLiveData(false)
  }
  val topCreatorItem by lazy {
    MutableLiveData<TopCreatorItem>()
  }
  val items by lazy {
    MutableLiveData<List<BaseRecyclerViewItem>>()
  }
  var user: UserInfo? = null

  companion object {
    const val PERIOD_DAILY = 1
    const val PERIOD_WEEKLY = 2
    const val PERIOD_ALL_TIME = 3
  }

  fun reset() {
    page = 0
    hasMore = true
  }

  fun loadUserInfo(periodType: Int, uid: String) {
    viewModelScope.launch {
      try {
        // Only the first profile is kept, and an empty list leaves user null. A failure skips
        // loadTopCreator entirely.
        val user = getUserProfileSuspend(uid).firstOrNull()
        this@TopCreatorSpendersViewModel.user = user
        loadTopCreator(periodType, uid)
      } catch (e: Throwable) {
        // Failures are ignored.
      }
    }
  }

  fun loadTopCreator(periodType: Int, uid: String) {
    if (loading.value != true && hasMore) {
      viewModelScope.launch {
        try {
          loading.value = true
          // After the first page, any old load-more row is dropped and one is added at the end so
          // a spinner shows while the request runs.
          if (page > 0) {
            val newItems = items.value?.filter { it !is LoadMoreViewItem }?.toMutableList()
            newItems?.add(LoadMoreViewItem())
            items.postValue(newItems)
          }
          val users = getTopCreatorSpendersSuspend(periodType, uid)
          if (page == 0) {
            if (users.isEmpty()) {
              items.postValue(listOf(EmptyViewItem()))
            } else {
              // Only the first row of page 0 can be a header, and the screen's TopCreatorItem is
              // taken from it.
              topCreatorItem.postValue((users.first() as? TopCreatorSpenderHeaderViewItem)?.topCreatorItem)
              items.postValue(users)
            }
          } else {
            items.postValue(items.value?.filter { it !is LoadMoreViewItem }?.toMutableList()?.apply {
              addAll(users)
            })
          }
          // A full page of 20 keeps hasMore true, while 7 rows stop paging. page still advances
          // either way.
          if (users.size < itemLimit)
            hasMore = false
          page++
          loading.postValue(false)
        } catch (e: Throwable) {
          // Failures clear the loading flag so a later call can retry.
          loading.value = false
        }
      }
    }
  }

  private suspend fun getTopCreatorSpendersSuspend(periodType: Int, uid: String): List<BaseRecyclerViewItem> {
    val callback = when (periodType) {
      PERIOD_DAILY -> leaderBoardService::getTopFansDaily
      PERIOD_WEEKLY -> leaderBoardService::getTopFansWeekly
      PERIOD_ALL_TIME -> leaderBoardService::getTopFansMonthly
      else -> null
    } ?: return emptyList()
    val users = suspendCoroutine<List<UserInfo>?> { con ->
      val isAlreadyResumed = AtomicBoolean(false)
      // The offset is page * itemLimit, so page 2 asks for 20 rows from offset 40.
      callback.invoke(page * itemLimit, itemLimit, uid, object : PillowCallback<List<UserInfo>>() {
        override fun onResponse(response: PillowResponse<List<UserInfo>>) {
          // Only the first callback resumes the continuation, because resuming it twice would
          // throw.
          if (!isAlreadyResumed.compareAndSet(false, true)) return
          con.resume(response.data)
        }

        override fun onFailure(e: PillowException) {
          if (!isAlreadyResumed.compareAndSet(false, true)) return
          con.resumeWithException(e)
        }
      })
    } ?: return emptyList()
    return users.mapIndexed { index, userInfo ->
      val topCreatorItem = TopCreatorItem(user?.uid, user = user)
      // The absolute position is page * itemLimit + index, so page 1, index 3 gives 23. Only
      // position 0 gets the header row.
      if (page * itemLimit + index == 0) {
        TopCreatorSpenderHeaderViewItem(
          page * itemLimit + index,
          topCreatorItem,
          userInfo
        )
      } else {
        TopCreatorSpenderViewItem(page * itemLimit + index, topCreatorItem, userInfo)
      }
    }
  }

  private suspend fun getUserProfileSuspend(uid: String): List<UserInfo> {
    return suspendCoroutine { con ->
      val isAlreadyResumed = AtomicBoolean(false)
      userService.getUserProfile(uid, object : PillowCallback<List<UserInfo>>() {
        override fun onResponse(response: PillowResponse<List<UserInfo>>) {
          if (!isAlreadyResumed.compareAndSet(false, true)) return
          // Failures surface as a PillowException thrown from the suspend call, which loadUserInfo
          // catches.
          con.resume(response.data)
        }

        override fun onFailure(e: PillowException) {
          if (!isAlreadyResumed.compareAndSet(false, true)) return
          con.resumeWithException(e)
        }
      })
    }
  }
}
