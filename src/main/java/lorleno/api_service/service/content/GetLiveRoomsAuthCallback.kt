/*
 * Connects token resolution to the GetLiveRooms query. When the AuthCallback yields a user token,
 * it builds an authorised Apollo client and enqueues the query. GetLiveRoomsApolloCallback then
 * handles the reply with the same two callbacks. Auth errors are recorded to Crashlytics and
 * reported to callback only.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.LiveItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetLiveRoomsQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Resolves a user token, then runs query on an authorised client and hands the result to
 * GetLiveRoomsApolloCallback.
 */
internal class GetLiveRoomsAuthCallback(
        private val withCache: Boolean,
        private val query: Query<GetLiveRoomsQuery.Data, GetLiveRoomsQuery.Data, *>,
        private val callback: PillowCallback<List<LiveItem>>,
        private val pillowCallback: PillowCallback<List<LiveItem>>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        val userToken = response
        // A null token is reported to callback.
        if (userToken != null) {
            // withCache chooses getAuthClient or getAuthClientWithOutCache. The query and the
            // reply handler are the same either way.
            val call = (if (withCache) {
                GqlClientBuilder.getAuthClient(userToken)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(userToken)
            }).query(query)
            call.enqueue(GetLiveRoomsApolloCallback(callback, pillowCallback))
        } else {
            callback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The PillowException keeps the AuthException's message but uses its cause as the cause,
        // not the exception itself.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
