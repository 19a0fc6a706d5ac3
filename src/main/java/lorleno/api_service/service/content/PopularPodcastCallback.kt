/*
 * Adapts the Apollo callback of the popular-podcasts query to a PillowCallback of a podcast list.
 * onFailure forwards the exception's message and cause, while onResponse maps each popular podcast
 * and its user into a PodcastItem and always replies with a list plus the GraphQL errors.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.Agency
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetPopularPodcastsQuery

internal class PopularPodcastCallback(val callback: PillowCallback<List<PodcastItem>>) :
    ApolloCall.Callback<GetPopularPodcastsQuery.Data>() {
    
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }
    
    override fun onResponse(response: Response<GetPopularPodcastsQuery.Data>) {
        // Entries whose id() is null are dropped before mapping, so five results with one null id
        // yield four PodcastItems. Unlike the categorised feed, the user here also gets tagName
        // and profileImageUrl.
        val podcastItems = response.data?.popular_podcasts()?.filter { it.id() != null }?.map {
            PodcastItem(it.id(),
                it.name(),
                coverImageURL = it.cover_image_url(),
                totalGifts = it.total_gifts(),
                totalLikes = it.total_likes(),
                totalListener = it.total_listeners(),
                createAt = it.created_at(),
                user = UserInfo(
                    uid = it.user()?.uid(),
                    tagName = it.user()?.tag_name(),
                    displayName = it.user()?.display_name(),
                    profileImageUrl = it.user()?.profile_image_url(),
                    agency = Agency(badgeUrl = it.user()?.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = it.user()?.top_frame()?.image_url()),
                    paidFrame = ProfileFrame(imageUrl = it.user()?.paid_frame()?.image_url()),
                ))
        }
        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()
        // A null data or popular_podcasts list is replaced by an empty list, so callers never
        // receive a null podcast list from this callback.
        callback.onResponse(PillowResponse(podcastItems ?: listOf(), errors))
    }
}
