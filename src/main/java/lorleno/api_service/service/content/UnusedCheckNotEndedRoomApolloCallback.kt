/*
 * Turns the CheckNotEndedRoom GraphQL reply into a LiveRoomInfo built from the first live entry.
 * Transport errors are recorded to Crashlytics and, with a reply lacking data, go to callback.
 * Whether an entry was found or not is reported to pillowCallback.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.CheckNotEndedRoomQuery

internal class UnusedCheckNotEndedRoomApolloCallback(
        private val callback: PillowCallback<LiveRoomInfo>,
        private val pillowCallback: PillowCallback<LiveRoomInfo>
) : ApolloCall.Callback<CheckNotEndedRoomQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<CheckNotEndedRoomQuery.Data>) {
        val data = response.data
        if (data != null) {
            // An empty lives() list yields null here and leads to the "Null live id" failure. Any
            // further entries are ignored.
            val liveId = data.lives().firstOrNull()
                    ?.let { LiveRoomInfo(it.id(), title = it.title(), source = it.source()) }
            if (liveId != null) {
                pillowCallback.onResponse(PillowResponse(liveId, listOf()))
            } else {
                pillowCallback.onFailure(PillowException("Null live id", Throwable("Null live id")))
            }
        } else {
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
