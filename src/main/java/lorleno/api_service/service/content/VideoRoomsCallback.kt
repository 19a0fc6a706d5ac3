/*
 * Turns the video-rooms GraphQL reply into LiveItem objects by parsing each room with Gson. When
 * the call itself fails, onFailure records the error in Crashlytics and forwards it. A reply
 * without data goes to failureCallback. Otherwise every room is parsed, and the whole list reaches
 * responseCallback only if every room parsed.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import lorleno.api_service.model.LiveItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetVideoRoomsQuery

class VideoRoomsCallback(
    val failureCallback: PillowCallback<List<LiveItem>>,
    val responseCallback: PillowCallback<List<LiveItem>>
): ApolloCall.Callback<GetVideoRoomsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetVideoRoomsQuery.Data>) {
        response.data?.let { data ->
            val itemList : MutableList<LiveItem> = mutableListOf()
            // The try wraps the whole loop, so one bad room fails the whole reply: if the third of
            // five strings is malformed, the two already parsed are thrown away.
            try {

                // Each room arrives as a JSON string
                data.rooms()?.let { rooms ->
                    rooms.map {
                        itemList.add(
                            GsonBuilder().create()
                                .fromJson(
                                    it,
                                    object: TypeToken<LiveItem>() {}.type
                                )
                        )
                    }

                }
            } catch (e: java.lang.Exception) {
                // Parse errors reach the caller without being recorded in Crashlytics, unlike
                // failures that arrive through onFailure.
                failureCallback.onFailure(PillowException(e.message, e))
                // Because let is inline, this return leaves onResponse itself, so responseCallback
                // is not also called with the partial list.
                return
            }
            responseCallback.onResponse(PillowResponse(itemList, listOf()))
        } ?: run {
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
