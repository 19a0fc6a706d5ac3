/*
 * Drives a search screen through one LiveData of SearchViewState, which holds the keyword, recent
 * keywords and separate lives, podcasts and peoples sub-states. setKeyword waits one second, drops
 * the request if the keyword changed meanwhile, records the keyword in the recent-search DAO,
 * reloads the ignored uid list and then starts the three refreshes. Each refresh or load-more
 * turns a callback search call into a suspend call, discards the result if the keyword has since
 * changed, and filters out ignored uids. Recent keywords appear only after setDatabase has been
 * called, and the forever observer it registers is removed in onCleared.
 */
package lorleno.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lorleno.api_service.model.SearchLiveItem
import lorleno.api_service.model.SearchPodcastItem
import lorleno.api_service.model.SearchUserItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.search.ISearchApiService
import lorleno.api_service.service.search.SearchApiService
import lorleno.auth.AuthService
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.roomdb.recentsearch.RecentSearchDao
import lorleno.roomdb.recentsearch.RecentSearchEntity
import lorleno.utils.SingleLiveEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SearchViewModel(
    var searchService: ISearchApiService = SearchApiService(),
    var authService: AuthService = AuthService,
) : ViewModel() {

    /**
     * Starts non-null and every setter assigns a non-null copy, which is what the !! in the
     * current*State getters relies on.
     */
    val state = MutableLiveData(SearchViewState())
    val error = SingleLiveEvent<Throwable>()
    val attachFirstTime = SingleLiveEvent<Unit>().also { it.value = Unit }
    /**
     * Null until setDatabase is called. Every use goes through ?., so recent-search writes and
     * deletes are silently skipped while it is unset.
     */
    private var dao: RecentSearchDao? = null
    /**
     * Assigned from outside. While it is null, getIgnoredUidList returns an empty list and nothing
     * is filtered.
     */
    var blockUserDb: BlockUserDatabase? = null
    /**
     * Page size, used both as the take count and to compute skip. A page shorter than this sets
     * noMore, so for example 13 results end paging while exactly 20 allow one more request.
     */
    private val limit = 20
    /**
     * Kept so onCleared can remove the same observer from the same LiveData it was added to.
     */
    private var recentSearchsLiveData: LiveData<List<RecentSearchEntity>>? = null

    /**
     * Replaces only recentSearchKeywords, in the order the DAO emits them, and leaves search
     * results untouched.
     */
    private val observer = Observer<List<RecentSearchEntity>> {
        val value = state.value ?: SearchViewState()
        state.value = value.copy(
            recentSearchKeywords = it.map { entity ->
                entity.keyword
            },
        )
    }

    /**
     * Read on each access, so a later login or logout is reflected in the ignored list.
     */
    private val myUid: String?
        get() = authService.getMyUID()

    /**
     * Snapshot taken by the latest non-blank setKeyword. Refreshes and load-mores filter against
     * whatever was loaded last, and the list stays empty before the first search.
     */
    private var ignoredUidList = emptyList<String>()

    private val currentState
        get() = state.value!!

    private val currentLivesState
        get() = state.value!!.livesViewState

    private val currentPodcastsState
        get() = state.value!!.podcastsViewState

    private val currentPeoplesState
        get() = state.value!!.peoplesViewState

    /**
     * observeForever is not tied to any lifecycle owner, so the observer stays registered until
     * onCleared removes it.
     */
    fun setDatabase(dao: RecentSearchDao) {
        this.dao = dao
        recentSearchsLiveData = dao.observeSortedAll()
        recentSearchsLiveData?.observeForever(observer)
    }

    /**
     * Detaches the forever observer so DAO emissions stop reaching a cleared view model.
     */
    override fun onCleared() {
        recentSearchsLiveData?.removeObserver(observer)
        recentSearchsLiveData = null
        dao = null
        super.onCleared()
    }

    /**
     * Each call launches its own coroutine. Setting the keyword and all three loading flags first
     * lets the UI show loading during the debounce wait.
     */
    fun setKeyword(keyword: String) {
        viewModelScope.launch {
            setState {
                it.copy(
                    keyword = keyword,
                )
            }
            setLivesState {
                it.copy(
                    loading = true,
                )
            }
            setPodcastsState {
                it.copy(
                    loading = true,
                )
            }
            setPeoplesState {
                it.copy(
                    loading = true,
                )
            }
            // Debounce: only search if the keyword is unchanged after the delay
            delay(1000)
            // A newer call has replaced the keyword, so this call stops. Typing "ab" and then
            // "abc" within a second leaves only the "abc" call to fetch.
            if (keyword != currentState.keyword) {
                return@launch
            }
            // A blank keyword resets all three sections to their defaults and neither records it
            // nor fetches anything.
            if (keyword.isBlank()) {
                setState {
                    it.copy(
                        livesViewState = SearchLivesViewState(),
                        podcastsViewState = SearchPodcastsViewState(),
                        peoplesViewState = SearchPeoplesViewState(),
                    )
                }
                return@launch
            }
            // Deleting before inserting keeps one row per keyword, stored with a fresh created_at.
            withContext(Dispatchers.IO) {
                dao?.deleteByKeyword(keyword)
                dao?.insertAll(RecentSearchEntity(keyword = keyword, created_at = System.currentTimeMillis()))
            }
            // The ignored list is loaded on the IO dispatcher before the refreshes below start.
            ignoredUidList = withContext(Dispatchers.IO) {
                getIgnoredUidList()
            }
            // Each refresh launches its own coroutine, so the three fetches overlap. The call
            // order only decides which loading state is set first.
            refreshLives()
            refreshPeoples()
            refreshPodcasts()
        }
    }

    /**
     * The UI updates only indirectly, when the observed DAO LiveData emits the shortened list.
     */
    fun removeRecentSearch(keyword: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dao?.deleteByKeyword(keyword)
            }
        }
    }

    /**
     * loadingMore is set as well as loading, so loadMoreLives ignores calls until this first page
     * settles. page is reset before the fetch because fetchLives reads it to compute skip.
     */
    fun refreshLives() {
        setLivesState {
            it.copy(
                loading = true,
                loadingMore = true,
                page = 0,
            )
        }
        // Captured before the launch and compared after the fetch, so results for an outdated
        // keyword are dropped.
        val keyword = currentState.keyword
        viewModelScope.launch {
            try {
                val lives = fetchLives()
                if (keyword != currentState.keyword) {
                    return@launch
                }
                // noMore uses the unfiltered count, so removing blocked users never ends paging
                // early. An item with a null user is checked as an empty uid.
                setLivesState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = lives.size < limit,
                        items = lives.filter { feelike -> !ignoredUidList.contains(feelike.user?.uid ?: "") },
                    )
                }
            } catch (err: Throwable) {
                // A failure that belongs to an outdated keyword is swallowed and no error is
                // emitted.
                if (keyword != currentState.keyword) {
                    return@launch
                }
                // After a failure the items already shown are kept and noMore stops further paging
                // until the next refresh.
                setLivesState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = true,
                    )
                }
                error.value = err
            }
        }
    }

    /**
     * The keyword is captured before launching. A result that arrives after the keyword changed is
     * discarded without touching the new keyword's state.
     */
    fun loadMoreLives() {
        val keyword = currentState.keyword
        viewModelScope.launch {
            try {
                // The guard blocks overlapping page requests and requests made during a refresh.
                // noMore is not consulted here.
                if (currentLivesState.loading || currentLivesState.loadingMore) {
                    return@launch
                }
                // page is advanced before the fetch because fetchLives derives skip from it, so
                // going from page 0 to page 1 requests skip 20.
                setLivesState {
                    it.copy(
                        loadingMore = true,
                        page = it.page + 1,
                    )
                }
                val lives = fetchLives()
                if (keyword != currentState.keyword) {
                    return@launch
                }
                // The new page is appended and the whole list is filtered again, so uids blocked
                // since the earlier pages also disappear.
                setLivesState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = lives.size < limit,
                        items = it.items.plus(lives).filter { feelike -> !ignoredUidList.contains(feelike.user?.uid ?: "") },
                    )
                }
            } catch (err: Throwable) {
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setLivesState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = true,
                    )
                }
                error.value = err
            }
        }
    }

    /**
     * Same flow as refreshLives, applied to the podcasts sub-state and to fetchPodcasts.
     */
    fun refreshPodcasts() {
        setPodcastsState {
            it.copy(
                loading = true,
                loadingMore = true,
                page = 0,
            )
        }
        val keyword = currentState.keyword
        viewModelScope.launch {
            try {
                val podcasts = fetchPodcasts()
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setPodcastsState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = podcasts.size < limit,
                        items = podcasts.filter { feelike -> !ignoredUidList.contains(feelike.user?.uid ?: "") },
                    )
                }
            } catch (err: Throwable) {
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setPodcastsState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = true,
                    )
                }
                error.value = err
            }
        }
    }

    /**
     * Same guarded paging as loadMoreLives, on the podcasts sub-state.
     */
    fun loadMorePodcasts() {
        val keyword = currentState.keyword
        viewModelScope.launch {
            try {
                if (currentPodcastsState.loading || currentPodcastsState.loadingMore) {
                    return@launch
                }
                setPodcastsState {
                    it.copy(
                        loadingMore = true,
                        page = it.page + 1,
                    )
                }
                val podcasts = fetchPodcasts()
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setPodcastsState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = podcasts.size < limit,
                        items = it.items.plus(podcasts).filter { feelike -> !ignoredUidList.contains(feelike.user?.uid ?: "") },
                    )
                }
            } catch (err: Throwable) {
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setPodcastsState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = true,
                    )
                }
                error.value = err
            }
        }
    }

    /**
     * Same flow as refreshLives. Here the ignored-uid filter compares each item's own uid instead
     * of a nested user.
     */
    fun refreshPeoples() {
        setPeoplesState {
            it.copy(
                loading = true,
                loadingMore = true,
                page = 0,
            )
        }
        val keyword = currentState.keyword
        viewModelScope.launch {
            try {
                val peoples = fetchPeoples()
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setPeoplesState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = peoples.size < limit,
                        items = peoples.filter { feelike -> !ignoredUidList.contains(feelike.uid) },
                    )
                }
            } catch (err: Throwable) {
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setPeoplesState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = true,
                    )
                }
                error.value = err
            }
        }
    }

    /**
     * Same guarded paging as loadMoreLives, on the peoples sub-state, filtering on each item's
     * uid.
     */
    fun loadMorePeoples() {
        val keyword = currentState.keyword
        viewModelScope.launch {
            try {
                if (currentPeoplesState.loading || currentPeoplesState.loadingMore) {
                    return@launch
                }
                setPeoplesState {
                    it.copy(
                        loadingMore = true,
                        page = it.page + 1,
                    )
                }
                val peoples = fetchPeoples()
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setPeoplesState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = peoples.size < limit,
                        items = it.items.plus(peoples).filter { feelike -> !ignoredUidList.contains(feelike.uid) },
                    )
                }
            } catch (err: Throwable) {
                if (keyword != currentState.keyword) {
                    return@launch
                }
                setPeoplesState {
                    it.copy(
                        loading = false,
                        loadingMore = false,
                        noMore = true,
                    )
                }
                error.value = err
            }
        }
    }

    /**
     * keyword and skip are read when the call starts, so callers must update page first. The
     * AtomicBoolean ensures only the first callback resumes the continuation, because resuming it
     * a second time would throw. Resumption returns to the dispatcher of the suspended caller,
     * which for viewModelScope is the main thread.
     */
    private suspend fun fetchLives() = suspendCoroutine<List<SearchLiveItem>> { continuation ->
        val keyword = "%${state.value!!.keyword}%"
        val skip = currentLivesState.page * limit
        val isAlreadyResumed = AtomicBoolean(false)
        searchService.searchLives(keyword, skip, limit, object : PillowCallback<List<SearchLiveItem>>() {
            override fun onResponse(response: PillowResponse<List<SearchLiveItem>>) {
                if (!isAlreadyResumed.compareAndSet(false, true)) {
                    return
                }
                // The response's data is handed back as the page list.
                continuation.resume(response.data)
            }

            override fun onFailure(exception: PillowException) {
                if (!isAlreadyResumed.compareAndSet(false, true)) {
                    return
                }
                // The failure is rethrown inside the caller's try, where it reaches the catch
                // block that stops paging.
                continuation.resumeWithException(exception)
            }
        })
    }

    /**
     * Same bridge as fetchLives, using the podcasts page for skip and searchPodcasts.
     */
    private suspend fun fetchPodcasts() = suspendCoroutine<List<SearchPodcastItem>> { continuation ->
        val keyword = "%${state.value!!.keyword}%"
        val skip = currentPodcastsState.page * limit
        val isAlreadyResumed = AtomicBoolean(false)
        searchService.searchPodcasts(keyword, skip, limit, object : PillowCallback<List<SearchPodcastItem>>() {
            override fun onResponse(response: PillowResponse<List<SearchPodcastItem>>) {
                if (!isAlreadyResumed.compareAndSet(false, true)) {
                    return
                }
                continuation.resume(response.data)
            }

            override fun onFailure(exception: PillowException) {
                if (!isAlreadyResumed.compareAndSet(false, true)) {
                    return
                }
                continuation.resumeWithException(exception)
            }
        })
    }

    /**
     * Same bridge as fetchLives, using the peoples page for skip and searchUsers.
     */
    private suspend fun fetchPeoples() = suspendCoroutine<List<SearchUserItem>> { continuation ->
        val keyword = "%${state.value!!.keyword}%"
        val skip = currentPeoplesState.page * limit
        val isAlreadyResumed = AtomicBoolean(false)
        searchService.searchUsers(keyword, skip, limit, object : PillowCallback<List<SearchUserItem>>() {
            override fun onResponse(response: PillowResponse<List<SearchUserItem>>) {
                if (!isAlreadyResumed.compareAndSet(false, true)) {
                    return
                }
                continuation.resume(response.data)
            }

            override fun onFailure(exception: PillowException) {
                if (!isAlreadyResumed.compareAndSet(false, true)) {
                    return
                }
                continuation.resumeWithException(exception)
            }
        })
    }

    /**
     * Applies a reducer to the current state and falls back to a default state when the value is
     * null. All callers run on the main thread, so the read and the write cannot interleave with
     * another update.
     */
    private fun setState(reducer: (SearchViewState) -> SearchViewState) {
        val oldValue = state.value ?: SearchViewState()
        val newValue = reducer(oldValue)
        state.value = newValue
    }

    /**
     * Rebuilds the whole state with only livesViewState replaced, so the keyword and the other two
     * sections keep their current values.
     */
    private fun setLivesState(reducer: (SearchLivesViewState) -> SearchLivesViewState) {
        val oldValue = state.value ?: SearchViewState()
        val oldSub = oldValue.livesViewState
        val newSub = reducer(oldSub)
        state.value = oldValue.copy(livesViewState = newSub)
    }

    /**
     * Replaces only podcastsViewState, in the same way as setLivesState.
     */
    private fun setPodcastsState(reducer: (SearchPodcastsViewState) -> SearchPodcastsViewState) {
        val oldValue = state.value ?: SearchViewState()
        val oldSub = oldValue.podcastsViewState
        val newSub = reducer(oldSub)
        state.value = oldValue.copy(podcastsViewState = newSub)
    }

    /**
     * Replaces only peoplesViewState, in the same way as setLivesState.
     */
    private fun setPeoplesState(reducer: (SearchPeoplesViewState) -> SearchPeoplesViewState) {
        val oldValue = state.value ?: SearchViewState()
        val oldSub = oldValue.peoplesViewState
        val newSub = reducer(oldSub)
        state.value = oldValue.copy(peoplesViewState = newSub)
    }

    /**
     * Runs the DAO queries directly, which is why setKeyword calls it inside Dispatchers.IO.
     */
    private fun getIgnoredUidList(): List<String> {
        val allIgnoredUid = mutableListOf<String>()
        // With no uid it returns an empty list. Otherwise it merges blockUid values from
        // blockUserDao with blockedUid values from blockedUserDao for that uid. Duplicates are
        // kept, which does not matter for the contains checks.
        myUid?.let { uid ->
            allIgnoredUid.addAll(this.blockUserDb?.blockUserDao()?.getAll(uid)?.map { it.blockUid } ?: emptyList<String>())
            allIgnoredUid.addAll(this.blockUserDb?.blockedUserDao()?.getAll(uid)?.map { it.blockedUid } ?: emptyList<String>())
        }
        return allIgnoredUid
    }
}
