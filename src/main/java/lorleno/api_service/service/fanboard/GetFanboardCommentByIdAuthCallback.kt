/*
 * Receives an auth token and uses it to fetch one fanboard comment by id. onResponse picks a
 * GraphQL client by withCache and enqueues query with GetFanboardCommentByIdApolloCallback. An
 * auth failure is recorded in Crashlytics and forwarded to failureCallback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Query
import lorleno.graphql.GetFanboardCommentByIdQuery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class GetFanboardCommentByIdAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetFanboardCommentByIdQuery.Data, *>,
     private val failureCallback: PillowCallback<Any?>,
    private val responseCallback: PillowCallback<Any?>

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

        gqlClient.query(query).enqueue(
            GetFanboardCommentByIdApolloCallback(
                failureCallback,
                responseCallback
            )
        )
    }

    override fun onFailure(t: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(t)
        // The PillowException keeps t.cause, not t itself.
        val e = PillowException(t.message, t.cause)
        failureCallback.onFailure(e)
    }
}
