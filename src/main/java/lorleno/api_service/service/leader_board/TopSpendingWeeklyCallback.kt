/*
 * Adapts an Apollo callback for the weekly top-spending query to the app's two PillowCallbacks.
 * When the response carries data, it is mapped into a TopLeaderWrapper and passed to
 * responseCallback. When the response has no data, or Apollo reports a failure, a PillowException
 * goes to failureCallback instead. Apollo failures are also recorded in Crashlytics before they
 * are forwarded.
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

/**
 * Success and failure go to separate callbacks, both typed PillowCallback<Any?>.
 */
class TopSpendingWeeklyCallback(private val failureCallback: PillowCallback<Any?>, private val responseCallback: PillowCallback<Any?>): ApolloCall.Callback<TopSpendingWeeklyQuery.Data>() {
    override fun onResponse(response: Response<TopSpendingWeeklyQuery.Data>) {
        // User fields are read through safe calls. A missing user, agency or frame therefore gives
        // null fields inside non-null Agency and ProfileFrame objects; the entry is not dropped.
        // Entries keep the query's order, and the second PillowResponse argument is an empty list.
        // If data is null, the failure carries a new NullPointerException as its cause.
        response.data?.let { data ->
            responseCallback.onResponse(
                PillowResponse(
                    TopLeaderWrapper(
                        topLeader = data.top_spending_audience_weekly().map { topSpending ->
                            TopLeader(
                                user = UserInfo(
                                    uid = topSpending.user()?.uid(),
                                    tagName = topSpending.user()?.tag_name(),
                                    displayName = topSpending.user()?.display_name(),
                                    profileImageUrl = topSpending.user()?.profile_image_url(),
                                    agency = Agency(
                                        badgeUrl = topSpending.user()?.agency()?.badge_url()
                                    ),
                                    paidFrame = ProfileFrame(
                                        imageUrl = topSpending.user()?.top_frame()?.image_url()
                                    ),
                                ),
                                totalCoin = topSpending.total_coins()
                            )
                        }
                    ),
                    emptyList()
                )
            )
        } ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
    }

    override fun onFailure(e: ApolloException) {
        // The exception is logged to Crashlytics before failureCallback runs, so it is recorded
        // even if that callback throws.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }
}
