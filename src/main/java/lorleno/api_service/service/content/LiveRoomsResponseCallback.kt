/*
 * Converts the live followed-rooms GraphQL result into LiveItem values by deserializing each room
 * with Gson. Transport failures and responses without data go to failureCallback as
 * PillowExceptions. On success, a PillowResponse with an empty second list goes to callback.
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

class LiveRoomsResponseCallback(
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
            val liveItems = try {
                // A null rooms list gives an empty list rather than a failure. Each entry is
                // parsed by a new Gson instance using the type from LiveItemTypeToken.
                response.data?.rooms()?.map {
                    GsonBuilder().create()
                        .fromJson<LiveItem>(it, LiveItemTypeToken().type)
                } ?: emptyList()
            } catch (exception: java.lang.Exception) {
                callback.onFailure(PillowException(exception.message, exception))
                // Returning here stops a parse error from also being reported as a success.
                return
            }
            val pillowResponse = PillowResponse(liveItems, emptyList())
            callback.onResponse(pillowResponse)
        } else {
            val exception = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(exception)
        }
    }
}
