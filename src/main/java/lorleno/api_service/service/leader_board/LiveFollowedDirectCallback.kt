/*
 * Maps a live-followed GraphQL response into a FollowedCreatorWrapper for responseCallback.
 * Transport failures are recorded in Crashlytics before they reach failureCallback. A response
 * with null data also goes to failureCallback. A response that has data is passed on without its
 * GraphQL errors being read.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.FollowedCreatorWrapper
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.LiveFollowedQuery

internal class LiveFollowedDirectCallback(
    private val failureCallback: PillowCallback<FollowedCreatorWrapper>,
    private val responseCallback: PillowCallback<FollowedCreatorWrapper>
) : ApolloCall.Callback<LiveFollowedQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException itself is kept as the cause, unlike the auth callbacks, which pass
        // on only the cause.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<LiveFollowedQuery.Data>) {
        response.data?.run {
            // A null creator list becomes an empty one. The following count comes from the first
            // profile's total_followings. It is 0 when profile() is empty or that value is null;
            // for example, profile() = [] gives 0.
            responseCallback.onResponse(
                PillowResponse(
                    FollowedCreatorWrapper(
                        followed_live_creators()?.map {
                            // Creators keep the order the server returned. A creator with no
                            // agency still gets Agency(null), not a missing Agency.
                            UserInfo(
                                it.uid(),
                                it.tag_name(),
                                displayName = it.display_name(),
                                profileImageUrl = it.profile_image_url(),
                                liveId = it.live_id(),
                                agency = Agency(it.agency()?.badge_url())
                            )
                        } ?: emptyList(),
                        profile().firstOrNull()?.total_followings() ?: 0
                    ), emptyList()
                )
            )
        } ?: run {
            // This path has no exception of its own, so a new NullPointerException is created to
            // serve as the cause.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
