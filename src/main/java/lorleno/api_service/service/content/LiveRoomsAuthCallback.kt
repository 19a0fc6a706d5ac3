/*
 * Links an authentication step to the live followed-rooms GraphQL query. Given a token, onResponse
 * builds an authenticated Apollo client, with or without cache according to withCache. It then
 * enqueues the query with a LiveRoomsResponseCallback that receives the same two callbacks. A null
 * token or an AuthException goes straight to failureCallback, and an auth failure is also recorded
 * to Crashlytics first.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetLiveFollowedRoomsQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.LiveItem

class LiveRoomsAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetLiveFollowedRoomsQuery.Data, *>,
    private val failureCallback: PillowCallback<List<LiveItem>>,
    private val callback: PillowCallback<List<LiveItem>>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if (response != null) {
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(
                    response
                )
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(
                    response
                )
            }
            client.query(query).enqueue(
                LiveRoomsResponseCallback(
                    failureCallback,
                    callback
                )
            )
        } else {
            failureCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    /**
     * The AuthException itself is not kept as the cause: only its message and its own cause are
     * copied into the new PillowException.
     */
    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(
            e.message,
            e.cause
        )
        failureCallback.onFailure(exception)
    }
}
