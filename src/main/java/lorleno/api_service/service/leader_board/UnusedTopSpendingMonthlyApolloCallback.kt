/*
 * Turns the result of the monthly top-spending GraphQL query into a TopLeaderWrapper and passes it
 * to one of two PillowCallbacks. Transport errors come in through onFailure, are logged to
 * Crashlytics and go to failureCallback. Data-bearing responses are mapped entry by entry, in the
 * server's order, into TopLeader values sent to responseCallback. A response without data goes to
 * failureCallback as "Null Data", so each Apollo callback results in exactly one of the two.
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

class UnusedTopSpendingMonthlyApolloCallback(
    private val failureCallback: PillowCallback<TopLeaderWrapper>,
    private val responseCallback: PillowCallback<TopLeaderWrapper>
) : ApolloCall.Callback<TopSpendingMonthlyQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Passing the ApolloException as the cause keeps its stack trace for whoever handles the
        // failure.
        failureCallback.onFailure(
            PillowException(e.message, e)
        )
    }

    override fun onResponse(response: Response<TopSpendingMonthlyQuery.Data>) {
        // When data is null, for example on a response that holds only GraphQL errors, control
        // goes to the kotlin.run branch.
        response.data?.let { data ->

            val topLeaderList = data.top_spending_audience_monthly().map {
                // Safe calls on user() mean an entry without a user still maps, to a UserInfo of
                // null fields with an Agency and ProfileFrame built around null URLs. For example,
                // no user and total_coins 300 gives a TopLeader with that empty user and totalCoin
                // 300.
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

            // A list with no entries still reaches responseCallback as success, with an empty
            // topSpender. The second PillowResponse argument is always an empty list here.
            responseCallback.onResponse(
                PillowResponse(
                    TopLeaderWrapper(
                        topSpender = topLeaderList
                    ),
                    emptyList()
                )
            )
        } ?: kotlin.run {
            // This NullPointerException only acts as the cause of the "Null Data" failure and is
            // never thrown.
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
