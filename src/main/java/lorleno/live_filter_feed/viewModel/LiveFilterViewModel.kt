/*
 * Pages live rooms from the content API service into one LiveData list of recycler-view items,
 * either unfiltered or filtered by category ids. All load paths share the paging state held here:
 * nextPage, hasNextPage and isLoading. A refresh resets that state and posts a fresh list that
 * starts with a header. A non-refresh load appends the next page to the list already held, so it
 * relies on an earlier refresh having set a value. Each response is mapped from LiveItem to
 * LiveRecyclerViewItem with nested user, category and tag items, then ends with a footer or an
 * empty-view marker when the page is short.
 */
package lorleno.live_filter_feed.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Calendar

import lorleno.api_service.model.LiveItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.content.ContentApiService
import lorleno.api_service.service.content.IContentApiService
import lorleno.auth.AuthService
import lorleno.live_filter_feed.model.CategoryItem
import lorleno.live_filter_feed.model.FooterItem
import lorleno.live_filter_feed.model.LiveRecyclerViewItem
import lorleno.live_filter_feed.model.SessionHeaderItem
import lorleno.live_filter_feed.model.TagItem
import lorleno.live_filter_feed.model.UserItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.utils.StrFormatter

/**
 * The service is a constructor parameter with a default, so any IContentApiService can be passed
 * in in place of ContentApiService.
 */
class LiveFilterViewModel(var transactionService: IContentApiService = ContentApiService()) : ViewModel() {


    /**
     * Set when a load starts and cleared in every response and failure callback. It is not checked
     * inside this class, so calling a load while it is true still sends another request.
     */
    var isLoading: Boolean = false
    /**
     * Zero-based page index; the request offset is nextPage * itemsPerPage, e.g. page 2 asks from
     * offset 40. It only advances when a full page comes back.
     */
    var nextPage = 0
    /**
     * Used both as the request limit and as the threshold below which a page is treated as the
     * last one.
     */
    private val itemsPerPage = 20
    /**
     * Cleared when a page returns fewer than itemsPerPage rooms; while false, non-refresh loads
     * send no request until a refresh sets it back to true.
     */
    var hasNextPage = true
    /**
     * A single instance is reused, so each refresh rewrites its title rather than creating a new
     * header.
     */
    var headerItem = SessionHeaderItem()
    /**
     * A single instance is reused so that liveList.value?.contains(footerItem) can detect a footer
     * already in the list and avoid adding a second one.
     */
    var footerItem = FooterItem()

    /**
     * Refreshes post a new ArrayList, while appends mutate the held ArrayList in place and post
     * that same instance again.
     */
    val liveList by lazy { MutableLiveData<ArrayList<BaseRecyclerViewItem>>() }

    /**
     * A null list selects the unfiltered feed; any non-null list, even an empty one, goes through
     * the category path.
     */
    fun loadLiveList(refresh: Boolean, categories: ArrayList<Int>?) {
        if (categories == null)
            getLiveList(refresh)
        else
            getLiveListByCategories(categories, refresh)
    }

    private fun getLiveList(refresh: Boolean) {
        isLoading = true
        if (refresh) {
            nextPage = 0
            hasNextPage = true
        }
        // With no next page, no request is made, so the flag drops straight back to false.
        isLoading = hasNextPage
        if (hasNextPage) {
            // E.g. with nextPage = 1 this asks for 20 rooms from offset 20; a null category list
            // means no filter.
            transactionService.getLiveRooms(itemsPerPage, nextPage * itemsPerPage, null,
                type = "general", myUid = AuthService.myUID,
                callback = object : PillowCallback<List<LiveItem>>() {
                    override fun onResponse(response: PillowResponse<List<LiveItem>>) {
                        val adapterItems = ArrayList<BaseRecyclerViewItem>()
                        // The header is only added on refresh because appended pages go below the
                        // header already in the list.
                        if (refresh) {
                            headerItem.title = "Live feed."
                            adapterItems.add(headerItem)
                        }

                        val serviceItems = ArrayList<BaseRecyclerViewItem>()
                        val liveItems: List<LiveItem> = response.data as List<LiveItem>
                        for (liveItem in liveItems) {
                            //populate category list
                            var categoryList: ArrayList<CategoryItem>? = null
                            // categoryList stays null when the room has no categories and becomes
                            // an empty list when they are empty, so the item can tell the two
                            // cases apart.
                            liveItem.categories?.let { categories ->
                                categoryList = ArrayList()
                                categories.forEach {
                                    categoryList?.add(CategoryItem(it.id, it.name))
                                }
                            }
                            //populate tags list
                            var tagList: ArrayList<TagItem>? = null
                            liveItem.tagLive?.let { tagLive ->
                                tagList = ArrayList()

                                // Null tag entries are kept as TagItem with a null name rather
                                // than skipped.
                                tagLive.forEach { tag ->
                                    tagList!!.add(TagItem(tag?.name))
                                }
                            }
                            // Both durations are measured against the current time at the moment
                            // the response is mapped.
                            serviceItems.add(
                                LiveRecyclerViewItem(
                                    liveItem.id.toString(),
                                    liveItem.title,
                                    liveItem.coverImageUrl,
                                    liveItem.description,
                                    liveItem.currentListeners,
                                    UserItem(
                                        liveItem.user?.uid,
                                        liveItem.user?.displayName,
                                        liveItem.user?.profileImageUrl
                                    ),
                                    categoryList,
                                    tagList,
                                    StrFormatter.dateDuration(liveItem.createdAt, Calendar.getInstance().time),
                                    StrFormatter.dateDuration(liveItem.endedAt, Calendar.getInstance().time)
                                )
                            )
                        }
                        adapterItems.addAll(serviceItems)
                        // A short page ends paging. E.g. a refresh returning 7 rooms gives header,
                        // 7 rooms and footer; one returning 0 gives header and EmptyViewItem; 20
                        // rooms give no footer and move nextPage to 1.
                        if (serviceItems.size < itemsPerPage) {
                            if (refresh && serviceItems.isEmpty()) {
                                adapterItems.add(EmptyViewItem())
                            } else if (refresh || liveList.value?.contains(footerItem) == false){
                                adapterItems.add(footerItem)
                            }
                            hasNextPage = false
                        } else {
                            nextPage++
                        }
                        if (refresh) {
                            // A refresh replaces the whole list, dropping earlier pages and any
                            // old footer.
                            liveList.postValue(adapterItems)
                        } else {
                            // The new items are appended to the held list, and the same list is
                            // reposted so observers see the change.
                            liveList.value?.addAll(adapterItems)
                            liveList.postValue(liveList.value)
                        }
                        isLoading = false
                    }

                    // Paging state is left unchanged, so the next load asks for the same page
                    // again.
                    override fun onFailure(e: PillowException) {
                        isLoading = false
                    }
                })
        }
    }


    /**
     * Works like getLiveList but sends the category ids with the request. It uses separate
     * callbacks for refresh and append, and only the refresh callback builds the header title.
     */
    private fun getLiveListByCategories(categoryIds: ArrayList<Int>, refresh: Boolean) {
        isLoading = true
        if (refresh) {
            nextPage = 0
            hasNextPage = true
        }
        isLoading = hasNextPage
        if (hasNextPage) {
            if (refresh) {
                transactionService.getLiveRooms(itemsPerPage, nextPage * itemsPerPage, categoryIds,
                    type = "general", myUid = AuthService.myUID,
                    callback = object : PillowCallback<List<LiveItem>>() {
                        override fun onResponse(response: PillowResponse<List<LiveItem>>) {
                            val adapterItems = ArrayList<BaseRecyclerViewItem>()
                            val serviceItems = ArrayList<BaseRecyclerViewItem>()
                            val liveItems: List<LiveItem> = response.data as List<LiveItem>

                            // The header title lists the unique names of returned categories whose
                            // id was requested. E.g. ids [3, 5] with room categories (3, Music),
                            // (5, Talk), (3, Music) give "Music, Talk"; if nothing matches, the
                            // title stays empty.
                            var categoryFilterStr = ""
                            val list = ArrayList<String>()
                            for (liveItem in liveItems) {
                                //populate category list
                                var categoryList: ArrayList<CategoryItem>? = null
                                liveItem.categories?.let { categories ->
                                    categoryList = ArrayList()
                                    categories.forEach { category ->

                                        if (categoryIds.contains(category.id))
                                            // Names are deduplicated across all rooms in the page,
                                            // in first-seen order, and null names are skipped.
                                            category.name?.let { if (!list.contains(it)) list.add(it) }
                                        // The string is rebuilt after every category, so after the
                                        // loop it holds every matched name.
                                        if (list.isNotEmpty())
                                            categoryFilterStr = list.joinToString(", ")

                                        // The room keeps all its categories here, not just the
                                        // ones that matched the filter.
                                        categoryList?.add(CategoryItem(category.id, category.name))
                                    }
                                }
                                //populate tags list
                                var tagList: ArrayList<TagItem>? = null
                                liveItem.tagLive?.let { tagLive ->
                                    tagList = ArrayList()

                                    tagLive.forEach { tag ->
                                        tagList!!.add(TagItem(tag?.name))
                                    }
                                }
                                serviceItems.add(
                                    LiveRecyclerViewItem(
                                        liveItem.id.toString(),
                                        liveItem.title,
                                        liveItem.coverImageUrl,
                                        liveItem.description,
                                        liveItem.currentListeners,
                                        UserItem(
                                            liveItem.user?.uid,
                                            liveItem.user?.displayName,
                                            liveItem.user?.profileImageUrl
                                        ),
                                        categoryList,
                                        tagList,
                                        StrFormatter.dateDuration(liveItem.createdAt, Calendar.getInstance().time),
                                        StrFormatter.dateDuration(liveItem.endedAt, Calendar.getInstance().time)
                                    )
                                )
                            }
                            adapterItems.addAll(serviceItems)
                            // Inside this branch refresh is true, so a short non-empty page always
                            // gets the footer and an empty page gets EmptyViewItem.
                            if (serviceItems.size < itemsPerPage) {
                                if (refresh && serviceItems.isEmpty()) {
                                    adapterItems.add(EmptyViewItem())
                                } else if (refresh || liveList.value?.contains(footerItem) == false){
                                    adapterItems.add(footerItem)
                                }
                                hasNextPage = false
                            } else {
                                nextPage++
                            }
                            // The header is inserted at index 0 after the footer or empty marker
                            // is added, so it always comes first.
                            headerItem.title = categoryFilterStr
                            adapterItems.add(0, headerItem)
                            // As in the unfiltered refresh, this replaces the whole list.
                            liveList.postValue(adapterItems)
                            isLoading = false
                        }

                        override fun onFailure(e: PillowException) {
                            isLoading = false
                        }
                    })
            } else {
                // The append branch adds no header, and it leaves the existing header's title as
                // the last refresh set it.
                transactionService.getLiveRooms(itemsPerPage, nextPage * itemsPerPage, categoryIds,
                    type = "general", myUid = AuthService.myUID,
                    callback = object : PillowCallback<List<LiveItem>>() {
                        override fun onResponse(response: PillowResponse<List<LiveItem>>) {
                            val adapterItems = java.util.ArrayList<BaseRecyclerViewItem>()
                            val serviceItems = java.util.ArrayList<BaseRecyclerViewItem>()
                            for (liveItem in response.data as List<LiveItem>) {
                                //populate category list
                                var categoryList: java.util.ArrayList<CategoryItem>? = null
                                liveItem.categories?.let { categories ->
                                    categoryList = java.util.ArrayList<CategoryItem>()
                                    categories.forEach {
                                        categoryList?.add(CategoryItem(it.id, it.name))
                                    }
                                }
                                //populate tags list
                                var tagList: java.util.ArrayList<TagItem>? = null
                                liveItem.tagLive?.let { tagLive ->
                                    tagList = java.util.ArrayList<TagItem>()
                                    tagLive.forEach { tag ->
                                        tagList!!.add(TagItem(tag?.name))
                                    }
                                }
                                serviceItems.add(
                                    LiveRecyclerViewItem(
                                        liveItem.id.toString(),
                                        liveItem.title,
                                        liveItem.coverImageUrl,
                                        liveItem.description,
                                        liveItem.currentListeners,
                                        UserItem(
                                            liveItem.user?.uid,
                                            liveItem.user?.displayName,
                                            liveItem.user?.profileImageUrl
                                        ),
                                        categoryList,
                                        tagList,
                                        StrFormatter.dateDuration(liveItem.createdAt, Calendar.getInstance().time),
                                        StrFormatter.dateDuration(liveItem.endedAt, Calendar.getInstance().time)
                                    )
                                )
                            }
                            adapterItems.addAll(serviceItems)
                            // A short page here ends paging; the footer is added only when the
                            // held list does not already contain it.
                            if (serviceItems.size < itemsPerPage) {
                                if (refresh && serviceItems.isEmpty()) {
                                    adapterItems.add(EmptyViewItem())
                                } else if (liveList.value?.contains(footerItem) == false) {
                                    adapterItems.add(footerItem)
                                }
                                hasNextPage = false
                            } else {
                                nextPage++
                            }
                            // The held list is mutated in place and reposted; with no value held,
                            // nothing is appended and null is posted.
                            liveList.value?.addAll(adapterItems)
                            liveList.postValue(liveList.value)
                            isLoading = false
                        }

                        // Paging state is left unchanged, so retrying requests the same offset.
                        override fun onFailure(e: PillowException) {
                            isLoading = false
                        }
                    })
            }
        }
    }

}
