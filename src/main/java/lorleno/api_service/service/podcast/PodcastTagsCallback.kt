/*
 * Starts the podcast tags load after authentication. The token from the auth layer is turned into
 * a GraphQL client, and PodcastApiService.loadPodcastTags delivers the list of tag strings to
 * callback. Missing tokens and auth errors fail callback here instead.
 */
package lorleno.api_service.service.podcast

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetPodcastTagsQuery
import lorleno.graphql.GqlClientBuilder

class PodcastTagsCallback(
    private val callback: PillowCallback<List<String>>,
    private val service: PodcastApiService,
    private val query: GetPodcastTagsQuery
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // Only null is checked here. Any non-null token, even an empty one, is used to build the
        // client.
        response?.let {
            service.loadPodcastTags(
                apolloClient = GqlClientBuilder.getAuthClient(response),
                query = query,
                callback
            )
        } ?: callback.onFailure(PillowException(message = "User token is null or blank", Throwable("User token is null or blank")))
    }

    /**
     * Forwards the auth error with the original exception attached as cause.
     */
    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
