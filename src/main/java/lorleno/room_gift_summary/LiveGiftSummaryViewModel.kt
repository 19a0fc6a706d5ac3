/*
 * Builds the row list for a live room's gift summary screen from a server push feed.
 * getLiveRoomDetail can first fetch room info to fill the header row, then calls
 * subscriptToLiveGift. Each pushed list of gift summaries is turned into a fresh list of rows and
 * posted to recyclerList. requestGeneration is shared by the room-info callback and
 * unSubscription, so a room-info reply that arrives late never opens a subscription. liveId must
 * be set before either call.
 */
package lorleno.room_gift_summary

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.GiftSummary
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.api_service.service.live.ILiveApiService
import lorleno.api_service.service.live.LiveApiService
import lorleno.configs.getSubscriptionUrl
import lorleno.configs.pref
import lorleno.room_gift_summary.model.FooterItem
import lorleno.room_gift_summary.model.GiftSummaryItem
import lorleno.room_gift_summary.model.LiveInfoItem
import lorleno.room_gift_summary.model.SummaryItem
import lorleno.room_gift_summary.model.SummarySmallItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

class LiveGiftSummaryViewModel(
        var liveService: ILiveApiService = LiveApiService()
) : ViewModel() {

    /**
     * Room id sent to both service calls; it stays -1 unless the caller assigns it.
     */
    var liveId = "-1".toBigInteger()
    val recyclerList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData()
    }

    /**
     * Header row put at the top of every posted list when headers are shown; it keeps null fields
     * if the room-info request fails.
     */
    var liveInfoItem = LiveInfoItem()

    /**
     * Raised on each header request and on unsubscription; a callback that holds an older value
     * ignores its result.
     */
    private var requestGeneration = 0

    fun getLiveRoomDetail(context: Context, isShowHeader: Boolean = true) {
        if (isShowHeader) {
            // Example: a request captures 1, then unSubscription raises the counter to 2, so the
            // late reply sees 1 != 2 and returns without subscribing.
            val generation = ++requestGeneration
            liveService.getLiveInfo(liveId, object : PillowCallback<LiveRoomInfo>() {
                override fun onResponse(response: PillowResponse<LiveRoomInfo>) {
                    if (generation != requestGeneration) return
                    liveInfoItem = LiveInfoItem(
                            coverPhotoUrl = response.data.coverImageUrl,
                            title = response.data.title,
                            displayName = response.data.user?.displayName ?: ""
                    )
                    subscriptToLiveGift(context, isShowHeader)
                }

                override fun onFailure(e: PillowException) {
                    // A failed room-info request still subscribes, so the gifts show under a
                    // header with no room details.
                    if (generation != requestGeneration) return
                    subscriptToLiveGift(context, isShowHeader)
                }
            })
        } else {
            subscriptToLiveGift(context, isShowHeader)
        }

    }

    fun subscriptToLiveGift(context: Context, isShowHeader: Boolean = true) {
        // The subscription endpoint comes from the preferences reached through the context.
        val subscriptionUrl = context.pref().getSubscriptionUrl()
        liveService.subscriptionLiveGiftSummary(
                liveId,
                subscriptionUrl,
                object : PillowSubscriptionCallback<List<GiftSummary>>() {
                    override fun onConnected() {

                    }

                    // Each push rebuilds the whole row list instead of merging it into the
                    // previous one.
                    override fun onResponse(response: List<GiftSummary>) {
                        val itemList = mutableListOf<BaseRecyclerViewItem>()
                        var sumValue = 0.0

                        response.forEach {
                            // The total adds each gift's value, not its amount, and a null value
                            // counts as 0.
                            sumValue += it.value ?: 0.0
                            itemList.add(
                                    GiftSummaryItem(
                                            it.name,
                                            it.image_url,
                                            it.amount,
                                            it.exchange_rate,
                                            it.gift_id
                                    )
                            )
                        }

                        // Both inserts go to index 0, so the second lands first, giving [live
                        // info, summary, gifts..., footer], or [small summary, gifts..., footer]
                        // without a header.
                        if (isShowHeader) {
                            itemList.add(0, SummaryItem(amount = StrFormatter.decimal(sumValue)))
                            itemList.add(0, liveInfoItem)
                        } else {
                            itemList.add(0, SummarySmallItem(amount = StrFormatter.decimal(sumValue)))
                        }

                        itemList.add(
                                FooterItem()
                        )
                        // postValue may be called from any thread, so the thread the callback runs
                        // on does not matter.
                        recyclerList.postValue(itemList)
                    }

                    override fun onCompleted() {
                    }

                    override fun onFailure(e: PillowException) {

                    }

                    override fun onTerminated() {

                    }
                }
        )
    }

    /**
     * Raising the generation makes a pending room-info reply return without starting a new
     * subscription.
     */
    fun unSubscription() {
        requestGeneration++
        liveService.unsubscriptionLiveGiftSummary()
    }


}
