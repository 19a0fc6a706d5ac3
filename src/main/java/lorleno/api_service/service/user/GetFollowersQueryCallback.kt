/*
 * Maps the followers query result into FollowerItem objects and passes them, with the GraphQL
 * error messages, to the caller in one PillowResponse. Transport failures go to onFailure instead.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.FollowerItem
import lorleno.api_service.model.FollowerUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetFollowersQuery

class GetFollowersQueryCallback(
    private val callback: PillowCallback<List<FollowerItem>>,
    private val followingList: List<String>
) : ApolloCall.Callback<GetFollowersQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only the ApolloException's cause is attached to the PillowException.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetFollowersQuery.Data>) {
        // A follower counts as followed when its uid is in followingList; with ["a","b"], uid "b"
        // gives true and "c" gives false. The badge URL is null when the user has no agency.
        // Missing data or a missing followers list gives an empty list.
        val followers = response.data?.followers()?.map { gqlFollowerItem ->
            FollowerItem(
                gqlFollowerItem.target_uid(),
                gqlFollowerItem.user_uid(),
                gqlFollowerItem.created_at(),
                FollowerUser(
                    gqlFollowerItem.user().uid(),
                    gqlFollowerItem.user().tag_name(),
                    followingList.contains(gqlFollowerItem.user().uid()),
                    gqlFollowerItem.user().profile_image_url(),
                    gqlFollowerItem.user().display_name(),
                    gqlFollowerItem.user().agency()?.badge_url()
                )
            )
        } ?: emptyList()
        // The error list is built independently of the data, so a reply can carry both followers
        // and errors.
        val error = response.errors?.map { gqlError ->
            PillowError(gqlError.message)
        } ?: emptyList()
        callback.onResponse(PillowResponse(followers, error))
    }
}
