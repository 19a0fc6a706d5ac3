/*
 * Runs the like-live-room mutation once a token arrives. The token builds an authorized client,
 * the mutation is sent for liveId, and LikeLiveRoomApolloCallback handles the result
 * asynchronously. With a null token the mutation is never sent.
 */
package lorleno.api_service.service.live

import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LikeLiveRoomMutation
import java.math.BigInteger

class LikeLiveRoomAuthCallback(
    private val callback: PillowCallback<AvailableLikesItem>,
    private val liveId: BigInteger
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if (response != null) {
            GqlClientBuilder.getAuthClient(response)
                .mutate(
                    LikeLiveRoomMutation.builder()
                        .liveId(liveId)
                        .build()
                )
                .enqueue(LikeLiveRoomApolloCallback(callback))
        } else {
            callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    Throwable("User token is null or blank")
                )
            )
        }
    }

    override fun onFailure(e: AuthException) {
        // The whole AuthException is kept as the cause, not just its own cause.
        callback.onFailure(PillowException(e.message, e))
    }
}
