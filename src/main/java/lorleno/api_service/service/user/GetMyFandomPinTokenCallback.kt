/*
 * Waits for an auth token, then runs the given fandom pin query on an authenticated client.
 * GetMyFandomPinResponseCallback routes the results to the two supplied callbacks.
 */
package lorleno.api_service.service.user

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetMyFandomPinQuery
import lorleno.graphql.GqlClientBuilder
import com.apollographql.apollo.api.Query

class GetMyFandomPinTokenCallback(
    private val withCache: Boolean,
    private val query: Query<GetMyFandomPinQuery.Data, GetMyFandomPinQuery.Data, *>,
    private val callback: PillowCallback<Any>,
    private val responseCallback: PillowCallback<Any>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // A null token skips the query and reports "Null Token" to callback with a
        // NullPointerException cause.
        response?.let {
            // withCache true uses getAuthClient; false uses getAuthClientWithOutCache.
            val client =
                if (withCache) {
                    GqlClientBuilder.getAuthClient(it)
                } else {
                    GqlClientBuilder.getAuthClientWithOutCache(it)
                }
            client.query(query).enqueue(GetMyFandomPinResponseCallback(callback, responseCallback))
        } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        // The failure is recorded to Crashlytics first, and then only its cause is attached to the
        // PillowException sent to callback.
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
