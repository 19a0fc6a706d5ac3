/*
 * Converts the podcasts_by_pk query result into one PodcastItem, with the owner's UserInfo, an
 * optional guardian and the category list, and passes it to the listener with any GraphQL errors.
 * When the podcast row is absent the listener gets a default PodcastItem, so callers always
 * receive an object and must check its fields or the errors list.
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
import lorleno.graphql.GetMyPodcastInfoQuery

internal class MyPodcastInfoCallback(
    private val callback: PillowCallback<PodcastItem>
) : ApolloCall.Callback<GetMyPodcastInfoQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // The wrapper holds only the ApolloException's cause.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetMyPodcastInfoQuery.Data>) {
        val payloadItem: PodcastItem =
            response.data?.podcasts_by_pk()?.let { payloadItem ->
                PodcastItem(
                    id = payloadItem.id(),
                    name = payloadItem.name(),
                    description = payloadItem.description(),
                    totalComment = payloadItem.total_comments(),
                    totalGifts = payloadItem.total_gifts(),
                    totalLikes = payloadItem.total_likes(),
                    totalListener = payloadItem.total_listeners(),
                    createAt = payloadItem.created_at(),
                    coverImageURL = payloadItem.cover_image_url(),
                    // Audio is always fetched over https
                    voiceFileUrl = payloadItem.voice_file_url().replace("http://", "https://"),
                    status = payloadItem.status(),
                    user = UserInfo(
                        uid = payloadItem.user().uid(),
                        tagName = payloadItem.user().tag_name(),
                        displayName = payloadItem.user().display_name(),
                        profileImageUrl = payloadItem.user().profile_image_url(),
                        agency = Agency(payloadItem.user().agency()?.badge_url()),
                        paidFrame = ProfileFrame(imageUrl = payloadItem.user().paid_frame()?.image_url()),
                        topFrame = ProfileFrame(imageUrl = payloadItem.user().top_frame()?.image_url()),
                        guardian = UserInfo(
                            uid = payloadItem.user().guardian()?.uid(),
                            tagName = payloadItem.user().guardian()?.tag_name(),
                            displayName = payloadItem.user().guardian()?.display_name(),
                            profileImageUrl = payloadItem.user().guardian()?.profile_image_url()
                        )
                    ),
                    categories = payloadItem.categories().map {
                        // A category row whose category is null still produces a PodcastCategory
                        // with null name, id and image URL. An empty categories list gives an
                        // empty list.
                        PodcastCategory(
                            it.category()?.name(),
                            it.category()?.id(),
                            it.category()?.image_url()
                        )
                    }
                )
            } ?: PodcastItem()


        // Errors are forwarded even when a payload was built, so both may arrive together.
        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()
        callback.onResponse(PillowResponse(payloadItem, errors))
    }

}
