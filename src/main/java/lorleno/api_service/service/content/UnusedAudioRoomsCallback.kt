/*
 * Converts the audio-rooms query result into LiveItem objects. Network failures and missing data
 * go to callback, and the parsed list or a parse error goes to resultCallback. Parsing and
 * delivery share one try block instead of returning early from catch.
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
import lorleno.graphql.GetAudioRoomsQuery

class UnusedAudioRoomsCallback(
        private val callback: PillowCallback<List<LiveItem>>,
        private val resultCallback: PillowCallback<List<LiveItem>>) : ApolloCall.Callback<GetAudioRoomsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetAudioRoomsQuery.Data>) {
        response.data?.let {
            // The try block covers both the Gson parse with AudioRoomsItemType and the onResponse
            // call, so an exception from either is sent to resultCallback.onFailure. A null
            // rooms() gives an empty list.
            try {
                resultCallback.onResponse(PillowResponse(it.rooms()?.map { item ->
                    GsonBuilder().create().fromJson<LiveItem>(item, AudioRoomsItemType().type)
                }?: emptyList(), emptyList()))
            } catch (e: Exception) {
                resultCallback.onFailure(PillowException(e.message, e))
            }

        } ?: kotlin.run {
            // A response with null data is reported to callback, not resultCallback.
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }


}
