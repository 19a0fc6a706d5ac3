/*
 * Converts the live followed-rooms GraphQL result into LiveItem values with Gson and reports
 * through two callbacks. Apollo transport errors are recorded to Crashlytics and forwarded to
 * failureCallback. A response with null data also fails there, with a NullPointerException as its
 * cause.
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
import lorleno.graphql.GetLiveFollowedRoomsQuery

class UnusedLiveRoomsResponseCallback(
    private val failureCallback: PillowCallback<List<LiveItem>>,
    private val callback: PillowCallback<List<LiveItem>>
) : ApolloCall.Callback<GetLiveFollowedRoomsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetLiveFollowedRoomsQuery.Data>) {
        if (response.data != null) {
            // Building and delivering the response both sit inside the try, so an exception thrown
            // by callback.onResponse is caught here as well as a Gson parse error.
            try {
                val liveItems =
                    response.data?.rooms()?.map {
                        GsonBuilder().create()
                            .fromJson<LiveItem>(it, LiveItemTypeToken().type)
                    } ?: emptyList()
                val pillowResponse = PillowResponse(liveItems, emptyList())
                callback.onResponse(pillowResponse)
            } catch (exception: java.lang.Exception) {
                callback.onFailure(PillowException(exception.message, exception))
            }
        } else {
            val exception = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(exception)
        }
    }
}
