/*
 * Maps the result of an UpdatePodcastMutation into a PillowResponse that carries the id of the
 * updated podcast. Transport failures go to the callback's onFailure, while GraphQL errors travel
 * inside a normal response.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.UpdatePodcastMutation

class EditMyPodcastApolloCallback constructor(
    private val callback: PillowCallback<BigInteger>,
) : ApolloCall.Callback<UpdatePodcastMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<UpdatePodcastMutation.Data>) {
        response.data?.update_category_podcast()?.affected_rows()
        // Only the first returned row is read. When there is no data or no returned row, the id
        // becomes -1, so an empty returning list gives PillowResponse(-1, errors).
        val updatedId =
            response.data?.update_podcasts()?.returning()?.firstOrNull()?.id()
        // Each GraphQL error message becomes one PillowError, and a response with no errors yields
        // an empty list rather than null.
        val error = response.errors?.map { PillowError(it.message) } ?: emptyList()
        callback.onResponse(PillowResponse(updatedId ?: BigInteger.valueOf(-1), error))
    }
}
