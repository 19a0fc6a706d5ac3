/*
 * Runs the same token-then-subscribe flow for a room's total coin count, keyed by uid, and reports
 * one Int per pushed event. It uses its own counter (roomCoinRequest) and its own stored call
 * (roomCoinSubscriptionCall) on the shared LiveApiService, separate from the live-room ones, so a
 * newer instance supersedes older ones and cancels the previous coin subscription.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.RoomTotalCoinSubscription

class LiveTotalCoinAuthCallback(
    private val callback: PillowSubscriptionCallback<Int>,
    private val baseUrl: String?,
    private val service: LiveApiService,
    private val uid: String
) : AuthCallback<String>() {
    /**
     * Same numbering scheme as the room-info callback, but on a separate counter, so coin and room
     * requests never invalidate each other.
     */
    private val request = ++service.roomCoinRequest

    override fun onResponse(response: String?) {
        // Stale tokens are dropped silently, so only the most recently created coin callback
        // subscribes.
        if (request != service.roomCoinRequest) return
        response?.let { token ->
            GqlClientBuilder.getSubscriptionClient(token, baseUrl).let { client ->
                service.roomCoinSubscriptionCall?.cancel()
                // The previous coin subscription is cancelled just above before this call replaces
                // it on the service.
                service.roomCoinSubscriptionCall = client.subscribe(
                    RoomTotalCoinSubscription.builder()
                        .uid(uid)
                        .build()
                )
                service.roomCoinSubscriptionCall?.execute(object :
                    ApolloSubscriptionCall.Callback<RoomTotalCoinSubscription.Data> {
                    override fun onFailure(e: ApolloException) {
                        callback.onFailure(PillowException(e.message, e.cause))
                    }

                    override fun onResponse(response: Response<RoomTotalCoinSubscription.Data>) {
                        // Starts at 0, so an event with null data reports 0 instead of a failure,
                        // unlike the room-info mapping.
                        var totalCoin = 0
                        // map is used only for its side effect: each row overwrites totalCoin, so
                        // the last row wins. Rows of 5 then 12 give 12, and a last row with a null
                        // total gives 0.
                        response.data?.room_total_coins()?.map {
                            totalCoin =  it.total_coins()?.toInt() ?: 0
                        }
                        callback.onResponse(totalCoin)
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
                })
            }
        } ?: run {
            callback.onFailure(
                PillowException(
                    message = "User token is null or blank",
                    cause = Throwable("User token is null or blank")
                )
            )
        }
    }

    /**
     * The auth failure is wrapped with the AuthException as its cause; no request-number check
     * applies here.
     */
    override fun onFailure(e: AuthException) {
        callback.onFailure(
            PillowException(
                message = e.message,
                cause = e
            )
        )
    }
}
