/*
 * Receives the result of an auth token request and, when a token arrives, runs the hot-lives
 * GraphQL query on a client built from that token. The query's outcome is handed to
 * HotLiveFeedResponseCallback. withCache picks between the cached and non-cached auth client. A
 * null token or an auth failure goes straight to failureCallback, so responseCallback is reached
 * only through the response callback.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.HotLive
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetHotLivesQuery
import lorleno.graphql.GqlClientBuilder

class HotLiveFeedAuthCallback(
    private val withCache: Boolean,
    private val query: Query<GetHotLivesQuery.Data, GetHotLivesQuery.Data, *>,
    private val failureCallback: PillowCallback<List<HotLive>>,
    private val responseCallback: PillowCallback<List<HotLive>>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // The let block ends in enqueue, which returns Unit, so the elvis branch runs only when
        // the token is null.
        response?.let {
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(it)
            }

            client.query(query).enqueue(
                HotLiveFeedResponseCallback(
                    failureCallback, responseCallback
                )
            )
        } ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the cause is forwarded, not the AuthException itself, so the callback sees the
        // message and the underlying cause.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
