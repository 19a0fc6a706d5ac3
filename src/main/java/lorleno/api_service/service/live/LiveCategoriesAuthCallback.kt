/*
 * Runs the live categories query once the auth step delivers a user id. withCache picks between
 * the cached and uncached authenticated client for that id. The query is enqueued with a
 * LiveCategoriesApolloCallback sharing the caller's two callbacks, so the result and later query
 * errors come back through them. Auth errors are logged to Crashlytics and forwarded.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetLiveCategoriesQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.ContentCategoryItem

class LiveCategoriesAuthCallback(
    private val withCache: Boolean,
    private val query: Query<GetLiveCategoriesQuery.Data, GetLiveCategoriesQuery.Data, Operation.Variables>,
    private val failureCallback: PillowCallback<List<ContentCategoryItem?>?>,
    private val responseCallback: PillowCallback<List<ContentCategoryItem?>?>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // A null id enqueues nothing and is reported to the failure callback.
        if (response == null) {
            // The "No user id" failure has no cause exception and skips Crashlytics, unlike auth
            // errors handled in onFailure.
            failureCallback.onFailure(PillowException("No user id", null))
            return
        }
        response.let { userId ->
            (if (withCache) GqlClientBuilder.getAuthClient(userId)
            else GqlClientBuilder.getAuthClientWithOutCache(userId)).query(query)
                .enqueue(LiveCategoriesApolloCallback(failureCallback, responseCallback))
        }
    }

    override fun onFailure(authException: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(authException)
        // The forwarded cause is the AuthException's own cause, so the AuthException object itself
        // is kept only in the Crashlytics record.
        failureCallback.onFailure(PillowException(authException.message, authException.cause))
    }
}
