/*
 * Loads a single podcast's details from the public podcasts query and delivers them as one
 * PodcastItem through a PillowCallback. A failure is forwarded as a PillowException. A response is
 * mapped field by field, including the host, the host's guardian and the categories, and is sent
 * with any GraphQL errors.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.Agency
import lorleno.api_service.model.PodcastCategory
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetPodcastInfoQuery

class LoadPodcastInfoCallback(
        private val callback: PillowCallback<PodcastItem>
) : ApolloCall.Callback<GetPodcastInfoQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetPodcastInfoQuery.Data>) {
        // Stays an empty item when no podcast is returned
        var data = PodcastItem()
        // Only the first returned podcast is used, and any further entries are ignored; with none,
        // the empty item above is sent.
        response.data?.public_podcasts()?.firstOrNull()?.let {
            data = PodcastItem(
                    id = it.id(),
                    name = it.name(),
                    description = it.description(),
                    coverImageURL = it.cover_image_url(),
                    totalComment = it.total_comments(),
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
                            guardian = UserInfo(
                                    uid = it.user()?.guardian()?.uid(),
                                    displayName = it.user()?.guardian()?.display_name(),
                                    tagName = it.user()?.guardian()?.tag_name(),
                                    profileImageUrl = it.user()?.guardian()?.profile_image_url()
                            )
                    ),
                    categories = it.categories().mapNotNull { category ->
                        category.category()
                    }.map { category ->
                        PodcastCategory(
                                id = category.id(),
                                name = category.name(),
                                imageUrl = category.image_url()
                        )
                    },
                    voiceFileUrl = it.voice_file_url()?.replace("http://", "https://")
            )
        }
        // Errors go out with the data, so a caller may receive an empty or partial item and error
        // messages together.
        val errors = response.errors?.map { PillowError(message = it.message) } ?: listOf()
        callback.onResponse(PillowResponse(data, errors))
    }
}
