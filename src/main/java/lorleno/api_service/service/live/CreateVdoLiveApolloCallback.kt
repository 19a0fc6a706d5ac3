/*
 * Delivers the result of the video-room creation mutation to a PillowCallback as the new room's
 * id. Apollo transport failures go to onFailure wrapped in PillowException. Otherwise the
 * create_live_room string is parsed with Gson, and the first returned id, or 0, is sent along with
 * any GraphQL errors.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson

import java.math.BigInteger

import lorleno.api_service.model.CreateLiveRoom
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.CreateVdoRoomMutation

internal class CreateVdoLiveApolloCallback(
        private val callback: PillowCallback<BigInteger>
) : ApolloCall.Callback<CreateVdoRoomMutation.Data>( ) {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<CreateVdoRoomMutation.Data>) {
        // A null at any step of this chain yields null: missing data, string, returning list or
        // id. An empty returning list also gives null through firstOrNull.
        val result = response.data?.create_live_room()?.let { jsonString ->
            Gson().fromJson(jsonString, CreateLiveRoom::class.java)
        }?.returning?.firstOrNull()?.id


        callback.onResponse(
            PillowResponse(
                result ?: BigInteger("0"),
                response.errors?.map { apolloError ->
                    PillowError(apolloError.message)
                } ?: emptyList()
            )
        )
    }

}
