/*
 * Builds a TopLeaderWrapper from the weekly top-creator query result; it is the callback that the
 * auth flow enqueues. Apollo errors are logged to Crashlytics and go to failureCallback. A
 * response with data is mapped and given to responseCallback, and one without data is reported as
 * a failure.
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

class WeeklyCreatorLeaderBoardResponseCallback(
    private val failureCallback: PillowCallback<TopLeaderWrapper>,
    private val responseCallback: PillowCallback<TopLeaderWrapper>
) : ApolloCall.Callback<TopCeatorWeeklyQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance()
            .recordException(e)
        // Passing e as the cause keeps the original ApolloException available to failureCallback.
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<TopCeatorWeeklyQuery.Data>) {
        val data = response.data
        // The outcome is decided by data alone; GraphQL errors in the response are discarded,
        // because errors is always empty.
        if (data != null) {
            val creatorList = data.top_creator_weekly()
            // The mapping preserves order and size, so five creators give five TopLeader entries,
            // and zero creators give an empty success.
            val leaderList =
                creatorList.map { creator ->
                    val user = creator.user()
                    // When user is null, the UserInfo and its nested Agency and ProfileFrame are
                    // still built, holding only nulls.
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
                    // The value is turned into text, parsed by BigDecimal (exponent form is
                    // accepted) and truncated toward zero: "3.7" gives 3 and "1E4" gives 10000.
                    // Non-numeric text throws NumberFormatException.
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
            // Missing data is reported with a new NullPointerException and, unlike onFailure, is
            // not recorded to Crashlytics.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
