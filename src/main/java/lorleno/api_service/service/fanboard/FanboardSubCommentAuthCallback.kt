/*
 * Waits for an auth token, then builds an authenticated GraphQL client and enqueues the
 * sub-comment query on it. Result handling is left to a FanboardSubCommentApolloCallback that
 * receives both callbacks. withCache picks the caching or non-caching client, and an auth failure
 * is reported to failureCallback without any query being sent.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetFanboardSubCommentQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.FanboardCommentItem

class FanboardSubCommentAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetFanboardSubCommentQuery.Data, *>,
    private val failureCallback: PillowCallback<List<FanboardCommentItem>>,
    private val responseCallback: PillowCallback<List<FanboardCommentItem>>,
) : AuthCallback<String>() {

    /**
     * If the token is null, no query is sent and failureCallback is told.
     */
    override fun onResponse(response: String?) {
        // The query is only sent once a token is available
        response?.let {
            // true uses getAuthClient and false uses getAuthClientWithOutCache. Either way the
            // client is built from the token delivered to this call.
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(it)
            }
            // enqueue returns immediately, and the mapped list or the failure arrives later
            // through FanboardSubCommentApolloCallback.
            client.query(query).enqueue(FanboardSubCommentApolloCallback(failureCallback, responseCallback))
        } ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }

    /**
     * The AuthException is recorded whole, but only its cause is kept in the forwarded
     * PillowException, which may therefore carry a null cause.
     */
    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e.cause)
        failureCallback.onFailure(exception)
    }
}
