/*
 * Turns the Apollo result of the add-podcast-comment mutation into a PillowResponse holding the
 * inserted row count and any GraphQL errors, and wraps transport failures as PillowException.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.AddPodcastCommentMutation

class AddPodcastCommentCallback(private val callback: PillowCallback<Int>) :
    ApolloCall.Callback<AddPodcastCommentMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<AddPodcastCommentMutation.Data>) {
        // Each safe call falls back to 0, so a reply with errors but no data becomes
        // PillowResponse(0, errors) rather than a crash.
        val affectedRows = response.data?.insert_podcast_comments()?.affected_rows() ?: 0
        // A null error list becomes an empty list.
        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()
        callback.onResponse(
            PillowResponse(
                affectedRows,
                errors
            )
        )
    }
}
