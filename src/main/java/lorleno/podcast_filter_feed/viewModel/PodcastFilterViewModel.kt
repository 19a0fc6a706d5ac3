/*
 * Supplies the podcast list screen with rows through LiveData, loading pages of 20 from the
 * content service for either the whole feed or a set of category ids. loadPodcastList picks the
 * path. Each path clears the cursor on refresh, requests the items after latestId, maps them into
 * row items and saves the last row's id as the next cursor. A refresh replaces the list with a
 * header and the new rows, while later pages are appended to the current list. An empty page stops
 * paging and adds an empty-view or footer row.
 */
package lorleno.podcast_filter_feed.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigInteger
import java.util.Calendar
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.PodcastWithCategoriesItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.content.ContentApiService
import lorleno.api_service.service.content.IContentApiService
import lorleno.podcast_filter_feed.model.FooterItem
import lorleno.podcast_filter_feed.model.PodcastCategoryItem
import lorleno.podcast_filter_feed.model.PodcastRecyclerViewListItem
import lorleno.podcast_filter_feed.model.SessionHeaderItem
import lorleno.podcast_filter_feed.model.UserItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.utils.StrFormatter

/**
 * The service is a constructor parameter with a default, so another IContentApiService can be
 * passed in.
 */
class PodcastFilterViewModel(var contentService: IContentApiService = ContentApiService()) :
    ViewModel() {

    /**
     * Set to true before each request and back to false in the callbacks; nothing in this class
     * reads it.
     */
    var isLoading: Boolean = false
    /**
     * Paging cursor: the numeric id of the last row received. Null asks the service for the first
     * page.
     */
    var latestId: BigInteger? = null
    private val itemsPerPage: Int = 20
    /**
     * Becomes false after an empty page, and only a refresh sets it back to true.
     */
    var hasNextPage: Boolean = true
    /**
     * One header and one footer instance are reused, so the contains check below keeps a second
     * footer from being added to the same list.
     */
    var headerItem: SessionHeaderItem = SessionHeaderItem()
    var footerItem: FooterItem = FooterItem()

    /**
     * Created lazily and holds no value until the first post, which is why the appending branches
     * use safe calls on value.
     */
    val podcastList: MutableLiveData<ArrayList<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<ArrayList<BaseRecyclerViewItem>>()
    }

    /**
     * A null category list loads the general feed, and any list (even an empty one) loads the
     * category feed.
     */
    fun loadPodcastList(refresh: Boolean, categories: ArrayList<Int>?) {
        if (categories == null)
            getPodcastList(refresh)
        else getPodcastListByCategories(
            categories, refresh
        )
    }

    private fun getPodcastList(refresh: Boolean) {
        isLoading = true;
        if (refresh) {
            latestId = null
            hasNextPage = true
        }
        // When paging has ended, no request is sent and neither callback runs.
        if (hasNextPage)
            contentService.getPodcastFeed(itemsPerPage,
                latestId,
                object : PillowCallback<List<PodcastItem>>() {
                    override fun onResponse(response: PillowResponse<List<PodcastItem>>) {
                        // Collects only the rows from this response; whether they replace or
                        // extend the shown list is decided further down.
                        val list = ArrayList<BaseRecyclerViewItem>()
                        if (refresh) {
                            // The header goes only at the top of a fresh list, never into an
                            // appended page.
                            headerItem.title = "Podcast feed."
                            list.add(headerItem)
                        }
                        // The age text runs from createAt to the current time at mapping, and the
                        // id is stored as a string.
                        val podcasts = response.data.map {
                            return@map PodcastRecyclerViewListItem(
                                it.totalComment,
                                it.coverImageURL,
                                it.name,
                                it.totalListener,
                                StrFormatter.dateDuration(
                                    it.createAt, Calendar.getInstance().time
                                ),
                                it.id.toString(),
                                user = UserItem(
                                    it.user?.uid,
                                    it.user?.displayName,
                                    it.user?.profileImageUrl
                                ),
                                totalGifts = it.totalGifts,
                                categories = it.categories?.map { cate ->
                                    PodcastCategoryItem(cate.id, cate.name)
                                }
                            )
                        }.toCollection(ArrayList())
                        //SET LATEST ID
                        if (podcasts.isNotEmpty()) {
                            // For example, a page whose last row has id "1040" sets latestId to
                            // 1040, and the next non-refresh call passes that to the service.
                            podcasts.last().id?.let { latestId = it.toBigInteger() }
                        } else {
                            // An empty first page shows the empty view. An empty later page adds
                            // the footer once, and only if a list already exists.
                            if (refresh)
                                list.add(EmptyViewItem())
                            else podcastList.value?.let {
                                if (!it.contains(footerItem))
                                    list.add(footerItem)
                            }
                            hasNextPage = false
                        }
                        list.addAll(podcasts)
                        // A refresh posts a new list. A later page mutates the current list in
                        // place and posts the same instance again to notify observers.
                        if (refresh) {
                            podcastList.postValue(list)
                        } else {
                            val currentList = podcastList.value
                            currentList?.addAll(list)
                            podcastList.postValue(currentList)
                        }

                        isLoading = false
                    }

                    // On a failed refresh the current list is posted again unchanged, so observers
                    // still get an update, while a failed later page posts nothing.
                    override fun onFailure(e: PillowException) {
                        isLoading = false
                        if (refresh)
                            podcastList.postValue(podcastList.value)
                    }
                })
    }


    /**
     * A refresh uses the endpoint that also returns category data, which the header title needs.
     * Later pages use the plain list endpoint and are appended.
     */
    private fun getPodcastListByCategories(categories: ArrayList<Int>, refresh: Boolean) {
        isLoading = true;
        if (refresh) {
            latestId = null
            hasNextPage = true
        }
        if (hasNextPage) {
            if (refresh)
                contentService.getPodcastFeedWithCategoriesByCategories(categories,
                    itemsPerPage,
                    latestId,
                    object : PillowCallback<PodcastWithCategoriesItem>() {
                        override fun onResponse(response: PillowResponse<PodcastWithCategoriesItem>) {
                            val list = ArrayList<BaseRecyclerViewItem>()
                            // Both the podcast list and its items may be null here, so a missing
                            // list becomes an empty one and each field is read with safe calls.
                            val podcasts = response.data.podcasts?.map {
                                return@map PodcastRecyclerViewListItem(
                                    it?.totalComment,
                                    it?.coverImageURL,
                                    it?.name,
                                    it?.totalListener,
                                    StrFormatter.dateDuration(
                                        it?.createAt, Calendar.getInstance().time
                                    ),
                                    it?.id.toString(),
                                    user = UserItem(
                                        it?.user?.uid,
                                        it?.user?.displayName,
                                        it?.user?.profileImageUrl
                                    ),
                                    totalGifts = it?.totalGifts,
                                    categories = it?.categories?.map { cate ->
                                        PodcastCategoryItem(
                                            cate?.id, cate?.name
                                        )
                                    }
                                )
                            } ?: emptyList()

                            // Rows go in before the header, which is put at index 0 after the
                            // title is built.
                            list.addAll(podcasts)
                            if (podcasts.isNotEmpty()) {
                                podcasts.last().id?.let { latestId = it.toBigInteger() }
                            } else {
                                if (refresh)
                                    list.add(EmptyViewItem())
                                else podcastList.value?.let {
                                    if (!it.contains(footerItem))
                                        list.add(footerItem)
                                }
                                hasNextPage = false
                            }

                            // Header title lists the names of the requested categories
                            var categoryNames = ""
                            // Only the requested categories are named, in the order the response
                            // lists them. For example, a request for [2, 5] with response
                            // categories 1 News, 2 Tech, 5 Art gives "Tech, Art".
                            response.data.categories?.forEach {
                                if (categories.contains(it?.id)) {
                                    // A separator goes in only after the first name, so the title
                                    // never starts with a comma.
                                    if (!categoryNames.isBlank()) {
                                        categoryNames += ", "
                                    }
                                    categoryNames += it?.name
                                }
                            }
                            headerItem.title = categoryNames

                            // Inserting at index 0 keeps the header first, ahead of rows and any
                            // empty-view item already in the list.
                            list.add(0, headerItem)

                            // A refresh replaces the whole list with this new one.
                            podcastList.postValue(list)

                            isLoading = false
                        }

                        // Posts the unchanged list so observers are notified of the failed
                        // refresh.
                        override fun onFailure(e: PillowException) {
                            isLoading = false
                            podcastList.postValue(podcastList.value)
                        }
                    })
            else contentService.getPodcastFeedByCategories(categories,
                itemsPerPage,
                latestId,
                object : PillowCallback<List<PodcastItem>>() {
                    // Handles pages after the first one for a category filter.
                    override fun onResponse(response: PillowResponse<List<PodcastItem>>) {
                        val list = ArrayList<BaseRecyclerViewItem>()
                        val podcasts = response.data.map {
                            return@map PodcastRecyclerViewListItem(
                                it.totalComment,
                                it.coverImageURL,
                                it.name,
                                it.totalListener,
                                StrFormatter.dateDuration(
                                    it.createAt, Calendar.getInstance().time
                                ),
                                it.id.toString(),
                                user = UserItem(
                                    it.user?.uid,
                                    it.user?.displayName,
                                    it.user?.profileImageUrl
                                ),
                                totalGifts = it.totalGifts,
                                categories = it.categories?.map { cate ->
                                    PodcastCategoryItem(cate.id, cate.name)
                                }
                            )
                        }.toCollection(ArrayList())

                        list.addAll(podcasts)
                        if (podcasts.isNotEmpty()) {
                            podcasts.last().id?.let { latestId = it.toBigInteger() }
                        } else {
                            // An empty later page adds the footer once and ends paging, and no
                            // empty view is added here.
                            podcastList.value?.let {
                                if (!it.contains(footerItem))
                                    list.add(footerItem)
                            }
                            hasNextPage = false
                        }
                        // Appends to the shown list in place and posts the same instance again to
                        // notify observers.
                        podcastList.value?.addAll(list)
                        podcastList.postValue(podcastList.value)

                        isLoading = false
                    }

                    // A failed later page only clears the loading flag, leaving the list and the
                    // cursor unchanged so the same page can be requested again.
                    override fun onFailure(e: PillowException) {
                        isLoading = false
                    }

                })

        }
    }
}
