/*
 * Turns an auth-token result into the video-rooms GraphQL query. With a token it builds an
 * authenticated client, enqueues the query and lets VideoRoomsCallback report to the same two
 * PillowCallbacks; without one, failureCallback is told at once.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetVideoRoomsQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.LiveItem

class VideoRoomsAuthCallback(
    val withCache: Boolean,
    val query: Query<GetVideoRoomsQuery.Data, GetVideoRoomsQuery.Data, *>,
    val failureCallback: PillowCallback<List<LiveItem>>,
    val responseCallback: PillowCallback<List<LiveItem>>
): AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // If the token is null, no query is sent and failureCallback is told.
        if (response != null) {
            (if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response))
                .query(query)
                .enqueue(VideoRoomsCallback(failureCallback, responseCallback))
        } else {
            failureCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        // The auth error is recorded in Crashlytics as a non-fatal before it is forwarded.
        FirebaseCrashlytics.getInstance().recordException(e)
        // The forwarded cause is e.cause, not e, so it is null when the AuthException has none.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
