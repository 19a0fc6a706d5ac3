/*
 * Receives an auth token and then sends the banners GraphQL query through a client bound to that
 * token. The result is handed to a BannersCallback created with the same two callbacks. A null
 * token or an AuthException ends the flow with no query sent, and either one is reported only to
 * callback, never to resultCallback.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetBannersQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.BannerItem

class BannersAuthCallback(
        private val withCache: Boolean,
        private val query: Query<*, GetBannersQuery.Data, *>,
        private val callback: PillowCallback<List<BannerItem>>,
        private val resultCallback: PillowCallback<List<BannerItem>>
        ) : AuthCallback<String>() {

   override fun onResponse(response: String?) {
        // A null token ends here and is reported to callback.
        response?.let {
            // When withCache is true, the cached auth client is used; when it is false,
            // GqlClientBuilder builds a client that skips the cache.
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(it)
            }
            client.query(query).enqueue(BannersCallback(callback, resultCallback))
       } ?: callback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
     // After Crashlytics logs the exception, callback gets its message and underlying cause
     // wrapped in a PillowException.
     callback.onFailure(PillowException(e.message, e.cause))
    }

}
