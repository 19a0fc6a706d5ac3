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

class DailyLeaderBoardQueryCallbackTwo(private val failureCallback: PillowCallback,
                                    private val successCallback: PillowCallback): ApolloCall.Callback<TopCeatorDailyQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(e)
        // The ApolloException is passed on whole as the cause.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    /**
     * Each top_spenders entry maps to one UserInfo, null entries included with all fields null, so
     * order and count are kept. total_coins is parsed from its string as a BigDecimal and
     * truncated, so 250.75 becomes 250.
     */
    override fun onResponse(response: Response<TopCeatorDailyQuery.Data>) {
        // Null data is reported as a failure with "Null Data". Success always sends an empty
        // errors list.
        response.data?.let { responseData ->
            val data = responseData.top_creator_daily().map {
                TopLeader(
                    data = UserInfo(
                        agency = Agency(badge_url = it.user()?.agency()?.badge_url()),
                        uid = it.user()?.uid(),
                        tag_name = it.user()?.tag_name(),
                        display_name = it.user()?.display_name(),
                        profile_image_url = it.user()?.profile_image_url(),
                        top_frame = ProfileFrame(image_url = it.user()?.top_frame()?.image_url())
                    ),
                    list = it.top_spenders().map { top_spender ->
                        UserInfo(
                            uid = top_spender?.uid(),
                            tag_name = top_spender?.tag_name(),
                            display_name = top_spender?.display_name(),
                            profile_image_url = top_spender?.profile_image_url(),
                        )
                    },
                    value = it.total_coins()?.toString()?.toBigDecimal()?.toBigInteger()
                )
            }
            successCallback.onResponse(PillowResponse(data = TopLeaderWrapper(data), errors = emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data",NullPointerException()))
    }
}
