/*
 * Loads a user's podcasts page by page and exposes the list, loading, has-more and error state as
 * LiveData. loadData skips overlapping loads and launches a coroutine that calls fetchCasts.
 * fetchCasts wraps the callback-based service call as a suspend function and maps each item to a
 * CastItem. A refresh resets paging so the result replaces the list.
 */
package lorleno.profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigInteger
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.UserPodcastItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.profile.viewHolder.CastItem
import lorleno.utils.SingleLiveEvent

class ProfileHomeViewModel(
    private val userService: IUserApiService = UserApiService(),
    private val authService: AuthService = AuthService
) : ViewModel() {

    val items by lazy { MutableLiveData<List<CastItem>>() }
    val isProgressing by lazy { MutableLiveData<Boolean>() }
    val hasMoreItem by lazy { MutableLiveData<Boolean>() }
    val message = SingleLiveEvent<String>()
    val error = SingleLiveEvent<Throwable>()

    /**
     * page counts completed pages, so the request offset is page * limit; for example, page 2
     * gives offset 20.
     */
    private val limit = 10
    private var isLoading = false
    private var hasMore = true
    private var page = 0

    var uid: String? = null
        set(value) {
            field = value
        }

    /**
     * A null uid is never treated as the user's own profile.
     */
    fun isMyProfile(): Boolean {
        return uid != null && uid == authService.myUID
    }

    private fun setLoading(value: Boolean) {
        isLoading = value
        isProgressing.postValue(value)
    }

    private fun setHasMore(value: Boolean) {
        hasMore = value
        hasMoreItem.postValue(value)
    }

    fun loadData(isRefreshing: Boolean = false) {
        // Skips calls while a load runs, so the same page is not requested twice.
        if (isLoading) return

        if (isRefreshing) {
            page = 0
            setHasMore(true)
        }

        // This check comes after the refresh reset, so a refresh works even after paging reached
        // the end.
        if (!hasMore) return

        setLoading(true)
        viewModelScope.launch {
            try {
                val newItems = fetchCasts()
                // page has not been incremented yet here, so on a refresh (page 0) the old list is
                // dropped; otherwise new items are appended.
                items.postValue(ArrayList<CastItem>().apply {
                    // Add old items if not refreshing
                    if (page > 0) {
                        items.value?.let { addAll(it) }
                    }
                    addAll(newItems)
                })
                // A full page means more may exist: with a limit of 10, 10 items keep paging on
                // and 7 stop it.
                setHasMore(newItems.size >= limit)
                page++
                setLoading(false)
            } catch (error: Throwable) {
                setLoading(false)
                // This is set directly because viewModelScope runs on the main thread.
                this@ProfileHomeViewModel.error.value = error
            }
        }
    }

    private suspend fun fetchCasts(): List<CastItem> {
        // Only the first callback resumes the continuation, because resuming twice throws.
        val response = suspendCoroutine<List<UserPodcastItem>> { continuation ->
            val isAlreadyResumed = AtomicBoolean(false)
            userService.getUserPodcasts(
                uid ?: "",
                page * limit,
                limit,
                object : PillowCallback<List<UserPodcastItem>>() {
                    override fun onResponse(response: PillowResponse<List<UserPodcastItem>>) {
                        if (!isAlreadyResumed.compareAndSet(false, true)) return
                        continuation.resume(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                        if (!isAlreadyResumed.compareAndSet(false, true)) return
                        continuation.resumeWithException(e)
                    }
                })
        }

        // Missing fields fall back to defaults, and createdAt uses the current time.
        return response.map {
            CastItem(
                id = it.id ?: BigInteger.ZERO,
                coverImageUrl = it.coverImageUrl ?: "",
                description = it.description,
                totalGifts = it.totalGifts ?: 0,
                createdAt = it.createdAt ?: Date(),
                totalLikes = it.totalLikes ?: 0,
                totalListeners = it.totalListeners ?: 0,
                user = it.user,
                name = it.name ?: ""
            )
        }
    }
}
