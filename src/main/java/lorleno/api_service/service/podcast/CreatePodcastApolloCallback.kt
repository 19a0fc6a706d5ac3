/*
 * Converts the create-podcast mutation reply into a PillowResponse carrying the new podcast's id
 * plus any GraphQL error messages. Transport failures go to onFailure with the exception's cause.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.CreatePodcastMutation

class CreatePodcastApolloCallback(private val callback: PillowCallback<BigInteger>) : ApolloCall.Callback<CreatePodcastMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<CreatePodcastMutation.Data>) {
        // Only the first returned row is read. If the data, the insert result or the id is null,
        // the id becomes 0, so a reply with only errors yields PillowResponse(0, errors).
        val data = response.data?.insert_podcasts()?.returning()?.first()?.id() ?: BigInteger("0")
        val error = response.errors?.map { PillowError(it.message) } ?: emptyList()
        callback.onResponse(PillowResponse(data, error))
    }
}
