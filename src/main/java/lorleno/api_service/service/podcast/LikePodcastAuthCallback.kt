/*
 * Turns a fetched user token into an authenticated like-podcast mutation. The result goes through
 * LikePodcastCallback to the same listener. A null token or an auth failure ends at the listener's
 * onFailure instead.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LikePodcastMutation

class LikePodcastAuthCallback(
        private val callback: PillowCallback<AvailableLikesItem>,
        private val id: BigInteger
) :
        AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response == null) {
            // Without a token no request is built or sent.
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        } else {
            GqlClientBuilder.getAuthClient(response)
                    .mutate(LikePodcastMutation.builder().podcast_id(id).build())
                    .enqueue(LikePodcastCallback(callback))
        }
    }

    override fun onFailure(e: AuthException) {
        // Unlike the Apollo callbacks, this keeps the AuthException itself as the cause.
        callback.onFailure(PillowException(e.message, e))
    }
}
