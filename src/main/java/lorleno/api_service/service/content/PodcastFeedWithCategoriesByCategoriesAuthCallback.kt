/*
 * Waits for a user token, then passes a client from getAuthClient and the query to
 * ContentApiService.loadPodcastFeedWithCategoriesByCategories. The callback is typed for a single
 * PodcastWithCategoriesItem, not a list. A missing token or an auth error is reported to callback
 * directly.
 */
package lorleno.api_service.service.content

import lorleno.api_service.model.PodcastWithCategoriesItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetPodcastsFeedWithCategoriesByCategoriesQuery
import lorleno.graphql.GqlClientBuilder

internal class PodcastFeedWithCategoriesByCategoriesAuthCallback(
        private val callback: PillowCallback<PodcastWithCategoriesItem>,
        private val service: ContentApiService,
        private val query: GetPodcastsFeedWithCategoriesByCategoriesQuery
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        val userToken = response
        if (userToken != null) {
            service.loadPodcastFeedWithCategoriesByCategories(
                    apolloClient = GqlClientBuilder.getAuthClient(userToken),
                    query = query,
                    callback = callback
            )
        } else {
            // Only null is checked, so any non-null token, even an empty one, reaches the service.
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        }
    }

    override fun onFailure(e: AuthException) {
        // The AuthException is wrapped as the cause, without a Crashlytics record.
        callback.onFailure(PillowException(e.message, e))
    }
}
