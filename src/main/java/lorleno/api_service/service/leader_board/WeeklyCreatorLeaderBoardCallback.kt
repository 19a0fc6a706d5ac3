/*
 * Maps the weekly top-creator GraphQL result to a TopLeaderWrapper for one of two PillowCallback
 * instances. Transport or parse errors are recorded to Crashlytics and passed to failureCallback.
 * Data that is present becomes a success for responseCallback, and missing data becomes a failure.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.math.BigDecimal

import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.TopLeader
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.TopCeatorWeeklyQuery

class WeeklyCreatorLeaderBoardCallback(
    private val failureCallback: PillowCallback<TopLeaderWrapper>,
    private val responseCallback: PillowCallback<TopLeaderWrapper>
) : ApolloCall.Callback<TopCeatorWeeklyQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance()
            .recordException(e)
        // Wrapping the ApolloException as the cause keeps its type and stack trace for
        // failureCallback.
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<TopCeatorWeeklyQuery.Data>) {
        val data = response.data
        // Only the presence of data is checked; the response's GraphQL errors are not forwarded,
        // since errors is built empty.
        if (data != null) {
            val creatorList = data.top_creator_weekly()
            // One TopLeader is made per creator in server order, so an empty creator list still
            // yields a success with an empty topLeader.
            val leaderList =
                creatorList.map { creator ->
                    val user = creator.user()
                    val userInfo = UserInfo(
                        uid = user?.uid(),
                        displayName = user?.display_name(),
                        tagName = user?.tag_name(),
                        profileImageUrl = user?.profile_image_url(),
                        agency = Agency(badgeUrl = user?.agency()?.badge_url()),
                        topFrame = ProfileFrame(imageUrl = user?.top_frame()?.image_url())
                    )
                    // Spenders get only four fields, and a null spender entry becomes a UserInfo
                    // of nulls instead of being removed.
                    val spenderList =
                        creator
                            .top_spenders().map {
                                UserInfo(
                                    uid = it?.uid(),
                                    displayName = it?.display_name(),
                                    tagName = it?.tag_name(),
                                    profileImageUrl = it?.profile_image_url()
                                )
                            }
                    // BigDecimal parses the value's text, including exponent form, and
                    // toBigInteger drops any fraction, so "2.0E2" gives 200 and "99.9" gives 99. A
                    // null total leaves totalCoin null.
                    val coinCommission = creator.total_coins()?.let {
                        BigDecimal(it.toString()).toBigInteger()
                    }
                    val leader = TopLeader(
                        user = userInfo,
                        topSupport = spenderList,
                        totalCoin = coinCommission
                    )
                    leader
                }
            val leaderboard = TopLeaderWrapper(topLeader = leaderList)
            val pillowResponse = PillowResponse(data = leaderboard, errors = emptyList())
            responseCallback.onResponse(pillowResponse)
        } else {
            // This path makes a fresh NullPointerException as cause and skips Crashlytics.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
