/*
 * Builds the BlockedUser list for GetBlockedUsersQuery when the user is not logged in and the
 * query went through the shared client. The field mapping is identical to the authenticated
 * handler: the row ids and created_at, one UserInfo from user() and one from blocked_user().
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

internal class GetBlockedUsersResponseCallback(
    private val failureCallback: PillowCallback<List<BlockedUser>>,
    private val responseCallback: PillowCallback<List<BlockedUser>>
) : ApolloCall.Callback<GetBlockedUsersQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The original ApolloException is kept as the cause after being recorded.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetBlockedUsersQuery.Data>) {
        response.data?.run {
            // run yields the PillowResponse, and let delivers it through responseCallback.
            run {
                PillowResponse(
                    blocked_users().map {
                        // Agency and both ProfileFrame values are created for every UserInfo even
                        // when the nested object is null, leaving only the url null. user() and
                        // blocked_user() are read without any null check.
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
            // Only null data triggers failureCallback here.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
