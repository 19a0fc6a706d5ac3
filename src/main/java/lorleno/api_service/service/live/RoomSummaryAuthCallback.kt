/*
 * Runs a prebuilt room-summary query once a token arrives, using a cached or uncached authorized
 * client. The result goes to RoomSummaryApolloCallback with both callbacks: callback receives
 * failures and responseCallback receives parsed summaries.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.LiveSummary
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetRoomSummaryQuery
import lorleno.graphql.GqlClientBuilder

class RoomSummaryAuthCallback(
    private val withCache: Boolean,
    private val query: Query<GetRoomSummaryQuery.Data, GetRoomSummaryQuery.Data, *>,
    private val callback: PillowCallback<LiveSummary?>,
    private val responseCallback: PillowCallback<LiveSummary?>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if (response != null) {

            // withCache true selects getAuthClient. False selects getAuthClientWithOutCache, with
            // the same token either way.
            val authCall =
                if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)

            // The query is passed in already built, so this class never sets its variables.
            authCall.query(query)
                .enqueue(RoomSummaryApolloCallback(callback, responseCallback))

        } else callback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only e.cause is passed on, so the PillowException's cause may be null even though the
        // whole exception was recorded above.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
