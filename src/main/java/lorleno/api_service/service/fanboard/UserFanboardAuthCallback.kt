/*
 * Runs the user fanboard query once an auth token is available. The token selects an authenticated
 * Apollo client, cached or uncached according to withCache, and the stored query is enqueued.
 * UserFanboardCallback then turns the reply into FanboardItem objects for responseCallback. A
 * missing token or an AuthException goes straight to failureCallback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetUserFanboardWithUnpublishedQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.FanboardItem

class UserFanboardAuthCallback : AuthCallback<String?> {
    /**
     * This is set once at construction, so every token delivered to this instance gets the same
     * client choice.
     */
    private val withCache: Boolean
    private val query: Query<*, GetUserFanboardWithUnpublishedQuery.Data, *>
    private val failureCallback: PillowCallback<List<FanboardItem>>
    private val responseCallback: PillowCallback<List<FanboardItem>>

    internal constructor(
        withCache: Boolean,
        query: Query<*, GetUserFanboardWithUnpublishedQuery.Data, *>,
        failureCallback: PillowCallback<List<FanboardItem>>,
        responseCallback: PillowCallback<List<FanboardItem>>
    ) {
        this.withCache = withCache
        this.query = query
        this.failureCallback = failureCallback
        this.responseCallback = responseCallback
    }

    override fun onResponse(response: String?) {
        if (response != null) {
            // withCache only chooses which client builder is used. Both branches hand the result
            // to the same UserFanboardCallback.
            if (withCache) GqlClientBuilder.getAuthClient(response)
                .query(query)
                .enqueue(UserFanboardCallback(failureCallback, responseCallback)) else GqlClientBuilder.getAuthClientWithOutCache(
                response
            ).query(query).enqueue(UserFanboardCallback(failureCallback, responseCallback))
        } else {
            // No query is sent, the failure carries a null cause, and nothing is recorded to
            // Crashlytics.
            failureCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The PillowException takes e.cause rather than e, so the AuthException wrapper itself is
        // not passed on.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
