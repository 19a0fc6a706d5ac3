/*
 * Waits for the user token, then sends the gang history query with it and hands the Apollo result
 * to GangHistoryApolloCallback, which uses the same callback. withCache picks the cached or
 * uncached auth client. A null token or an auth failure ends at callback.onFailure and no query is
 * sent.
 */
package lorleno.api_service.service.gang

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetGangHistoryQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Waits for a user token, then runs the gang history query and passes the result to
 * GangHistoryApolloCallback.
 */
internal class GangHistoryAuthCallback(
    private val withCache: Boolean,
    private val query: GetGangHistoryQuery,
    private val callback: PillowCallback<List<UserInfo>>
) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            (if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)).query(
                query
            )
                .enqueue(GangHistoryApolloCallback(callback))
        } else {
            // No cause is attached, so callers must handle a null cause.
            callback.onFailure(PillowException("User token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Crashlytics records the AuthException itself, but only its cause is passed on, and that
        // cause may be null.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
