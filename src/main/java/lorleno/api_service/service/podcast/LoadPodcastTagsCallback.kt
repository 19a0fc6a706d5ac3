/*
 * Collects the tag names of a podcast into a list of strings for a PillowCallback, and forwards
 * failures as a PillowException.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetPodcastTagsQuery

class LoadPodcastTagsCallback(private val callback: PillowCallback<List<String>>) : ApolloCall.Callback<GetPodcastTagsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetPodcastTagsQuery.Data>) {
        val tags = arrayListOf<String>()
        // A tag with no name, or no tag at all, adds an empty string instead of being skipped. The
        // list therefore has one entry per tag link. For example, three links where the second has
        // no tag give three entries with the middle one empty.
        response.data?.tag_podcast()?.forEach { tagPodcast ->
            tags.add(tagPodcast.tag()?.name() ?: "")
        }
        val errors = response.errors?.map { PillowError(message = it.message) } ?: listOf()
        callback.onResponse(PillowResponse(tags, errors))
    }
}
