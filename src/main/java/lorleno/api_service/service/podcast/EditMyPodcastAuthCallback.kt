/*
 * Sends a podcast update once a token is available. The constructor holds every value to write,
 * and onResponse builds UpdatePodcastMutation from them and runs it on an authenticated client.
 * EditMyPodcastApolloCallback then reports the updated id to the same callback. A null token and
 * an auth failure both end at callback.onFailure instead.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.UpdatePodcastMutation

class EditMyPodcastAuthCallback constructor(
    private val callback: PillowCallback<BigInteger>,
    private val podcastId: BigInteger,
    private val name: String,
    private val description: String,
    private val coverImageURL: String,
    private val categoryId: Int,
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            // The builder receives all five constructor values as given; none of them is optional
            // at this step.
            val query = UpdatePodcastMutation.builder()
                .id(podcastId)
                .name(name)
                .description(description)
                .cover_image_url(coverImageURL)
                .category_id(categoryId)
                .build()
            GqlClientBuilder.getAuthClient(response).mutate(query)
                .enqueue(EditMyPodcastApolloCallback(callback))
        } else {
            // Reached only when the token is null. The message and the cause Throwable carry the
            // same text.
            val errorMessage = "User token is null or blank"
            callback.onFailure(PillowException(errorMessage, Throwable(errorMessage)))
        }
    }

    override fun onFailure(e: AuthException) {
        // Unlike the null-token branch, the cause here is the AuthException itself, so its stack
        // trace is kept.
        callback.onFailure(PillowException(e.message, e))
    }
}
