/*
 * Turns the result of the monthly top-spending GraphQL query into a TopLeaderWrapper and hands it
 * to one of two PillowCallbacks. Transport errors arrive in onFailure, are recorded in Crashlytics
 * and go to failureCallback. A response with data is mapped entry by entry into TopLeader values,
 * in the server's order, and goes to responseCallback. A response without data goes to
 * failureCallback instead, so each Apollo callback received triggers exactly one of the two.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.TopLeader
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.TopSpendingMonthlyQuery

class TopSpendingMonthlyApolloCallback(
    private val failureCallback: PillowCallback<TopLeaderWrapper>,
    private val responseCallback: PillowCallback<TopLeaderWrapper>
) : ApolloCall.Callback<TopSpendingMonthlyQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException itself becomes the cause, so its full stack trace reaches the
        // failure callback.
        failureCallback.onFailure(
            PillowException(e.message, e)
        )
    }

    override fun onResponse(response: Response<TopSpendingMonthlyQuery.Data>) {
        // A response whose data is null, such as one that carries only GraphQL errors, takes the
        // kotlin.run branch below.
        response.data?.let { data ->

            val topLeaderList = data.top_spending_audience_monthly().map {
                // Every field is read through user() with safe calls, so an entry with no user
                // still yields a UserInfo with all-null fields, plus an Agency and ProfileFrame
                // wrapping null URLs. For example, user null and total_coins 500 gives a TopLeader
                // with an empty-valued user and totalCoin 500.
                UserInfo(
                    uid = it.user()?.uid(),
                    tagName = it.user()?.tag_name(),
                    displayName = it.user()?.display_name(),
                    profileImageUrl = it.user()?.profile_image_url(),
                    agency = Agency(badgeUrl = it.user()?.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = it.user()?.top_frame()?.image_url())
                ) to it.total_coins()
            }.map {
                TopLeader(
                    user = it.first,
                    totalCoin = it.second
                )
            }

            // An empty ranking still counts as success: topSpender is then an empty list. The
            // second PillowResponse argument is always an empty list here.
            responseCallback.onResponse(
                PillowResponse(
                    TopLeaderWrapper(
                        topSpender = topLeaderList
                    ),
                    emptyList()
                )
            )
        } ?: kotlin.run {
            // The NullPointerException is created only to serve as the cause of the "Null Data"
            // failure; nothing is thrown.
            NullPointerException().let {
                failureCallback.onFailure(
                    PillowException(
                        "Null Data", it
                    )
                )
            }
        }
    }
}
