/*
 * Reports whether a listen-podcast mutation succeeded, as a Boolean passed to the listener with
 * any GraphQL errors.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.ListenPodcastMutation

internal class ListenPodcastCallback(
    private val callback: PillowCallback<Boolean>
) : ApolloCall.Callback<ListenPodcastMutation.Data>() {


    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<ListenPodcastMutation.Data>) {
        val message = response.data?.listen_podcast()
        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()

        // Success means the mutation returned non-blank text. Null, "" or "  " give false, while
        // any other string gives true, whatever the errors list holds.
        callback.onResponse(PillowResponse(!message.isNullOrBlank(), errors))
    }

}
