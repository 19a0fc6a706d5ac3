/*
 * Converts the delete-podcast mutation reply into a Boolean result for the caller, together with
 * any GraphQL error messages.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.DeletePodcastMutation

class DeletePodcastApolloCallback(private val callback: PillowCallback<Boolean>) : ApolloCall.Callback<DeletePodcastMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only the cause of the Apollo exception is forwarded, not the exception itself.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<DeletePodcastMutation.Data>) {
        val error = response.errors?.map { PillowError(it.message) } ?: emptyList()
        // When the data or the delete result is null, false is reported. For example, an
        // unauthorized delete that returns only errors yields PillowResponse(false, errors).
        val data = response.data?.delete_podcast_by_pk() ?: false
        callback.onResponse(PillowResponse(data, error))
    }
}
