/*
 * Fetches a podcast's info and its top-spender ranking from an IPodcastApiService for the id in
 * castId, and publishes each result through LiveData. castId must be set before loadCastInfo or
 * getCastTopSpenders is called; while it is null, both return without making a request. The
 * spender response becomes a recycler list: one HeaderItem holding the first three spenders, then
 * one SpenderItem per later spender numbered by rank, then a FooterItem. Results are published
 * with postValue, so the callbacks may run on any thread.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.math.BigInteger

import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.podcast.IPodcastApiService
import lorleno.api_service.service.podcast.PodcastApiService
import lorleno.cast.model.FooterItem
import lorleno.cast.model.HeaderItem
import lorleno.cast.model.SpenderItem
import lorleno.ui_components.base.BaseRecyclerViewItem

import timber.log.Timber

class PodcastTopSpenderViewModel @JvmOverloads constructor(
    var podcastService: IPodcastApiService = PodcastApiService()
) : ViewModel() {
    /**
     * Both load methods read this id when they are called, so it must be assigned first.
     */
    var castId: BigInteger? = null
    /**
     * The lazy delegate creates the LiveData on first access, whether an observer or a response
     * touches it first.
     */
    val castItem: MutableLiveData<PodcastItem> by lazy {
        MutableLiveData<PodcastItem>()
    }

    val topSpenderList: MutableLiveData<ArrayList<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<ArrayList<BaseRecyclerViewItem>>()
    }

    fun loadCastInfo(){
        castId?.let { id ->
            podcastService.getPodcastInfo(
                id,
                object : PillowCallback<PodcastItem>(){
                    override fun onResponse(response: PillowResponse<PodcastItem>) {
                        // response.data is posted unchanged, and postValue may be called from a
                        // background thread.
                        castItem.postValue(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                        // Only the cause is logged, and castItem keeps whatever value it last
                        // held.
                        Timber.e(e.cause)
                    }
                }
            )
        }
    }
    fun getCastTopSpenders(){
        castId?.let {id ->
            podcastService.getPodcastTopSpenders(
                id,
                object : PillowCallback<List<UserInfo>>(){
                    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                        // A new list is built on every response, so observers never see a list
                        // that is being changed in place.
                        val list: ArrayList<BaseRecyclerViewItem> = arrayListOf()
                        val headerItem = HeaderItem()
                        // The header is always added, even with fewer than three spenders; slots
                        // for missing ranks stay unset, and empty data yields only header and
                        // footer.
                        list.add(headerItem)
                        // The top three spenders fill the header; the rest follow as list items.
                        response.data.forEachIndexed { index: Int, item: UserInfo ->
                            val rank = index + 1
                            // With five spenders, indices 0 to 2 fill header slots 1 to 3, and
                            // indices 3 and 4 become SpenderItems numbered 4 and 5.
                            if(index < 3){
                                when (index){
                                    0 -> headerItem.apply {
                                        profileImageURL1 = item.profileImageUrl
                                        displayName1 = item.displayName
                                        tagName1 = item.tagName
                                        uid1 = item.uid
                                        totalSpend1 = item.totalSpending
                                        badgeImageUrl1 = item.agency?.badgeUrl
                                        frameImageUrl1 = item.topFrame?.imageUrl
                                    }
                                    1 -> headerItem.apply {
                                        profileImageURL2 = item.profileImageUrl
                                        displayName2 = item.displayName
                                        tagName2 = item.tagName
                                        uid2 = item.uid
                                        totalSpend2 = item.totalSpending
                                        badgeImageUrl2 = item.agency?.badgeUrl
                                        frameImageUrl2 = item.topFrame?.imageUrl
                                    }
                                    2 -> headerItem.apply {
                                        profileImageURL3 = item.profileImageUrl
                                        displayName3 = item.displayName
                                        tagName3 = item.tagName
                                        uid3 = item.uid
                                        totalSpend3 = item.totalSpending
                                        badgeImageUrl3 = item.agency?.badgeUrl
                                        frameImageUrl3 = item.topFrame?.imageUrl
                                    }
                                }
                            } else {
                                // List rows carry no frame image; only the three header slots use
                                // topFrame.
                                val spender = SpenderItem(
                                    number = rank,
                                    profileImageURL = item.profileImageUrl,
                                    displayName = item.displayName,
                                    tagName = item.tagName,
                                    uid = item.uid,
                                    totalSpend = item.totalSpending,
                                    badgeImageUrl = item.agency?.badgeUrl
                                )
                                list.add(spender)
                            }
                        }
                        list.add(FooterItem())
                        topSpenderList.postValue(list)
                    }

                    // A failure is ignored, so topSpenderList keeps its last posted list.
                    override fun onFailure(e: PillowException) {
                    }
                }
            )
        }
    }
}
