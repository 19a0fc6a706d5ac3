/*
 * Waits for the user token, then runs the gang color query on an authenticated client and lets
 * GangColorApolloCallback parse the result. A missing token or an auth failure is reported to
 * callback without running the query.
 */
package lorleno.api_service.service.gang

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CommentColor
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetMyGangColorQuery
import lorleno.graphql.GqlClientBuilder

internal class GangColorAuthCallback(
    private val withCache: Boolean,
    private val query: GetMyGangColorQuery,
    private val callback: PillowCallback<CommentColor>,
    private val service: GangApiService,
    private val responseCallback: PillowCallback<CommentColor>
) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        // A null token means no query is sent at all, and the failure carries no cause.
        if (response != null) {
            (if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)).query(
                query
            )
                .enqueue(GangColorApolloCallback(callback, service, responseCallback))
        } else {
            callback.onFailure(PillowException("User token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the cause of the auth exception is wrapped, while Crashlytics records the whole
        // exception.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
