/*
 * Connects token retrieval to the user podcasts query. With a non-null token it builds a cached or
 * uncached authenticated client and enqueues the query with GetUserPodcastsNestedCallback. The
 * same failure callback, success callback and userApiService pass unchanged to that callback. A
 * null token or an auth error goes straight to the failure callback, and no request is sent.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetUserPodcastQuery
import lorleno.graphql.GqlClientBuilder

/**
 * userApiService is not used here; it is only passed on so the nested callback can map the
 * podcasts.
 */
class GetUserPodcastsAuthCallback(
    private val withCache: Boolean,
    private val query: Query<GetUserPodcastQuery.Data, GetUserPodcastQuery.Data, *>,
    private val failureCallback: PillowCallback<Any>,
    private val successCallback: PillowCallback<Any>,
    private val userApiService: UserApiService
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // A null token ends here, with no query; the failure callback is told.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        // response is known to be non-null at this point because of the early return above.
        response.let {
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(response)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(response)
            }

            // enqueue hands off immediately; the mapped list reaches successCallback later through
            // the nested callback.
            client
                .query(query)
                .enqueue(GetUserPodcastsNestedCallback(failureCallback, successCallback, userApiService))
        }
    }

    override fun onFailure(exception: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        // The message comes from the AuthException but the cause is its inner cause, so the
        // AuthException itself is left out of the chain.
        failureCallback.onFailure(PillowException(exception.message, exception.cause))
    }
}
