/*
 * Handles the like-live-room mutation result. The like_live_room_v2 value is parsed by Gson into
 * an AvailableLikesItem. GraphQL errors become PillowError entries. Both are delivered together in
 * one PillowResponse, and transport failures are wrapped for onFailure.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.GsonBuilder
import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.LikeLiveRoomMutation

class LikeLiveRoomApolloCallback(private val callback: PillowCallback<AvailableLikesItem>) :
    ApolloCall.Callback<LikeLiveRoomMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<LikeLiveRoomMutation.Data>) {
        val gson = GsonBuilder().create()
        // When fromJson gives null, a default AvailableLikesItem is used. So the response carries
        // non-null data even when only errors came back.
        val data =
            gson.fromJson(
                response.data?.like_live_room_v2(),
                AvailableLikesItem::class.java
            )
                ?: AvailableLikesItem()

        // A null error list becomes empty, so callers can check errors without a null test.
        val errors = response.errors?.map {
            PillowError(it.message)
        } ?: emptyList()

        callback.onResponse(PillowResponse(data, errors))
    }
}
