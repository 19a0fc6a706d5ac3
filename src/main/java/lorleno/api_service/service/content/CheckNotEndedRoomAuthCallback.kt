/*
 * Connects token resolution to the CheckNotEndedRoom query. When the AuthCallback delivers a user
 * token, it builds an authorised Apollo client and enqueues the query.
 * CheckNotEndedRoomApolloCallback then handles the reply, and both callbacks are passed to it
 * unchanged. Auth failures are recorded to Crashlytics and reported to callback, never to
 * pillowCallback.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CheckNotEndedRoomQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Resolves a user token, then runs query on an authorised client and hands the result to
 * CheckNotEndedRoomApolloCallback.
 */
internal class CheckNotEndedRoomAuthCallback(
        private val withCache: Boolean,
        private val query: Query<CheckNotEndedRoomQuery.Data, CheckNotEndedRoomQuery.Data, *>,
        private val callback: PillowCallback<LiveRoomInfo>,
        private val pillowCallback: PillowCallback<LiveRoomInfo>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        val userToken = response
        // A null token is reported to callback.
        if (userToken != null) {
            // withCache picks between getAuthClient and getAuthClientWithOutCache. Both take the
            // same token and run the same query with the same reply handler.
            val call = (if (withCache) {
                GqlClientBuilder.getAuthClient(userToken)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(userToken)
            }).query(query)
            call.enqueue(CheckNotEndedRoomApolloCallback(callback, pillowCallback))
        } else {
            callback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The PillowException takes the AuthException's message and its cause, not the
        // AuthException itself.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
