/*
 * Turns the result of the weekly top-spending GraphQL query into a TopLeaderWrapper and delivers
 * it to one of two PillowCallbacks. Transport errors reach onFailure, are recorded in Crashlytics
 * and go to failureCallback. A response with data is converted entry by entry, in the server's
 * order, into TopLeader values for responseCallback. A response without data is reported as a
 * "Null Data" failure, so every Apollo callback leads to exactly one of the two.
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
import lorleno.graphql.TopSpendingWeeklyQuery

class TopSpendingWeeklyApolloCallback(
    private val failureCallback: PillowCallback<TopLeaderWrapper>,
    private val responseCallback: PillowCallback<TopLeaderWrapper>
) : ApolloCall.Callback<TopSpendingWeeklyQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is kept as the cause, so its stack trace stays available to the
        // failure callback.
        failureCallback.onFailure(
            PillowException(e.message, e)
        )
    }

    override fun onResponse(response: Response<TopSpendingWeeklyQuery.Data>) {
        // Null data, for instance when the server returns only GraphQL errors, falls through to
        // the kotlin.run branch.
        response.data?.let { data ->

            val topLeaderList = data.top_spending_audience_weekly().map {
                // Every user field goes through safe calls, so a missing user produces a UserInfo
                // with null fields and an Agency and ProfileFrame holding null URLs. For example,
                // an entry with no user and total_coins 120 becomes a TopLeader with that empty
                // user and totalCoin 120.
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

            // An empty weekly list is still reported as success, with topSpender empty. The second
            // PillowResponse argument is always an empty list here.
            responseCallback.onResponse(
                PillowResponse(
                    TopLeaderWrapper(
                        topSpender = topLeaderList
                    ),
                    emptyList()
                )
            )
        } ?: kotlin.run {
            // The exception is only built to act as the cause of the "Null Data" failure; it is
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
