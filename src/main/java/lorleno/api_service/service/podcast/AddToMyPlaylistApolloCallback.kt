/*
 * Converts the Apollo result of the add-to-playlist mutation into the caller's
 * PillowCallback<Unit>. A transport or parse failure goes to onFailure, and every other reply goes
 * to onResponse.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.AddToMyPlaylistMutation

class AddToMyPlaylistApolloCallback(private val callback: PillowCallback<Unit>) : ApolloCall.Callback<AddToMyPlaylistMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only the cause of the ApolloException is kept, and that cause may be null.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<AddToMyPlaylistMutation.Data>) {
        response.data?.insert_playlist_podcast()?.affected_rows()
        // GraphQL errors do not trigger onFailure. They travel in the response's error list, which
        // is empty when the server sent none, so a caller must check that list even on onResponse.
        val error = response.errors?.map { PillowError(it.message) } ?: emptyList()
        callback.onResponse(PillowResponse(Unit, error))
    }
}
