/*
 * Adapts the Apollo callback for the general podcast feed query into a PillowCallback that carries
 * PodcastItem objects, mapping the same fields as the category-filtered callback. It differs by
 * dropping podcasts that have no id before mapping. Failures are wrapped in a PillowException.
 * Completed responses, with or without GraphQL errors, go to onResponse as one PillowResponse.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Error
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
import lorleno.graphql.GetPodcastsFeedQuery

class PodcastFeedCallback(
    private val callback: PillowCallback<List<PodcastItem>>
) : ApolloCall.Callback<GetPodcastsFeedQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetPodcastsFeedQuery.Data>) {

        // Filtering runs before mapping, so a feed of three podcasts where one has a null id
        // yields two PodcastItems. categories() is read without a null check, while each entry's
        // category() may be null, which gives a PodcastCategory with a null name and id.
        val returnList = response.data?.public_podcasts()?.filterNot {
            it.id() == null
        }?.map { model ->
            PodcastItem(
                id = model.id(),
                name = model.name(),
                coverImageURL = model.cover_image_url(),
                totalComment = model.total_comments(),
                totalGifts = model.total_gifts(),
                totalLikes = model.total_likes(),
                totalListener = model.total_listeners(),
                createAt = model.created_at(),
                user = UserInfo(
                    uid = model.user()?.uid(),
                    displayName = model.user()?.display_name(),
                    agency = Agency(badgeUrl = model.user()?.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = model.user()?.top_frame()?.image_url()),
                    paidFrame = ProfileFrame(imageUrl = model.user()?.paid_frame()?.image_url())
                ),
                categories = model.categories().map { categories ->
                    PodcastCategory(
                        name = categories.category()?.name(),
                        id = categories.category()?.id()
                    )
                }
            )
        }

        // Only error messages are kept, and a response with no errors field gives an empty list.
        val errors = response.errors?.map { e: Error -> PillowError(e.message) }.orEmpty()
        // orEmpty turns missing data into an empty list.
        callback.onResponse(PillowResponse(data = returnList.orEmpty(), errors = errors))
    }
}
