/*
 * Gets a user token through the auth callback, then opens a GraphQL subscription for one live
 * room's gift summaries and forwards its events to the caller. Stale callbacks are dropped using a
 * counter on LiveApiService. Each instance takes a new number when it is built, and only the
 * newest one may go on. The running subscription call is stored on the service, so the next
 * instance can cancel it first. A null token or an auth failure reaches the caller as a
 * PillowException.
 */
package lorleno.api_service.service.live

import lorleno.api_service.model.GiftSummary
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GiftSummaryByLiveRoomSubscription
import lorleno.graphql.GqlClientBuilder
import java.math.BigInteger

class GiftSummaryAuthCallback(
    private val callback: PillowSubscriptionCallback<List<GiftSummary>>,
    private val baseUrl: String?,
    private val service: LiveApiService,
    private val liveId: BigInteger
) : AuthCallback<String>() {
    /**
     * Incrementing at construction makes every older instance stale. For example, if two instances
     * get 1 and 2, only the one holding 2 passes the check in onResponse.
     */
    private val request = ++service.liveGiftRequest

    override fun onResponse(response: String?) {
        // A superseded response returns silently, and the caller is never called back.
        if (request != service.liveGiftRequest) return
        if (response != null) {
            val subscriptionClient = GqlClientBuilder.getSubscriptionClient(response, baseUrl)
            // Cancel any running gift subscription before starting a new one
            service.liveGiftSubscriptionCall?.cancel()
            service.liveGiftSubscriptionCall =
                subscriptionClient
                    .subscribe(
                        GiftSummaryByLiveRoomSubscription.builder()
                            .live_id(liveId)
                            .build()
                    )

            // After execute the method returns early. If the stored call is null, control falls
            // through to the failure below with the same token message.
            service.liveGiftSubscriptionCall?.let {
                it.execute(GiftSummarySubscriptionCallback(callback))
                return
            }
        }
        callback.onFailure(
            PillowException(
                "User token is null or blank",
                Throwable("User token is null or blank")
            )
        )
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
