/*
 * Loads the daily, weekly and monthly top-spender leaderboards from a callback-based service and
 * publishes each one as a list of recycler view items through its own LiveData. A caller passes a
 * period constant to loadTopSpender. It skips the request if that period is already loading, then
 * launches a coroutine in viewModelScope that calls the matching fetch function. Each fetch wraps
 * the service callback in a suspending call and maps the returned spenders so that the first
 * becomes a header item and the rest become plain items. An empty result is published as a single
 * empty-state item, while a failure leaves the LiveData untouched.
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
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.leader_board.ILeaderBoardApiService
import lorleno.api_service.service.leader_board.LeaderBoardApiService
import lorleno.top_creator.model.TopCreatorHeaderViewItem
import lorleno.top_creator.model.TopCreatorViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem

/**
 * The service is a constructor parameter with a default instance, so another
 * ILeaderBoardApiService implementation can be supplied in its place.
 */
class TopSpendersViewModel(var leaderBoardService: ILeaderBoardApiService = LeaderBoardApiService()) : ViewModel() {


    /**
     * The constants are contiguous from 1 to 3, and the range check in loadTopSpender depends on
     * that, so a new period must extend the range.
     */
    companion object {
        const val PERIOD_DAILY = 1
        const val PERIOD_WEEKLY = 2
        const val PERIOD_MONTHLY = 3

    }

    /**
     * These are per-period busy flags that stop overlapping requests. Each flag is set and cleared
     * only inside the coroutine launched by loadTopSpender.
     */
    private var loadingDaily = false
    private var loadingWeekly = false
    private var loadingMonthly = false
    /**
     * Each period has its own lazily created LiveData, so observers of one period never receive
     * another period's list.
     */
    val dailyItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val weeklyItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val monthlyItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }

    fun loadTopSpender(periodType: Int){

        // Returns early when the requested period is already loading or falls outside 1..3. For
        // example, 0 or 4 does nothing and posts nothing.
        if((periodType == PERIOD_DAILY && loadingDaily) ||
            (periodType == PERIOD_WEEKLY && loadingWeekly) ||
            (periodType == PERIOD_MONTHLY && loadingMonthly) ||
            periodType !in PERIOD_DAILY..PERIOD_MONTHLY
        )
            return

        // Selects the LiveData to publish into. The else branch cannot be reached because of the
        // range check above.
        val data = when(periodType){
            PERIOD_DAILY -> {
                dailyItems
            }
            PERIOD_WEEKLY -> {
                weeklyItems
            }
            PERIOD_MONTHLY -> {
                monthlyItems
            }
            else -> MutableLiveData<List<BaseRecyclerViewItem>>()
        }


        viewModelScope.launch {
            try {

                // The flag is raised inside the coroutine. viewModelScope runs on the main
                // dispatcher in immediate mode, so a call made from the main thread sets the flag
                // before launch returns.
                when(periodType){
                    PERIOD_DAILY -> loadingDaily = true
                    PERIOD_WEEKLY -> loadingWeekly = true
                    PERIOD_MONTHLY -> loadingMonthly = true
                }

                val items = when(periodType){
                    PERIOD_DAILY -> {
                        fetchTopDaily()
                    }
                    PERIOD_WEEKLY -> {
                        fetchTopWeekly()
                    }
                    PERIOD_MONTHLY -> {
                        fetchTopMonthly()
                    }
                    else -> emptyList()
                }

                // An empty result becomes one EmptyViewItem, so the list shows an empty state
                // instead of staying blank or keeping stale rows.
                if(items.isEmpty()) {
                    data.postValue(listOf(EmptyViewItem()))
                }else {
                    // postValue hands the list to the main thread, so publishing works on whatever
                    // thread the coroutine resumes on.
                    data.postValue(items)
                }

            }catch (t: Throwable){

            } finally {
                // The flag is cleared after success, an empty result, an exception or
                // cancellation, so a failed load never blocks a later retry of the same period.
                when(periodType){
                    PERIOD_DAILY -> loadingDaily = false
                    PERIOD_WEEKLY -> loadingWeekly = false
                    PERIOD_MONTHLY -> loadingMonthly = false
                }
            }
        }


    }

    private suspend fun fetchTopDaily(): List<BaseRecyclerViewItem> {
        // suspendCoroutine turns the one-shot callback into a suspending result. onFailure resumes
        // with the exception, which propagates to the catch block in loadTopSpender.
        return suspendCoroutine<TopLeaderWrapper> { c ->
            val ignoreDuplicatedResume = AtomicBoolean(false)
            leaderBoardService.getTopSpendingDaily(object : PillowCallback<TopLeaderWrapper>(){
                override fun onResponse(response: PillowResponse<TopLeaderWrapper>) {

                    // compareAndSet lets only the first callback resume the continuation, because
                    // resuming it a second time would throw IllegalStateException.
                    if (!ignoreDuplicatedResume.compareAndSet(false, true))
                        return

                    c.resume(response.data)
                }

                override fun onFailure(e: PillowException) {

                    if (!ignoreDuplicatedResume.compareAndSet(false, true))
                        return

                    c.resumeWithException(e)
                }

            })
        }.topSpender?.mapIndexed { index, topLeader ->
            val item = TopCreatorItem(userUid = topLeader.user?.uid, totalCoins = topLeader.totalCoin?.toInt(), user = topLeader.user)
            // Index 0 becomes the header and every later index a plain row, so three spenders
            // yield header(0), item(1), item(2). A null topSpender list returns emptyList, which
            // the caller turns into the empty-state item.
            if(index == 0){
                TopCreatorHeaderViewItem(index, item)
            }else {
                TopCreatorViewItem(index, item)
            }
        } ?: return emptyList()
    }

    /**
     * Uses the same bridge and mapping as fetchTopDaily but calls the weekly endpoint, so a change
     * to one usually belongs in all three.
     */
    private suspend fun fetchTopWeekly(): List<BaseRecyclerViewItem> {
        return suspendCoroutine<TopLeaderWrapper> { c ->
            val ignoreDuplicatedResume = AtomicBoolean(false)
            leaderBoardService.getTopSpendingWeekly(object : PillowCallback<TopLeaderWrapper>(){
                override fun onResponse(response: PillowResponse<TopLeaderWrapper>) {

                    if (!ignoreDuplicatedResume.compareAndSet(false, true))
                        return

                    c.resume(response.data)
                }

                override fun onFailure(e: PillowException) {

                    if (!ignoreDuplicatedResume.compareAndSet(false, true))
                        return

                    c.resumeWithException(e)
                }

            })
        }.topSpender?.mapIndexed { index, topLeader ->
            val item = TopCreatorItem(userUid = topLeader.user?.uid, totalCoins = topLeader.totalCoin?.toInt(), user = topLeader.user)
            if(index == 0){
                TopCreatorHeaderViewItem(index, item)
            }else {
                TopCreatorViewItem(index, item)
            }
        } ?: return emptyList()
    }

    /**
     * Uses the same bridge and mapping as fetchTopDaily but calls the monthly endpoint.
     */
    private suspend fun fetchTopMonthly(): List<BaseRecyclerViewItem> {
        return suspendCoroutine<TopLeaderWrapper> { c ->
            val ignoreDuplicatedResume = AtomicBoolean(false)
            leaderBoardService.getTopSpendingMonthly(object : PillowCallback<TopLeaderWrapper>(){
                override fun onResponse(response: PillowResponse<TopLeaderWrapper>) {

                    if (!ignoreDuplicatedResume.compareAndSet(false, true))
                        return

                    c.resume(response.data)
                }

                override fun onFailure(e: PillowException) {

                    if (!ignoreDuplicatedResume.compareAndSet(false, true))
                        return

                    c.resumeWithException(e)
                }

            })
        }.topSpender?.mapIndexed { index, topLeader ->
            val item = TopCreatorItem(userUid = topLeader.user?.uid, totalCoins = topLeader.totalCoin?.toInt(), user = topLeader.user)
            if(index == 0){
                TopCreatorHeaderViewItem(index, item)
            }else {
                TopCreatorViewItem(index, item)
            }
        } ?: return emptyList()
    }
}
