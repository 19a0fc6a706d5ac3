/*
 * Converts a GetLiveCreatorQuery response into a UserInfo and hands it to the PillowCallback
 * together with any GraphQL errors. Transport failures go to onFailure instead. Every field is
 * read through safe calls, so a missing live, user or nested object still produces a UserInfo with
 * null fields rather than a failure. The agency, frame, rank, tier and guardian wrappers are
 * always constructed, even when every value inside them is null.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.UserTier
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetLiveCreatorQuery

class GetLiveCreatorResponseCallback(
    private val callback: PillowCallback<UserInfo>
) : ApolloCall.Callback<GetLiveCreatorQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Only the Apollo exception's cause is forwarded, not the exception itself; its message is
        // copied across.
        this.callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetLiveCreatorQuery.Data>) {
        // If data, the live row or its user is null, user is null here and every field set below
        // becomes null.
        val user = response.data?.lives_by_pk()?.user()
        val userDomain = UserInfo(
            uid = user?.uid(),
            tagName = user?.tag_name(),
            displayName = user?.display_name(),
            profileImageUrl = user?.profile_image_url(),
            gmeId = user?.gme_id(),
            agency = Agency(
                badgeUrl = user?.agency()?.badge_url(),
                id = user?.agency()?.id(),
            ),
            paidFrame = ProfileFrame(
                imageUrl = user?.paid_frame()?.image_url()
            ),
            topFrame = ProfileFrame(
                imageUrl = user?.top_frame()?.image_url()
            ),
            rank = UserRank(
                name = user?.rank()?.name(),
                imageUrl = user?.rank()?.image_url()
            ),
            tier = UserTier(
                name = user?.tier()?.name(),
            ),
            guardian = UserInfo(
                uid = user?.guardian()?.uid(),
                tagName = user?.guardian()?.tag_name(),
                displayName = user?.guardian()?.display_name(),
                profileImageUrl = user?.guardian()?.profile_image_url(),
            )
        )
        // GraphQL errors are reduced to their messages, and a missing error list becomes empty. A
        // partly failed query can therefore deliver both a data object and errors in one response.
        val errors = response.errors?.map {
            PillowError(it.message)
        } ?: listOf()
        // The user object is always delivered through onResponse, even when it is entirely
        // null-filled, so callers must check fields or errors to detect a missing creator.
        this.callback.onResponse(PillowResponse(userDomain, errors))
    }
}
