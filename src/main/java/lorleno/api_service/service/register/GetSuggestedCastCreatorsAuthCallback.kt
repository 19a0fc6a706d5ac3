/*
 * Fetches suggested cast creators with the user's token. Once a token arrives, the query runs on a
 * cached or uncached authenticated client, and GetSuggestedCastCreatorsAuthResponseCallback
 * converts the reply into a list of UserInfo. A null token or a token failure ends the flow before
 * any request, with a PillowException on callback.
 */
package lorleno.api_service.service.register

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetSuggestedCastCreatorsQuery
import lorleno.graphql.GqlClientBuilder

/**
 * withCache picks getAuthClient when true and getAuthClientWithOutCache when false, and
 * getSuggestedCastCreators passes true.
 */
class GetSuggestedCastCreatorsAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetSuggestedCastCreatorsQuery.Data, *>,
    private val callback: PillowCallback<List<UserInfo>>,
    private val resultCallback: PillowCallback<List<UserInfo>>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // withCache selects getAuthClient over getAuthClientWithOutCache. If the token is null,
        // nothing is sent and callback receives a failure.
        response?.let {
            (if (withCache) GqlClientBuilder.getAuthClient(it)
            else GqlClientBuilder.getAuthClientWithOutCache(it)).query(
                query
            ).enqueue(
                GetSuggestedCastCreatorsAuthResponseCallback(
                    callback,
                    resultCallback
                )
            )
        } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e.cause)
        callback.onFailure(pillowException)
    }
}
