/*
 * Once the token arrives, runs the stored GetBlockedUsersQuery through an authenticated client and
 * passes its result to GetBlockedUsersAuthResponseCallback.
 */
package lorleno.api_service.service.user

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetBlockedUsersQuery
import lorleno.graphql.GqlClientBuilder

/**
 * withCache true selects getAuthClient and false selects getAuthClientWithOutCache; the only shown
 * caller passes true.
 */
internal class GetBlockedUsersAuthCallback(
    private val withCache:Boolean,
    private val query: GetBlockedUsersQuery,
    private val failureCallback: PillowCallback<List<BlockedUser>>,
    private val responseCallback: PillowCallback<List<BlockedUser>>
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // A null token skips the query and reports "Null Token" with a NullPointerException cause,
        // whereas the blocked-me variant passes a null cause.
        if (response != null) {
            (if (withCache)
                GqlClientBuilder.getAuthClient(response)
            else
                GqlClientBuilder.getAuthClientWithOutCache(response)).query(query)
                .enqueue(GetBlockedUsersAuthResponseCallback(failureCallback, responseCallback))
        } else failureCallback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Crashlytics gets the whole AuthException, while the caller gets only its message and
        // cause.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }

}
