/*
 * Turns the authenticated GetBlockedUsersQuery result into BlockedUser models and hands them to
 * the caller, or reports a failure. For every row it copies user_uid, created_at and
 * blocked_user_uid and builds two UserInfo values, the first from user() and the second from
 * blocked_user(), in that constructor order.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetBlockedUsersQuery

internal class GetBlockedUsersAuthResponseCallback(
    private val failureCallback: PillowCallback<List<BlockedUser>>,
    private val responseCallback: PillowCallback<List<BlockedUser>>
) : ApolloCall.Callback<GetBlockedUsersQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Apollo failures go to Crashlytics and then to the caller, wrapped with the
        // ApolloException as cause.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetBlockedUsersQuery.Data>) {
        response.data?.run {
            // The value built inside this run is the PillowResponse, which let passes to
            // responseCallback.onResponse.
            run {
                PillowResponse(
                    blocked_users().map {
                        // Nested lookups differ: user() and blocked_user() are read directly,
                        // while agency(), paid_frame() and top_frame() use ?., so a missing one
                        // yields Agency(null) or ProfileFrame(imageUrl = null) instead of skipping
                        // the row.
                        BlockedUser(
                            it.user_uid(),
                            it.created_at(),
                            it.blocked_user_uid(),
                            UserInfo(
                                uid = it.user().uid(),
                                tagName = it.user().tag_name(),
                                displayName = it.user().display_name(),
                                profileImageUrl = it.user().profile_image_url(),
                                agency = Agency(it.user().agency()?.badge_url()),
                                paidFrame = ProfileFrame(imageUrl = it.user().paid_frame()?.image_url()),
                                topFrame = ProfileFrame(imageUrl = it.user().top_frame()?.image_url())
                            ),
                            UserInfo(
                                uid = it.blocked_user().uid(),
                                tagName = it.blocked_user().tag_name(),
                                displayName = it.blocked_user().display_name(),
                                profileImageUrl = it.blocked_user().profile_image_url(),
                                agency = Agency(it.blocked_user().agency()?.badge_url()),
                                paidFrame = ProfileFrame(imageUrl = it.blocked_user().paid_frame()?.image_url()),
                                topFrame = ProfileFrame(imageUrl = it.blocked_user().top_frame()?.image_url())
                            )
                        )
                    },
                    emptyList()
                )
            }. let(responseCallback::onResponse)
        } ?: run {
            // Missing data is the only case this method routes to failureCallback.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
