/*
 * Converts the monthly top-creator GraphQL result into a TopLeaderWrapper and reports it to one of
 * two PillowCallback instances. Apollo errors are logged to Crashlytics and then go to
 * failureCallback. A response with data becomes a success for responseCallback, and a response
 * without data becomes a failure.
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
import lorleno.graphql.TopCeatorMonthlyQuery

class MonthlyCreatorLeaderBoardCallback(
    private val failureCallback: PillowCallback<TopLeaderWrapper>,
    private val responseCallback: PillowCallback<TopLeaderWrapper>
) : ApolloCall.Callback<TopCeatorMonthlyQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance()
            .recordException(e)
        // The ApolloException itself is kept as the cause, so its type and stack trace reach
        // failureCallback.
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<TopCeatorMonthlyQuery.Data>) {
        val data = response.data
        // Success depends only on data being present; any GraphQL errors in the response are
        // dropped, because errors is always an empty list below.
        if (data != null) {
            val creatorList = data.top_creator_monthly()
            // map keeps the server's order and count, so three creators give three TopLeader
            // entries, and an empty list still gives a success.
            val leaderList =
                creatorList.map { creator ->
                    val user = creator.user()
                    // A null user still produces a UserInfo, Agency and ProfileFrame, with every
                    // value inside them null.
                    val userInfo = UserInfo(
                        uid = user?.uid(),
                        displayName = user?.display_name(),
                        tagName = user?.tag_name(),
                        profileImageUrl = user?.profile_image_url(),
                        agency = Agency(badgeUrl = user?.agency()?.badge_url()),
                        topFrame = ProfileFrame(imageUrl = user?.top_frame()?.image_url())
                    )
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
                    // The value's text is parsed by BigDecimal, which accepts exponent notation,
                    // and is then truncated: "1.5E3" gives 1500 and "12.7" gives 12. Text that is
                    // not a number throws NumberFormatException out of onResponse.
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
            // A null-data failure carries a new NullPointerException and is not recorded to
            // Crashlytics.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
