/*
 * Receives the biweekly top-spending query result that TopSpendingAuthCallback enqueues and maps
 * it into a list of UserInfo for responseCallback, keeping server order. Transport failures are
 * recorded in Crashlytics and then reported to failureCallback. A response with null data is also
 * reported there. A response that carries data is forwarded without its GraphQL errors being read.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.TopSpendingProfileBiweeklyQuery

internal class TopSpendingQueryCallback(
    private val failureCallback: PillowCallback<List<UserInfo>>,
    private val responseCallback: PillowCallback<List<UserInfo>>
) : ApolloCall.Callback<TopSpendingProfileBiweeklyQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException itself is kept as the cause, unlike the auth callback, which passes
        // on only e.cause.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<TopSpendingProfileBiweeklyQuery.Data>) {
        // An empty user list from the server yields an empty, successful result rather than a
        // failure. The second PillowResponse argument is always an empty list here.
        response.data?.run {
            responseCallback.onResponse(
                PillowResponse(
                    top_spending_users_for_profile_biweekly().map {
                        // Agency, topFrame and paidFrame are constructed for every user. A missing
                        // frame becomes ProfileFrame(imageUrl = null), so callers test imageUrl,
                        // not the frame, for absence.
                        UserInfo(
                            uid = it.uid(),
                            tagName = it.tag_name(),
                            displayName = it.display_name(),
                            profileImageUrl = it.profile_image_url(),
                            totalSpending = it.total_spending(),
                            agency = Agency(it.agency()?.badge_url()),
                            topFrame = ProfileFrame(
                                imageUrl = it.top_frame()?.image_url()
                            ),
                            paidFrame = ProfileFrame(
                                imageUrl = it.paid_frame()?.image_url()
                            )
                        )
                    }, emptyList()
                )
            )
        } ?: run {
            // This path carries no exception, so a fresh NullPointerException is made to serve as
            // the cause.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
