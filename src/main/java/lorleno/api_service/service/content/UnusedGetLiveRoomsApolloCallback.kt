/*
 * Parses each room in the GetLiveRooms GraphQL reply into a LiveItem with Gson and delivers the
 * list to pillowCallback. Transport errors and a reply without data go to callback. Parsing and
 * delivery run inside one try block.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder

import lorleno.api_service.model.LiveItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetLiveRoomsQuery

internal class UnusedGetLiveRoomsApolloCallback(
        private val callback: PillowCallback<List<LiveItem>>,
        private val pillowCallback: PillowCallback<List<LiveItem>>
) : ApolloCall.Callback<GetLiveRoomsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetLiveRoomsQuery.Data>) {
        val responseData = response.data
        if (responseData != null) {
            try {
                // pillowCallback.onResponse runs inside the try, so an exception thrown by that
                // callback itself is also caught and passed to pillowCallback.onFailure.
                pillowCallback.onResponse(
                        PillowResponse(
                        responseData.rooms()
                                ?.map { GsonBuilder().create().fromJson<LiveItem>(it, LiveItemType().type) }
                                ?: emptyList(),
                        listOf()
                )
                )
            } catch (e: java.lang.Exception) {
                pillowCallback.onFailure(PillowException(e.message, e))
            }
        } else {
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
