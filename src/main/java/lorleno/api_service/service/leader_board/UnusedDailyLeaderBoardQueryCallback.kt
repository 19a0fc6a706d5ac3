/*
 * Maps a daily top-creator GraphQL result into a TopLeaderWrapper with the same field mapping as
 * DailyLeaderBoardQueryCallback, then reports it through the two PillowCallbacks. Apollo errors
 * arrive in onFailure and go to Crashlytics and failureCallback. Responses arrive in onResponse,
 * where only the presence of data decides between success and failure.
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
import lorleno.graphql.TopCeatorDailyQuery

/**
 * Holds only the two callbacks given at construction; no other state is kept between calls.
 */
class UnusedDailyLeaderBoardQueryCallback(private val failureCallback: PillowCallback<TopLeaderWrapper>,
                                    private val successCallback: PillowCallback<TopLeaderWrapper>): ApolloCall.Callback<TopCeatorDailyQuery.Data>() {

    /**
     * The PillowException keeps the ApolloException as its cause, so the original error stays
     * reachable from failureCallback.
     */
    override fun onFailure(e: ApolloException) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    /**
     * Leaders keep the order of top_creator_daily, and spenders keep the order of top_spenders().
     * A null user() still produces Agency and ProfileFrame objects with null URLs.
     */
    override fun onResponse(response: Response<TopCeatorDailyQuery.Data>) {
        // Null data goes to failureCallback with a new NullPointerException as its cause, while an
        // empty list still counts as success.
        response.data?.let { responseData ->
            val data = responseData.top_creator_daily().map {
                // totalCoin turns total_coins() into text, then into BigDecimal, then into
                // BigInteger, so 99.9 becomes 99 and null stays null.
                TopLeader(
                    user = UserInfo(
                        agency = Agency(badgeUrl = it.user()?.agency()?.badge_url()),
                        uid = it.user()?.uid(),
                        tagName = it.user()?.tag_name(),
                        displayName = it.user()?.display_name(),
                        profileImageUrl = it.user()?.profile_image_url(),
                        topFrame = ProfileFrame(imageUrl = it.user()?.top_frame()?.image_url())
                    ),
                    topSupport = it.top_spenders().map { top_spender ->
                        UserInfo(
                            uid = top_spender?.uid(),
                            tagName = top_spender?.tag_name(),
                            displayName = top_spender?.display_name(),
                            profileImageUrl = top_spender?.profile_image_url(),
                        )
                    },
                    totalCoin = it.total_coins()?.toString()?.toBigDecimal()?.toBigInteger()
                )
            }
            // errors is always passed as an empty list here.
            successCallback.onResponse(PillowResponse(data = TopLeaderWrapper(data), errors = emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data",NullPointerException()))
    }
}
