/*
 * Turns the result of the remove-podcast-from-playlist mutation into a PillowCallback<Unit>
 * result. Transport failures become a PillowException carrying Apollo's message and cause. Any
 * completed response is reported as success with Unit, plus whatever GraphQL errors came back.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.RemovePodcastFromPlaylistMutation

class RemovePodcastFromMyPlaylistApolloCallback(
    private val callback: PillowCallback<Unit>,
) : ApolloCall.Callback<RemovePodcastFromPlaylistMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<RemovePodcastFromPlaylistMutation.Data>) {
        // The affected row count is read but not reported; only errors are passed on.
        response.data?.delete_playlist_podcast()?.affected_rows()
        // A response carrying GraphQL errors still arrives here, not in onFailure. An absent
        // errors list becomes an empty one.
        callback.onResponse(
            PillowResponse(
                Unit,
                errors = response.errors?.map { PillowError(message = it.message) } ?: listOf(),
            ),
        )
    }
}
