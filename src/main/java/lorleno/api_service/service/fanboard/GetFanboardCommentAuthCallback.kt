/*
 * Receives an auth token and uses it to run a fanboard comment query. onResponse picks a GraphQL
 * client by withCache and enqueues query with GetFanboardCommentApolloCallback, passing on the
 * same two callbacks. An auth failure is recorded in Crashlytics and forwarded to failureCallback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Query
import lorleno.graphql.GetFanboardCommentQuery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.FanboardCommentItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class GetFanboardCommentAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetFanboardCommentQuery.Data, *>,
    private val failureCallback: PillowCallback<List<FanboardCommentItem>>,
    private val responseCallback: PillowCallback<List<FanboardCommentItem>>

) : AuthCallback<String>() {

    override fun onResponse(response: String?) {

        // A null token ends here and is reported to failureCallback.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }

        // When withCache is true, getAuthClient is used; when false, getAuthClientWithOutCache.
        // Both get the token.
        val gqlClient = if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)

        // The result arrives later on the Apollo callback, not on this method's return.
        gqlClient.query(query).enqueue(
            GetFanboardCommentApolloCallback(
                failureCallback,
                responseCallback
            )
        )
    }

    override fun onFailure(t: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(t)
        // Only t.cause is kept as the cause here, while the Apollo callbacks wrap the exception
        // itself.
        val e = PillowException(t.message, t.cause)
        failureCallback.onFailure(e)
    }
}
