/*
 * Loads the user's current level and the list of level rewards through two callback-based API
 * calls and turns them into recycler view items that mark which reward step the user has reached.
 * loadUserLevelRewards bridges each callback into a coroutine inside viewModelScope and runs the
 * level request, then the rewards request. Each result goes through a setter that stores it and
 * rebuilds the items from both stored values. The private loading and loaded flags decide whether
 * a call starts a new load, and their LiveData copies are posted for observers.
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
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.level.ILevelApiService
import lorleno.api_service.service.level.LevelApiService
import lorleno.level.model.UserLevelRewardStepViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

class UserLevelRewardsViewModel(
    private val levelApiService: ILevelApiService = LevelApiService(),
) : ViewModel() {

    private var userLevel: Level? = null
    private var levelRewards: List<LevelReward>? = null

    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isLoaded: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val viewItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }
    /**
     * These flags are set together with the posted LiveData and are read directly in
     * loadUserLevelRewards, so the guards never depend on a LiveData value whose post is still
     * pending.
     */
    private var loaded: Boolean = false
    private var loading: Boolean = false

    val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }

    private fun setLoading(value: Boolean) {
        loading = value
        isLoading.postValue(value)
    }

    private fun setLoaded(value: Boolean) {
        loaded = value
        isLoaded.postValue(value)
    }

    private fun setUserLevel(value: Level?) {
        userLevel = value
        refreshViewItems()
    }

    private fun setLevelRewards(value: List<LevelReward>?) {
        levelRewards = value
        refreshViewItems()
    }

    fun loadUserLevelRewards(isRefreshing: Boolean = false) {
        // A call during a running load is ignored even when isRefreshing is true. Otherwise a
        // refresh clears loaded so the next check lets it through, and a finished load is not
        // repeated.
        if (loading) return
        if (isRefreshing) setLoaded(false)
        if (loaded) return
        setLoading(true)
        viewModelScope.launch {
            try {
                val resultUserLevel = suspendCoroutine<Level?> { cont ->
                    val isAlreadyResumed: AtomicBoolean = AtomicBoolean(false)
                    val callback = object : PillowCallback<Level>() {
                        override fun onResponse(response: PillowResponse<Level>) {
                            // The flag lets only the first callback resume the continuation,
                            // because resuming the same continuation a second time throws
                            // IllegalStateException.
                            if (!isAlreadyResumed.compareAndSet(false, true)) return
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) return
                            cont.resumeWithException(e)
                        }
                    }
                    levelApiService.getMyLevel(callback)
                }
                setUserLevel(resultUserLevel)
            } catch (e: PillowException) {
                error.value = e
            }
            try {
                val resultLevelRewards = suspendCoroutine<List<LevelReward>?> { cont ->
                    val isAlreadyResumed: AtomicBoolean = AtomicBoolean(false)
                    val callback = object : PillowCallback<List<LevelReward>>() {
                        override fun onResponse(response: PillowResponse<List<LevelReward>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) return
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) return
                            cont.resumeWithException(e)
                        }
                    }
                    levelApiService.getLevelRewards(callback)
                }
                setLevelRewards(resultLevelRewards)
            } catch (e: PillowException) {
                error.value = e
            }

            // Both flags are updated after both requests, even if either one failed. Later calls
            // therefore do nothing unless isRefreshing is true.
            setLoading(false)
            setLoaded(true)
        }
    }

    private fun refreshViewItems() {
        val maxIndex = levelRewards?.size ?: 0
        // With no level, -1 is used, so no step with a required level of 0 or more counts as
        // reached.
        val userLevelValue = userLevel?.level ?: -1

        // Index of the last reward step whose required level the user has reached
        val userRewardStepIndex = levelRewards?.let {
            // This takes the last step whose required level is at or below the user's level. For
            // example, with required levels 1, 5 and 10 and a user level of 6, the result is 1. If
            // no step matches, the result is -1.
            val indexOfFirstMultipleTwo = it.indexOfLast { rewardStep ->
                userLevelValue >= rewardStep.requiredLevel
            }
            indexOfFirstMultipleTwo
        } ?: -1

        // Continuing that example with three steps: step 1 is active, step 0 is highlighted and
        // before the active step, and step 2 is the bottom. Null rewards post an empty list.
        viewItems.postValue(
            levelRewards?.mapIndexed { index, levelReward ->
                UserLevelRewardStepViewItem(
                    isTop = index == 0,
                    isBottom = index == maxIndex - 1,
                    isActive = userRewardStepIndex == index,
                    isHighlight = userRewardStepIndex > index,
                    isBeforeActive = index == userRewardStepIndex - 1,
                    levelReward = levelReward,
                )
            } ?: emptyList()
        )
    }
}
