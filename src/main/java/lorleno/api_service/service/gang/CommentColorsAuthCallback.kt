/*
 * Receives the user token for the comment colors request and then runs the query with a client
 * built from that token. It hands Apollo's result to CommentColorsApolloCallback. A null token or
 * an auth failure ends the request through callback.
 */
package lorleno.api_service.service.gang

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CommentColor
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetLiveCommentColorsQuery
import lorleno.graphql.GqlClientBuilder

internal class CommentColorsAuthCallback(
    private val withCache: Boolean,
    private val query: GetLiveCommentColorsQuery,
    private val callback: PillowCallback<List<CommentColor>>,
    private val responseCallback: PillowCallback<List<CommentColor>>
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // withCache picks between the caching and the non-caching authenticated client, and both
        // are built from this token string.
        if (response != null) {
            (if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)).query(
                query
            )
                .enqueue(CommentColorsApolloCallback(callback, responseCallback))
        } else {
            callback.onFailure(PillowException("No user token available", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The auth exception is logged in full, but the PillowException keeps only its cause.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
