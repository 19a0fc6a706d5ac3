/*
 * Turns the podcast categories query result into ContentCategoryItem objects for a PillowCallback,
 * and forwards Apollo failures as a PillowException built from the message and cause.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetPodcastCategoriesQuery

class LoadPodcastCategoriesCallback(
        private val callback: PillowCallback<List<ContentCategoryItem>>
) : ApolloCall.Callback<GetPodcastCategoriesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetPodcastCategoriesQuery.Data>) {
        // Stays null when the response has no data or no categories; the fallback to an empty list
        // happens only when the response is built below.
        val data = response.data?.categories()?.map {
            ContentCategoryItem(
                    id = it.id(),
                    name = it.name(),
                    imageURL = it.image_url()
            )
        }
        // GraphQL errors are reduced to their messages and sent together with whatever categories
        // arrived.
        val errors = response.errors?.map { PillowError(message = it.message) } ?: listOf()
        callback.onResponse(PillowResponse(data ?: listOf(), errors))
    }
}
