/*
 * Loads one user's achievement summary through the injected API service and turns it into recycler
 * rows grouped by month. loadData returns without doing anything if uid is missing, a request is
 * still running, or data has already loaded. It then wraps the callback API in a coroutine. On
 * success, the raw list goes to dataItems and is rebuilt into viewItems. On failure, the throwable
 * is sent once through error. titleSectionText is read only while rows are built, so it must be
 * set before a load finishes.
 */
package lorleno.achievement.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.achievement.model.ReceivedBadgeViewItem
import lorleno.api_service.model.UserAchievement
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.achievement.AchievementApiService
import lorleno.api_service.service.achievement.IAchievementApiService
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionSubTitleViewItem
import lorleno.ui_components.model.SectionTitleViewItem
import lorleno.utils.SingleLiveEvent
import lorleno.utils.toPrettyMonthYear

class AchievementUserBadgesViewModel(
        private val achievementApiService: IAchievementApiService = AchievementApiService()
) : ViewModel() {

    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val dataItems: MutableLiveData<List<UserAchievement>> by lazy { MutableLiveData() }
    val viewItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }
    val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }

    /**
     * Must be set before loadData is called; while it is null, no request is made.
     */
    var uid: String? = null
    var titleSectionText: String? = null

    /**
     * Keeps a second request from starting while one is still running; a refresh does not bypass
     * this check.
     */
    private var loading: Boolean = false
    private var achievementItems: List<UserAchievement> = listOf()
    /**
     * Set only after a successful load, so a failed load can be retried without passing
     * isRefreshing.
     */
    private var loaded: Boolean = false

    private fun setLoading(value: Boolean) {
        loading = value
        isLoading.postValue(loading)
    }

    private fun setAchievementItems(value: List<UserAchievement>) {
        achievementItems = value
        dataItems.postValue(achievementItems)
        processItemToViewItem()
    }

    fun loadData(isRefreshing: Boolean = false) {
        val currentUid = uid ?: return
        if (loading) return
        // A refresh clears the completed flag so the same uid is fetched again.
        if (isRefreshing) {
            loaded = false
        }
        if (loaded) return
        setLoading(true)

        viewModelScope.launch {
            try {
                // Each continuation may be resumed only once, and a second resume throws. The flag
                // makes sure only the first callback, success or failure, is delivered.
                val data = suspendCoroutine<List<UserAchievement>> { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    achievementApiService.getUserAchievementSummary(currentUid, null, object : PillowCallback<List<UserAchievement>>() {
                        override fun onResponse(response: PillowResponse<List<UserAchievement>>) {
                            if (isAlreadyResumed.getAndSet(true)) return
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (isAlreadyResumed.getAndSet(true)) return
                            cont.resumeWithException(e)
                        }
                    })
                }
                setAchievementItems(data.toMutableList())
                setLoading(false)
                loaded = true
            } catch (e: Throwable) {
                setLoading(false)
                // Set directly rather than posted, because viewModelScope resumes this coroutine
                // on the main thread.
                error.value = e
            }
        }
    }

    private fun processItemToViewItem() {
        // An empty result shows a single empty-state row and skips the section title.
        if (achievementItems.isEmpty()) {
            viewItems.postValue(listOf(EmptyViewItem()))
            return
        }

        val newList = mutableListOf<BaseRecyclerViewItem>()
        titleSectionText?.let {
            newList.add(SectionTitleViewItem(it))
        }

        val achievementDateMap = mutableMapOf<Date, MutableList<BaseRecyclerViewItem>>()
        val currentCal = Calendar.getInstance()
        achievementItems.forEach {
            val cal = Calendar.getInstance()
            val year = it.year
            val month = it.month
            if (year != null && month != null) {
                // The current time is copied first so every item shares the same time of day.
                // Items from the same month then produce equal Date keys. The month field is
                // 1-based, so month 3 becomes Calendar index 2.
                cal.time = currentCal.time
                cal.set(year, month - 1, 1)
            } else {
                // An undated item takes the current month with the same shared time of day, so it
                // groups with dated items from this month.
                cal.time = currentCal.time
                cal.set(Calendar.DAY_OF_MONTH, 1)
            }
            val monthDate = cal.time
            // A new list is copied for each item, and the map entry for that month is replaced
            // with it.
            achievementDateMap[monthDate] = achievementDateMap[monthDate].orEmpty().toMutableList().apply {
                add(ReceivedBadgeViewItem(it.achievementId, it.achievementId, it.achievement?.imageUrlActive, it.achievement?.name, it.amount, it.achievement?.description, it.achievement?.rewards))
            }
        }

        // Newest month first, badges within a month by descending id
        val sortedMap = achievementDateMap.toSortedMap(Comparator { o1, o2 -> o2.compareTo(o1) })
        sortedMap.forEach { (k, v) ->
            val monthTitle = k.toPrettyMonthYear()
            newList.add(SectionSubTitleViewItem(monthTitle))
            // Rows that are not badge rows sort as if their id were 0.
            newList.addAll(v.sortedByDescending { (it as? ReceivedBadgeViewItem)?.id ?: 0 })
        }
        viewItems.postValue(newList)
    }
}
