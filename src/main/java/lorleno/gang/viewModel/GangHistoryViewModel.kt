/*
 * Loads a user's gang history through a callback-based API, groups the returned users into
 * sections and publishes them as recycler view items through LiveData. loadGangHistory bridges the
 * callback into a coroutine, fills sectionItems and then calls processViewItems. processViewItems
 * rebuilds the whole list from sectionItems, historyTitle and followedUids. follow and unfollow
 * change followedUids only after the service reports success, then rebuild the list from the last
 * loaded sections. The loading and loaded flags stop overlapping or repeated loads, and uid must
 * be set before any load can start.
 */
package lorleno.gang.viewModel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.gang.GangApiService
import lorleno.api_service.service.gang.IGangApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.gang.model.GangHistoryUserViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionSubTitleViewItem
import lorleno.ui_components.model.SectionTitleViewItem
import lorleno.utils.SingleLiveEvent
import lorleno.utils.toPrettyNumericDate

/**
 * Both services default to concrete implementations; passing other IGangApiService and
 * IUserApiService instances replaces them.
 */
class GangHistoryViewModel(
    private val gangApiService: IGangApiService = GangApiService(),
    private val userService: IUserApiService = UserApiService()
) : ViewModel() {

    var uid: String? = null
    /**
     * These flags are read synchronously by loadGangHistory, while their LiveData mirrors are
     * updated with postValue and may lag behind them.
     */
    private var loading = false
    private var loaded = false
    /**
     * Maps a section subtitle to its users; mutableMapOf keeps insertion order, which sets the
     * order in which sections are shown.
     */
    private var sectionItems: MutableMap<String, List<UserInfo>> = mutableMapOf()
    // The uids followed from this list; the history itself carries no follow state.
    private val followedUids = mutableSetOf<String>()
    val isLoading by lazy { MutableLiveData(false) }
    val isLoaded by lazy { MutableLiveData(false) }
    val viewItems by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val error by lazy { SingleLiveEvent<Throwable>() }
    var historyTitle: String? = null
        set(value) {
            field = value
        }

    /**
     * Keeps the flag and its LiveData in step, and postValue lets this run from any thread.
     */
    private fun setLoading(value: Boolean) {
        loading = value
        isLoading.postValue(value)
    }

    private fun setLoaded(value: Boolean) {
        loaded = value
        isLoaded.postValue(value)
    }

    /**
     * Returns early when uid is null or a load is already running. Once a load has finished, later
     * calls also return unless isRefreshing clears loaded first; for example, a refresh after a
     * finished load resets loaded to false and sends a new request.
     */
    fun loadGangHistory(isRefreshing: Boolean = false) {
        val uid = uid ?: return

        if (loading) {
            return
        }
        if (isRefreshing) {
            setLoaded(false)
        }
        if (loaded) {
            return
        }

        setLoading(true)

        viewModelScope.launch {
            try {
                // Suspends until one of the callbacks resumes it; a failure is rethrown here and
                // caught below.
                val items = suspendCoroutine<List<UserInfo>> {
                    // Ensures the continuation is resumed only once
                    val isAlreadyResumed = AtomicBoolean(false)

                    gangApiService.getGangHistory(uid, object : PillowCallback<List<UserInfo>>() {
                        override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) return
                            it.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) return
                            it.resumeWithException(e)
                        }
                    })
                }

                // Clearing first makes a refresh replace the old sections rather than add to them.
                sectionItems.clear()

                for (item in items) {
                    val key = (Date().toPrettyNumericDate() ?: "")
                    // The item is appended to a copy of its section's list, so the stored list is
                    // replaced rather than changed in place.
                    val oldItems = sectionItems[key] ?: emptyList()

                    val newItem = mutableListOf<UserInfo>()
                    newItem.addAll(oldItems)
                    newItem.add(item)
                    if (newItem.isNotEmpty()) {
                        sectionItems[key] = newItem
                    }
                }

                processViewItems()

                setLoading(false)
                setLoaded(true)
            } catch (e: PillowException) {
                setLoading(false)
                error.value = e
            }
        }
    }

    /**
     * The full list is built anew each time: an empty placeholder when there are no sections,
     * otherwise an optional title, then a subtitle and one row per user for each section. Each
     * row's follow state comes from followedUids.
     */
    private fun processViewItems() {
        val mViewItems = mutableListOf<BaseRecyclerViewItem>()

        if (sectionItems.isEmpty()) {
            mViewItems.add(EmptyViewItem())
        } else {
            val historyTitle = historyTitle
            if (historyTitle != null) {
                mViewItems.add(SectionTitleViewItem(historyTitle))
            }
            val sectionIterator = sectionItems.iterator()
            while (sectionIterator.hasNext()) {
                val entry = sectionIterator.next()
                mViewItems.add(SectionSubTitleViewItem(entry.key))
                entry.value.forEach { listItem: UserInfo ->
                    val pinName = listItem.color?.pin?.name
                    val pinImageUrl = listItem.color?.pin?.imageUrl
                    // parseColor throws on a null or unrecognised string, so such values fall back
                    // to black.
                    val userColor = runCatching { Color.parseColor(listItem.color?.displayNameColor) }
                        .getOrDefault(Color.BLACK)
                    mViewItems.add(
                        GangHistoryUserViewItem(
                            listItem,
                            followedUids.contains(listItem.uid),
                            pinName,
                            pinImageUrl,
                            userColor
                        )
                    )
                }
            }
        }
        viewItems.postValue(mViewItems)
    }

    /**
     * followedUids and the rows change only when the service returns true; a false result leaves
     * both as they were, and a failure is posted to error.
     */
    fun follow(uid: String) {
        userService.followUser(uid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                if (response.data) {
                    followedUids.add(uid)
                    processViewItems()
                }
            }

            override fun onFailure(e: PillowException) {
                error.postValue(e)
            }
        })
    }

    /**
     * Mirrors follow: when the service returns true, uid is removed from followedUids and the rows
     * are rebuilt.
     */
    fun unfollow(uid: String) {
        userService.unFollowUser(uid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                if (response.data) {
                    followedUids.remove(uid)
                    processViewItems()
                }
            }

            override fun onFailure(e: PillowException) {
                error.postValue(e)
            }
        })
    }
}
