/*
 * Loads a user's favorite casts page by page and publishes them as LiveData for a profile screen.
 * loadData guards on the in-flight and has-more flags, then launches a coroutine that calls
 * fetchFavorites. fetchFavorites turns the callback-based user service into a suspend call and
 * maps each cast to a CastItem, filling defaults for missing fields. The isLoading and hasMore
 * setters post their values to isProgressing and hasMoreItem, so observers follow the paging
 * state.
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
import lorleno.api_service.model.UserFavoriteCasts
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.profile.viewHolder.CastItem
import lorleno.utils.SingleLiveEvent

class ProfileFavoritesViewModel(var userService: IUserApiService = UserApiService(), var authService: AuthService = AuthService) : ViewModel() {
    var uid: String? = null

    var userPlaylistId: Int? = null

    val items: MutableLiveData<List<CastItem>> by lazy { MutableLiveData<List<CastItem>>() }
    val isProgressing: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val hasMoreItem: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val message = SingleLiveEvent<String>()
    val error: SingleLiveEvent<Throwable> = SingleLiveEvent()

    private var isLoading = false
        set(value) {
            field = value
            isProgressing.postValue(value)
        }

    private var page = 0
    private val limit = 10
    private var hasMore = true
        set(value) {
            field = value
            hasMoreItem.postValue(hasMore)
        }

    fun isMyProfile(): Boolean {
        // A null uid is never treated as the signed-in user's profile, even if getMyUID also
        // returns null.
        return uid != null && uid == authService.getMyUID()
    }

    fun loadData(isRefreshing: Boolean = false) {
        // Calls made while a request is in flight are dropped, including refreshes.
        if (isLoading) return
        if (isRefreshing) {
            // Reset happens before the hasMore check, so a refresh still works after the last page
            // was reached.
            page = 0
            hasMore = true
        }
        if (!hasMore) return

        isLoading = true
        viewModelScope.launch {
            try {
                val list = fetchFavorites()
                // Only the first page replaces the list; later pages are appended
                val data = (if (page > 0) items.value?.toMutableList() else null) ?: mutableListOf()
                data.addAll(list)
                items.postValue(data)
                // With limit 10, a page of 7 ends paging, while a page of exactly 10 allows one
                // more request that may come back empty.
                hasMore = list.size >= limit
                // The page advances only on success, so a failed page is retried at the same
                // offset.
                page++
                isLoading = false
            } catch (err: Throwable) {
                isLoading = false
                error.value = err
            }
        }
    }

    private suspend fun fetchFavorites(): List<CastItem> {
        val userId = uid ?: ""
        val result = suspendCoroutine<UserFavoriteCasts> { cont ->
            val isAlreadyResumed = AtomicBoolean(false)

            userService.getUserFavoirtePodcasts(
                userId,
                page * limit,
                limit,
                object : PillowCallback<UserFavoriteCasts>() {
                    override fun onResponse(response: PillowResponse<UserFavoriteCasts>) {
                        if (!isAlreadyResumed.compareAndSet(false, true)) return
                        cont.resume(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                        if (!isAlreadyResumed.compareAndSet(false, true)) return
                        cont.resumeWithException(e)
                    }
                })
        }

        // Overwritten by every fetched page, so it holds the id from the latest response.
        userPlaylistId = result.id

        // A null casts list becomes an empty page, which sets hasMore to false in loadData.
        return result.casts?.map { cast ->
            CastItem(
                id = cast.id ?: BigInteger.ZERO,
                name = cast.name ?: "",
                user = cast.user,
                coverImageUrl = cast.coverImageUrl ?: "",
                description = cast.description,
                createdAt = cast.createdAt ?: Date(),
                totalGifts = cast.totalGifts ?: 0,
                totalLikes = cast.totalLikes ?: 0,
                totalListeners = cast.totalListeners ?: 0
            )
        } ?: emptyList()
    }
}
