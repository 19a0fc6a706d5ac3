/*
 * Maps the monthly top-creator GraphQL result into a TopLeaderWrapper and delivers it through the
 * PillowCallbacks it was built with. Apollo calls onFailure with an ApolloException when the call
 * fails, and onResponse otherwise. A response with null data counts as a failure, so the caller
 * always hears from one of the two callbacks after a normal response.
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
import lorleno.graphql.TopCeatorMonthlyQuery

/**
 * MonthlyLeaderBoardAuthCallback creates one of these per enqueued monthly query, passing its own
 * two callbacks through unchanged.
 */
class MonthlyLeaderBoardQueryCallback(private val failureCallback: PillowCallback<TopLeaderWrapper>,
                                      private val successCallback: PillowCallback<TopLeaderWrapper>): ApolloCall.Callback<TopCeatorMonthlyQuery.Data>() {

    /**
     * Crashlytics gets the original ApolloException, which also becomes the cause of the
     * PillowException sent to failureCallback.
     */
    override fun onFailure(e: ApolloException) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    /**
     * Leaders keep the order of top_creator_monthly. If user() is null, Agency and ProfileFrame
     * are still built but hold null URLs, and a null spender entry maps to a UserInfo whose fields
     * are all null.
     */
    override fun onResponse(response: Response<TopCeatorMonthlyQuery.Data>) {
        // An empty top_creator_monthly list still reaches successCallback as an empty wrapper.
        // totalCoin is converted via its string form and BigDecimal, so for example 2500.75
        // becomes 2500 and a value printed as 3.0E6 becomes 3000000.
        response.data?.let { responseData ->
            val data = responseData.top_creator_monthly().map { top_creator_monthly ->
                TopLeader(
                    user = UserInfo(
                        agency = Agency(badgeUrl = top_creator_monthly.user()?.agency()?.badge_url()),
                        uid = top_creator_monthly.user()?.uid(),
                        tagName = top_creator_monthly.user()?.tag_name(),
                        displayName = top_creator_monthly.user()?.display_name(),
                        profileImageUrl = top_creator_monthly.user()?.profile_image_url(),
                        topFrame = ProfileFrame(imageUrl = top_creator_monthly.user()?.top_frame()?.image_url())
                    ),
                    topSupport = top_creator_monthly.top_spenders().map { top_spender ->
                        UserInfo(
                            uid = top_spender?.uid(),
                            tagName = top_spender?.tag_name(),
                            displayName = top_spender?.display_name(),
                            profileImageUrl = top_spender?.profile_image_url(),
                        )
                    },
                    totalCoin = top_creator_monthly.total_coins()?.toString()?.toBigDecimal()?.toBigInteger()
                )
            }
            // The success response always carries an empty errors list, regardless of what the
            // GraphQL response held.
            successCallback.onResponse(PillowResponse(data = TopLeaderWrapper(data), errors = emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data",NullPointerException()))
    }
}
