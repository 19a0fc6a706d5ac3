/*
 * Converts the following query result into FollowingItem objects, each describing its target_user.
 * They reach the caller with the GraphQL error messages in one PillowResponse.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.FollowingItem
import lorleno.api_service.model.FollowingUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetFollowingQuery

class GetFollowingQueryCallback(
    private val callback: PillowCallback<List<FollowingItem>>,
    private val followingList: List<String>
) : ApolloCall.Callback<GetFollowingQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only the ApolloException's cause is attached to the PillowException.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetFollowingQuery.Data>) {
        // The followed flag is true when target_user's uid is in followingList; with ["x"], target
        // "x" gives true and "y" gives false. The badge is null without an agency. Missing data
        // gives an empty list.
        val followers = response.data?.followers()?.map { gqlFollowingItem ->
            FollowingItem(
                gqlFollowingItem.target_uid(),
                gqlFollowingItem.created_at(),
                FollowingUser(
                    gqlFollowingItem.target_user().uid(),
                    gqlFollowingItem.target_user().tag_name(),
                    followingList.contains(gqlFollowingItem.target_user().uid()),
                    gqlFollowingItem.target_user().profile_image_url(),
                    gqlFollowingItem.target_user().display_name(),
                    gqlFollowingItem.target_user().agency()?.badge_url(),
                )
            )
        } ?: emptyList()
        // Errors are gathered separately from the data, so both may be present in the same
        // response.
        val error = response.errors?.map { gqlError ->
            PillowError(gqlError.message)
        } ?: emptyList()
        callback.onResponse(PillowResponse(followers, error))
    }
}
