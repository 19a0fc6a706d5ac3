/*
 * Bridges a token lookup to an authenticated user search. Once a token arrives, it builds a cached
 * or uncached client for it and enqueues the stored query with a SearchUsersAuthResponseCallback.
 * A failed lookup is logged to Crashlytics and reported to the caller as a PillowException.
 */
package lorleno.api_service.service.search

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.SearchUserItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SearchUserQuery

class SearchUsersAuthCallback (
    private val withCache: Boolean,
    private val apolloQuery: SearchUserQuery,
    private val failureCallback: PillowCallback<List<SearchUserItem>>,
    private val successCallback: PillowCallback<List<SearchUserItem>>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if(response == null) {
            // Without a token the request fails here, and the query is not sent.
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        // withCache chooses the client builder, and SearchApiService passes true.
        val client = if(withCache) {
            GqlClientBuilder.getAuthClient(response)
        } else {
            GqlClientBuilder.getAuthClientWithOutCache(response)
        }
        client
            .query(apolloQuery)
            .enqueue(
                SearchUsersAuthResponseCallback(
                    failureCallback, successCallback
                )
            )
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Crashlytics records the AuthException itself, while the caller receives only its message
        // and cause.
        val error = PillowException(e.message, e.cause)
        failureCallback.onFailure(error)
    }

}
