/*
 * Turns one user's achievement progress list into rows for a recycler view and publishes them
 * through LiveData. loadData bridges the callback-based API into a coroutine and stores the result
 * keyed by id. processItemToViewItem then splits the stored achievements into a monthly section
 * and an activity section, mapping each one through toViewItem. The uid, monthSectionFormat and
 * activitySectionText fields should be set before loadData runs, because the section titles are
 * read only while the items are being built.
 */
package lorleno.achievement.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lorleno.achievement.model.BadgeActivityProgressViewItem
import lorleno.api_service.model.Achievement
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.achievement.AchievementApiService
import lorleno.api_service.service.achievement.IAchievementApiService
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionTitleViewItem
import lorleno.utils.SingleLiveEvent
import lorleno.utils.StrFormatter
import lorleno.utils.toPrettyMonth
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AchievementBadgeActivitiesViewModel(private val achievementApiService: IAchievementApiService = AchievementApiService()) : ViewModel() {

    /**
     * loadData returns at once while this is null.
     */
    var uid: String? = null

    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    /**
     * Each write is mirrored into isLoading with postValue, so the setter works from any thread.
     */
    private var loading: Boolean = false
        set(value) {
            field = value
            isLoading.postValue(value)
        }
    /**
     * This is set after a failure too, so a later call without isRefreshing skips loading until a
     * refresh clears it.
     */
    private var loaded: Boolean = false

    val error: SingleLiveEvent<Throwable> by lazy {
        SingleLiveEvent()
    }

    var monthSectionFormat: String? = null
    var activitySectionText: String? = null

    /**
     * Because toMap keeps the last pair for a key, achievements that share an id (including a null
     * id) collapse into one entry.
     */
    private var achievementItems: Map<Int?, Achievement> = mapOf()

    val items: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData()
    }

    /**
     * The in-flight check comes first, so a refresh requested during a load is dropped rather than
     * queued.
     */
    fun loadData(isRefreshing: Boolean = false) {
        uid ?: return
        if (loading) {
            return
        }
        if (isRefreshing) {
            loaded = false
        }
        if (loaded) {
            return
        }
        loading = true
        // On failure achievementItems keeps its previous value, and processItemToViewItem still
        // runs, so the old list or the empty view is posted again.
        viewModelScope.launch {
            try {
                val achievements = fetchAchievements()
                achievementItems = achievements.map { it.id to it }.toMap()
            } catch (e: Throwable) {
                error.value = e
            }
            loaded = true
            loading = false
            processItemToViewItem()
        }
    }

    /**
     * Wraps the one-shot callback API so the coroutine suspends until the first onResponse or
     * onFailure arrives.
     */
    private suspend fun fetchAchievements() =
        suspendCoroutine<List<Achievement>> { cont ->
            // The callback may fire more than once; only the first result resumes.
            val isAlreadyResumed = AtomicBoolean(false)

            achievementApiService.getUserAchievementProgressList(object :
                PillowCallback<List<Achievement>>() {
                override fun onResponse(response: PillowResponse<List<Achievement>>) {
                    // compareAndSet lets only one callback resume the continuation, since resuming
                    // twice throws.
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

    private fun toViewItem(it: Achievement): BadgeActivityProgressViewItem {
        val prettyTotal = it.total_spending?.let { StrFormatter.prettyCount(it) }
        val prettyActivity = it.achievement_amount?.let { StrFormatter.prettyCount(it) }
        // Builds "total/amount" from the two formatted counts; it is null when either count is
        // missing.
        val prettyProgress = if (prettyTotal != null && prettyActivity != null) "$prettyTotal/$prettyActivity" else null
        // Achieved only when total_spending is above zero and reaches achievement_amount; for
        // example 5 of 5 or 6 of 5 counts, while a null or 0 total never does.
        val isAchieved = (it.total_spending ?: 0) > 0
                && it.achievement_amount?.let { amount -> (it.total_spending ?: 0) >= amount } == true
        return BadgeActivityProgressViewItem(
                id = it.id,
                achievementId = it.id,
                imageUrl = it.imageUrl ?: if (isAchieved) it.imageUrlActive else it.imageUrlInactive,
                title = it.name,
                desc = it.description,
                progressText = prettyProgress,
                progress = it.progress?.toFloat() ?: 0f,
                progressValue = it.total_spending ?: 0,
                maxProgressValue = it.achievement_amount ?: 0,
                isRedeem = isAchieved,
                isFinished = isAchieved,
                rewards = it.rewards
        )
    }

    /**
     * Emits a single EmptyViewItem when nothing is stored; otherwise it emits the monthly rows
     * first and then every other type.
     */
    private fun processItemToViewItem() {
        if (achievementItems.isEmpty()) {
            items.postValue(listOf(EmptyViewItem()))
        } else {
            // Only an exact "monthly" type goes here; a null or other type falls into the activity
            // section.
            val monthAchievements = achievementItems.filter { it.value.type == "monthly" }
            val activityAchievements = achievementItems.filter { it.value.type != "monthly" }
            val newItems = mutableListOf<BaseRecyclerViewItem>()
            if (monthAchievements.isNotEmpty()) {
                // The format receives the current month, so a format such as "Badges of %s" fills
                // in that month; with a null format the title is skipped but the rows are still
                // added.
                val monthSectionText = monthSectionFormat?.let {
                    String.format(it, Date().toPrettyMonth())
                }
                monthSectionText?.let {
                    val monthSectionViewItem = SectionTitleViewItem(it)
                    newItems.add(monthSectionViewItem)
                }
                monthAchievements.values.forEach {
                    newItems.add(toViewItem(it))
                }
            }
            if (activityAchievements.isNotEmpty()) {
                // Unlike the monthly title, this one is always added, as an empty string when
                // activitySectionText is null.
                val activitySectionViewItem = SectionTitleViewItem(activitySectionText.orEmpty())
                newItems.add(activitySectionViewItem)
                activityAchievements.values.forEach {
                    newItems.add(toViewItem(it))
                }
            }
            items.postValue(newItems)
        }
    }
}
