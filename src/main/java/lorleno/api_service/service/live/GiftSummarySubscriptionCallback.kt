/*
 * Adapts an Apollo subscription callback to the caller's PillowSubscriptionCallback. Each
 * response's gift_summary_detail rows are mapped into GiftSummary objects. Connection lifecycle
 * events are passed through unchanged.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.GiftSummary
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.graphql.GiftSummaryByLiveRoomSubscription

class GiftSummarySubscriptionCallback(
    private val callback: PillowSubscriptionCallback<List<GiftSummary>>
) : ApolloSubscriptionCall.Callback<GiftSummaryByLiveRoomSubscription.Data> {

    override fun onFailure(e: ApolloException) {
        // Only e.cause is wrapped, not e itself, so the Apollo exception passed to PillowException
        // may be null.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GiftSummaryByLiveRoomSubscription.Data>) {
        // Missing data or a null detail list gives an empty list. The caller then gets onResponse
        // with no items rather than a failure.
        val giftSummaries = response.data?.gift_summary_detail()
            ?.map {
                GiftSummary(
                    it.name(),
                    it.image_url(),
                    it.gift_id(),
                    it.exchange_rate(),
                    it.amount(),
                    it.value()
                )
            } ?: emptyList()
        callback.onResponse(giftSummaries)
    }

    override fun onConnected() {
        callback.onConnected()
    }

    override fun onTerminated() {
        callback.onTerminated()
    }

    override fun onCompleted() {
        callback.onCompleted()
    }
}
