/*
 * Runs the creator banner query once the auth step delivers a user id. onResponse picks a cached
 * or uncached authenticated client by withCache and enqueues the query. It attaches a
 * CreatorBannerApolloCallback holding the same two callbacks, so the final result and any later
 * errors reach the caller through one pair. Auth errors are logged to Crashlytics and forwarded.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCreatorBannerQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.CreatorBannerItem

class CreatorBannerAuthCallback(
    private val withCache: Boolean,
    private val query: Query<GetCreatorBannerQuery.Data, GetCreatorBannerQuery.Data, Operation.Variables>,
    private val failureCallback: PillowCallback<CreatorBannerItem?>,
    private val responseCallback: PillowCallback<CreatorBannerItem?>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // A null id enqueues nothing and is reported to the failure callback.
        response?.let { userId ->
            (if (withCache) GqlClientBuilder.getAuthClient(userId)
            else GqlClientBuilder.getAuthClientWithOutCache(userId)).query(query)
                .enqueue(CreatorBannerApolloCallback(failureCallback, responseCallback))
        } ?: failureCallback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the AuthException's cause is wrapped, not the AuthException itself, so the failure
        // callback gets a null cause when the auth error has none.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
