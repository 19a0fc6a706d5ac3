/*
 * Handles the like-podcast mutation result. Gson parses the payload into AvailableLikesItem, which
 * goes to the listener with any GraphQL errors, and transport failures become PillowException.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.GsonBuilder
import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.LikePodcastMutation

internal class LikePodcastCallback(
    private val callback: PillowCallback<AvailableLikesItem>
) : ApolloCall.Callback<LikePodcastMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only the cause of the ApolloException is attached to the wrapper, not the exception
        // itself.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<LikePodcastMutation.Data>) {
        val gson = GsonBuilder().create()
        // Gson returns null for a null input, so a missing mutation result yields a default
        // AvailableLikesItem rather than null.
        val payloadItem: AvailableLikesItem =
            gson.fromJson(
                response.data?.like_podcast(),
                AvailableLikesItem::class.java
            ) ?: AvailableLikesItem()

        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()
        callback.onResponse(PillowResponse(payloadItem, errors))
    }

}
