/*
 * Waits for an auth token, then runs the live-rooms-by-categories GraphQL query with a client
 * bound to that token. The token arrives as the String in onResponse. The query's outcome goes to
 * a new AllTypeLiveRoomsByCategoriesCallback that holds the same two callbacks. Failures that
 * happen before the query runs, whether a null token or an auth error, reach only callback, never
 * resultCallback.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetLiveRoomsByCategoriesQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.LiveItem

class AllTypeLiveRoomsByCategoriesAuthCallback(
        private val withCache: Boolean,
        private val query: Query<*, GetLiveRoomsByCategoriesQuery.Data, *>,
        private val callback: PillowCallback<List<LiveItem>>,
        private val resultCallback: PillowCallback<List<LiveItem>>): AuthCallback<String>(){

    override fun onResponse(response: String?) {
        // A null token ends here and is reported to callback.
        response?.let {
            // When withCache is true, the client is the cached auth client, and when it is false,
            // the cache is bypassed; both use token it.
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(it)
            }
            client.query(query).enqueue(AllTypeLiveRoomsByCategoriesCallback(callback, resultCallback))
        } ?: callback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The AuthException is first logged to Crashlytics; callback then gets its message and
        // cause, not the exception itself.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
