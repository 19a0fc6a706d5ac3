/*
 * Receives the result of the current-podcast chat query and gives the listener a list of ChatItem
 * plus any GraphQL errors. Apollo calls either onResponse or onFailure. Each comment row is copied
 * into a ChatItem with a nested UserInfo, and transport failures are wrapped in PillowException.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.Agency
import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetCurrentPodcastChatQuery

internal class CurrentPodcastChatCallback(
    private val callback: PillowCallback<List<ChatItem>>
) :
    ApolloCall.Callback<GetCurrentPodcastChatQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The wrapper carries the exception's cause, not the ApolloException itself, so an
        // exception with no cause arrives without one.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetCurrentPodcastChatQuery.Data>) {
        // Missing data or a missing comment list gives an empty list. Agency and both frames are
        // always built, holding a null URL when the user has none.
        val payloadItem: List<ChatItem> = response.data?.podcast_comments()?.map { item ->
            ChatItem(
                item.id(),
                item.data(),
                item.content(),
                item.created_at(),
                user = UserInfo(
                    uid = item.user().uid(),
                    tagName = item.user().tag_name(),
                    displayName = item.user().display_name(),
                    dateOfBirth = item.user().date_of_birth(),
                    profileImageUrl = item.user().profile_image_url(),
                    agency = Agency(item.user().agency()?.badge_url()),
                    paidFrame = ProfileFrame(imageUrl = item.user().paid_frame()?.image_url()),
                    topFrame = ProfileFrame(imageUrl = item.user().top_frame()?.image_url())
                ),
                type = item.type()
            )
        } ?: listOf()

        // GraphQL errors are sent alongside whatever data arrived, so the listener may get items
        // and errors together.
        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()
        callback.onResponse(PillowResponse(payloadItem, errors))
    }

}
