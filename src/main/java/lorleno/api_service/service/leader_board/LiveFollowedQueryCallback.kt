/*
 * Receives the live-followed query result that LiveFollowedAuthCallback enqueues and maps it into
 * a FollowedCreatorWrapper for responseCallback. Transport failures are recorded in Crashlytics
 * and then reported to failureCallback. A response whose data is null is also reported there.
 * GraphQL errors on a response that carries data are not checked.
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

internal class LiveFollowedQueryCallback(
    private val failureCallback: PillowCallback<FollowedCreatorWrapper>,
    private val responseCallback: PillowCallback<FollowedCreatorWrapper>
) : ApolloCall.Callback<LiveFollowedQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is kept as the cause, so its stack reaches failureCallback.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<LiveFollowedQuery.Data>) {
        response.data?.run {
            // A null creator list becomes empty. The following count is the first profile's
            // total_followings, or 0 when profile() is empty or that value is null; for example,
            // profile() = [] gives 0.
            responseCallback.onResponse(
                PillowResponse(
                    FollowedCreatorWrapper(
                        followed_live_creators()?.map {
                            // One UserInfo is built per creator, in server order. Agency is always
                            // constructed, holding a null badge URL when the creator has no
                            // agency.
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
            // No exception exists on this path, so a fresh NullPointerException is made as the
            // cause.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
