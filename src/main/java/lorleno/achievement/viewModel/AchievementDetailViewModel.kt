/*
 * Loads one achievement's detail and exposes it to a screen through LiveData fields. A caller sets
 * achievementId, uid and isRewardClaimed, then calls loadDetail. That method fetches the signed-in
 * user's own progress only when uid is theirs, then fetches the achievement itself, and posts the
 * image, name, description, rewards and progress. The setters on rewards, maxProgress and progress
 * push derived values to LiveData as they are assigned. The loading flag keeps a second load from
 * starting while one is running.
 */
package lorleno.achievement.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.achievement.model.AchievementRewardViewItem
import lorleno.api_service.model.Achievement
import lorleno.api_service.model.AchievementReward
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.achievement.AchievementApiService
import lorleno.api_service.service.achievement.IAchievementApiService
import lorleno.auth.AuthService
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent
import lorleno.utils.StrFormatter

class AchievementDetailViewModel(
    private val achievementApiService: IAchievementApiService = AchievementApiService(),
    private val authService: AuthService = AuthService
) : ViewModel() {

    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * The setter mirrors every change into isLoading with postValue, so it can be assigned from
     * any thread, and observers get the new value asynchronously.
     */
    private var loading: Boolean = false
        set(value) {
            field = value
            isLoading.postValue(field)
        }
    val imageUrl: MutableLiveData<String> by lazy { MutableLiveData() }
    val name: MutableLiveData<String> by lazy { MutableLiveData() }
    val description: MutableLiveData<String> by lazy { MutableLiveData() }
    val progressPercentage: MutableLiveData<Float> by lazy { MutableLiveData() }
    val progressText: MutableLiveData<String> by lazy { MutableLiveData() }
    val items: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }
    val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }

    var id: Int? = null
    var achievementId: Int? = null
    var isRewardClaimed = false
    var rewards: List<AchievementReward>? = null
        set(value) {
            field = value
            // A null list posts an empty list, so the reward list is cleared rather than left
            // holding earlier items.
            items.postValue(value?.map { AchievementRewardViewItem(it) } ?: emptyList())
        }
    private var achievementItem: Achievement? = null
    var uid: String? = null

    var maxProgress: Int? = null
        set(value) {
            field = value
            updateProgress()
        }
    var progress: Int? = null
        set(value) {
            field = value
            updateProgress()
        }

    /**
     * Both setters call this, so it posts only once both values are non-null and maxProgress is
     * positive. For example, progress 3 and maxProgress 10 post the two formatted counts joined by
     * a slash. A zero or negative maximum posts nothing.
     */
    private fun updateProgress() {
        if (isRewardClaimed) {
            // 禮物已領取時不更新進展文字
            return
        }
        val maxProgress = maxProgress ?: return
        val progress = progress ?: return
        if (maxProgress <= 0) {
            return
        }
        val confirmedMax = StrFormatter.prettyCount(maxProgress)
        val confirmedProgress = StrFormatter.prettyCount(progress)
        progressText.postValue("$confirmedProgress/$confirmedMax")
    }

    private fun isMe(): Boolean {
        return authService.getMyUID() == uid
    }

    fun loadDetail() {
        val achievementId = achievementId ?: return
        // Blocks overlapping loads until the end of the coroutine clears the flag.
        if (loading) {
            return
        }
        loading = true
        // The two requests run one after the other in the same coroutine. A failure in the first
        // is sent to error but does not stop the second.
        viewModelScope.launch {
            try {
                if (isMe()) {
                    // 只有自己的成就才取得個人進展
                    achievementItem = suspendCoroutine { cont ->
                        val isAlreadyResumed = AtomicBoolean(false)
                        achievementApiService.getUserAchievementProgress(
                            achievementId,
                            object : PillowCallback<Achievement>() {
                                override fun onResponse(response: PillowResponse<Achievement>) {
                                    // The flag makes sure the continuation is resumed at most
                                    // once, since resuming it twice throws IllegalStateException.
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
                            }
                        )
                    }
                }
            } catch (e: Throwable) {
                // viewModelScope runs on the main dispatcher, so the value can be set directly
                // instead of posted.
                error.value = e
            }

            try {
                val achievements = suspendCoroutine<List<Achievement>> { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    achievementApiService.getAchievements(
                        null,
                        achievementId,
                        object : PillowCallback<List<Achievement>>() {
                            override fun onResponse(response: PillowResponse<List<Achievement>>) {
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
                        }
                    )
                }
                // Only the first returned entry is used. An empty list leaves the name, image and
                // rewards unchanged.
                val achievement = achievements.firstOrNull()
                if (achievement != null) {
                    if (achievementItem != null) {
                        // A null total_spending counts as -1 and a null achievement_amount as 0.
                        // For example, spending 50 against an amount of 100 is in progress, so the
                        // inactive image is used unless the reward was claimed. Spending 100
                        // against 100 is not in progress, so the active image is used.
                        val isInProgress = achievementItem?.total_spending == 0 || (achievementItem?.total_spending ?: -1) < (achievementItem?.achievement_amount ?: 0)
                        // An image URL from the personal progress takes priority over both images
                        // from the achievement.
                        imageUrl.postValue(achievementItem?.imageUrl ?: if (isRewardClaimed || (achievementItem != null && !isInProgress)) {
                            achievement.imageUrlActive
                        } else {
                            achievement.imageUrlInactive
                        })
                    } else {
                        // Without personal data, an image that is already set is kept. Because of
                        // postValue, the value read here can lag behind a post that has not been
                        // delivered yet.
                        if (imageUrl.value == null) {
                            imageUrl.postValue(if (isRewardClaimed) {
                                achievement.imageUrlActive
                            } else {
                                achievement.imageUrlInactive
                            })
                        }
                    }
                    name.postValue(achievement.name)
                    description.postValue(achievement.description)
                    rewards = achievement.rewards
                }
            } catch (e: Throwable) {
                error.value = e
            }

            achievementItem?.progress?.let {
                // The progress value is posted as it is, only converted to Float.
                progressPercentage.postValue(it.toFloat())
            }
            achievementItem?.total_spending?.let {
                // If achievement_amount is null, return@let skips both assignments and the
                // progress text is left as it was. maxProgress is set first, and the later
                // progress assignment triggers the update that combines both.
                maxProgress = achievementItem?.achievement_amount ?: return@let
                progress = it
            }

            // Each fetch catches its own errors, so this line runs after both and lets the next
            // loadDetail call through.
            loading = false
        }
    }
}
