/*
 * Parses each room in the GetLiveRooms GraphQL reply into a LiveItem with Gson. Transport errors
 * and a reply without data go to callback. The parsed list, or the first parse failure, goes to
 * pillowCallback.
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

internal class GetLiveRoomsApolloCallback(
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
            val items = try {
                // A null rooms() becomes an empty list. A fresh Gson instance and LiveItemType
                // token are made for each element. One element that fails to parse aborts the
                // whole list.
                responseData.rooms()
                        ?.map { GsonBuilder().create().fromJson<LiveItem>(it, LiveItemType().type) }
                        ?: emptyList()
            } catch (e: java.lang.Exception) {
                pillowCallback.onFailure(PillowException(e.message, e))
                // Returning here stops onResponse from also delivering a list after the failure
                // has been reported.
                return
            }
            pillowCallback.onResponse(PillowResponse(items, listOf()))
        } else {
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
