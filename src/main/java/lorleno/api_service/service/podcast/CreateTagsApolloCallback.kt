/*
 * Converts the create-tags mutation reply into a list of the inserted tags' ids for the caller,
 * together with any GraphQL error messages.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.CreateTagsMutation

class CreateTagsApolloCallback(private val callback: PillowCallback<List<Int>>) : ApolloCall.Callback<CreateTagsMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Network or parse failures reach the caller as PillowException with the Apollo
        // exception's cause.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<CreateTagsMutation.Data>) {
        // Ids keep the order of the returned rows. Missing data gives an empty list, so an empty
        // list with errors means nothing was inserted.
        val data = response.data?.insert_tags()?.returning()?.map {
            it.id()
        } ?: emptyList()
        val error = response.errors?.map { PillowError(it.message) } ?: emptyList()
        callback.onResponse(PillowResponse(data, error))
    }
}
