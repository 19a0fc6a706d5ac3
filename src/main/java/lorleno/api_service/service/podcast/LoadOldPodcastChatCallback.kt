/*
 * Adapts the Apollo callback for the old podcast chat query to a PillowCallback that receives a
 * list of ChatItem. A transport or parse failure goes to onFailure, while a received response is
 * turned into ChatItem objects and passed on together with any GraphQL errors.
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
import lorleno.graphql.GetOldPodcastChatQuery

class LoadOldPodcastChatCallback(
        private val callback: PillowCallback<List<ChatItem>>
) : ApolloCall.Callback<GetOldPodcastChatQuery.Data>() {
    /**
     * Only the exception's message and cause are carried over, so the ApolloException itself is
     * not wrapped.
     */
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetOldPodcastChatQuery.Data>) {
        // Comments keep the order of the query result. Agency and both ProfileFrame objects are
        // always created, with a null URL when the query returns no agency or frame. A missing
        // data block gives an empty list.
        val data = response.data?.podcast_comments()?.map {
            ChatItem(
                    id = it.id(),
                    data = it.data(),
                    content = it.content(),
                    createAt = it.created_at(),
                    user = UserInfo(
                            uid = it.user().uid(),
                            tagName = it.user().tag_name(),
                            displayName = it.user().display_name(),
                            dateOfBirth = it.user().date_of_birth(),
                            profileImageUrl = it.user().profile_image_url(),
                            agency = Agency(badgeUrl = it.user().agency()?.badge_url()),
                            topFrame = ProfileFrame(imageUrl = it.user().top_frame()?.image_url()),
                            paidFrame = ProfileFrame(imageUrl = it.user().paid_frame()?.image_url())
                    ),
                    type = it.type()
            )
        } ?: listOf()
        // Errors keep only their message and are delivered alongside the data, so a caller can get
        // a partial list and errors at once.
        val errors = response.errors?.map { PillowError(message = it.message) } ?: listOf()
        callback.onResponse(PillowResponse(data, errors))
    }
}
