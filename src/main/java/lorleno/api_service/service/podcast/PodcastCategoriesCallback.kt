/*
 * Runs the podcast categories query once an auth token is ready. onResponse builds an
 * authenticated GraphQL client from the token and passes it, the query and the caller's callback
 * to PodcastApiService.loadPodcastCategories, which takes over from there. Token errors are sent
 * straight to callback.
 */
package lorleno.api_service.service.podcast

import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetPodcastCategoriesQuery
import lorleno.graphql.GqlClientBuilder

class PodcastCategoriesCallback(
    private val callback: PillowCallback<List<ContentCategoryItem>>,
    private val service: PodcastApiService,
    private val query: GetPodcastCategoriesQuery
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // A null token never reaches the service. The elvis branch fails callback instead.
        response?.let {
            service.loadPodcastCategories(
                apolloClient = GqlClientBuilder.getAuthClient(response),
                query = query,
                callback
            )
        } ?: callback.onFailure(PillowException(message = "User token is null or blank", Throwable("User token is null or blank")))
    }

    /**
     * The auth error is wrapped as the cause of a PillowException, so callers handle a single
     * error type.
     */
    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
