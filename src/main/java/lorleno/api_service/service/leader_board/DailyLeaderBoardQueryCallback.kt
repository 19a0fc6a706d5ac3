/*
 * Converts the result of the daily top-creator GraphQL query into a TopLeaderWrapper for the app's
 * PillowCallbacks. Apollo calls onFailure with an ApolloException when the call fails, and
 * onResponse otherwise. Each path ends in a call to failureCallback or successCallback; nothing is
 * stored between calls.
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
 * Each instance only forwards to the two callbacks it was built with, and
 * DailyLeaderBoardAuthCallback creates a new one for every query it enqueues.
 */
class DailyLeaderBoardQueryCallback(private val failureCallback: PillowCallback<TopLeaderWrapper>,
                                    private val successCallback: PillowCallback<TopLeaderWrapper>): ApolloCall.Callback<TopCeatorDailyQuery.Data>() {

    /**
     * The ApolloException is both recorded to Crashlytics and kept as the PillowException's cause,
     * along with its message.
     */
    override fun onFailure(e: ApolloException) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    /**
     * Entries keep the response's order. A null user() still yields Agency and ProfileFrame
     * objects holding null URLs, and a null entry in top_spenders() becomes a UserInfo with every
     * field null.
     */
    override fun onResponse(response: Response<TopCeatorDailyQuery.Data>) {
        // Non-null data with an empty top_creator_daily list still succeeds with an empty
        // TopLeaderWrapper; only null data takes the elvis branch to failureCallback. totalCoin
        // passes through text and BigDecimal, so a value printed as 1.0E7 becomes 10000000 and
        // 1234.5 is truncated to 1234.
        response.data?.let { responseData ->
            val data = responseData.top_creator_daily().map { top_creator_daily ->
                TopLeader(
                    user = UserInfo(
                        agency = Agency(badgeUrl = top_creator_daily.user()?.agency()?.badge_url()),
                        uid = top_creator_daily.user()?.uid(),
                        tagName = top_creator_daily.user()?.tag_name(),
                        displayName = top_creator_daily.user()?.display_name(),
                        profileImageUrl = top_creator_daily.user()?.profile_image_url(),
                        topFrame = ProfileFrame(imageUrl = top_creator_daily.user()?.top_frame()?.image_url())
                    ),
                    topSupport = top_creator_daily.top_spenders().map { top_spender ->
                        UserInfo(
                            uid = top_spender?.uid(),
                            tagName = top_spender?.tag_name(),
                            displayName = top_spender?.display_name(),
                            profileImageUrl = top_spender?.profile_image_url(),
                        )
                    },
                    totalCoin = top_creator_daily.total_coins()?.toString()?.toBigDecimal()?.toBigInteger())
            }
            // errors is always an empty list here, whatever the GraphQL response itself carried.
            successCallback.onResponse(PillowResponse(data = TopLeaderWrapper(data), errors = emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data",NullPointerException()))
    }
}
