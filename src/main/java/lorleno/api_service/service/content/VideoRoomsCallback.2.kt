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
import lorleno.graphql.GetVideoRoomsQuery

/**
 * Transport failures and missing data go to outerCallback, while parsed rooms and parse failures
 * go to innerCallback.
 */
class VideoRoomsCallback(private val outerCallback: PillowCallback<List<LiveItem>>, private val innerCallback: PillowCallback<List<LiveItem>>) : ApolloCall.Callback<GetVideoRoomsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Only transport failures are recorded here, not the parse failures below.
        FirebaseCrashlytics.getInstance().recordException(e)
        outerCallback.onFailure(PillowException(e.message, e))

    }

    override fun onResponse(response: Response<GetVideoRoomsQuery.Data>) {

        val data = response.data
        if (data != null) {
            // If one room fails to parse, the whole batch fails and no partial list is delivered.
            try {
                // Each room is delivered as a JSON string
                val rooms = data.rooms()?.map { json ->
                    GsonBuilder().create().fromJson<LiveItem>(json, LiveItemTypeToken().type)
                }.orEmpty()
                // A null rooms list becomes an empty list.
                innerCallback.onResponse(PillowResponse(rooms, emptyList()))

            } catch (exception: Exception) {
                innerCallback.onFailure(PillowException(exception.message, exception))

            }
        } else {
            val e = PillowException("Null Data", NullPointerException())
            outerCallback.onFailure(e)
        }
    }
}
