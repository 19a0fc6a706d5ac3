/*
 * Fetches the rank list after authentication. Once a token is received, an Apollo client with or
 * without cache is built for it. The query is then enqueued with a RankListApolloCallback that
 * reuses the same error and response callbacks. A null token or an auth failure ends at
 * errorCallback instead.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetRankListQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.UserRank

class RankListAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetRankListQuery.Data, *>,
    private val errorCallback: PillowCallback<List<UserRank>>,
    private val responseCallback: PillowCallback<List<UserRank>>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // The elvis branch runs only for a null token, since also returns its non-null receiver.
        response?.also { token ->
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(token)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(token)
            }
            // The result arrives later, on the Apollo callback, not within this method.
            client.query(query).enqueue(RankListApolloCallback(errorCallback, responseCallback))
        } ?: errorCallback.onFailure(PillowException("Null Token", NullPointerException()))


    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the message and the cause of the AuthException reach the caller, and the cause may
        // be null.
        errorCallback.onFailure(PillowException(e.message, e.cause))
    }
}
