/*
 * Converts TopSpendingProfileWeeklyQuery results into UserInfo entries for the weekly top spenders
 * and routes the outcome to one of two PillowCallbacks. failureCallback gets transport errors or
 * missing data, and responseCallback gets the finished list. Each Apollo failure is logged to
 * Crashlytics first.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.TopSpendingProfileWeeklyQuery

class UnusedTopSpendingWeeklyQueryCallback(
    private val failureCallback: PillowCallback<List<UserInfo>>,
    private val responseCallback: PillowCallback<List<UserInfo>>
): ApolloCall.Callback<TopSpendingProfileWeeklyQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        // Keeps the whole ApolloException as the cause, not only its message.
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<TopSpendingProfileWeeklyQuery.Data>) {
        val responseData = response.data
        // A response with null data counts as a failure, reported with the text Null Data and a
        // NullPointerException cause.
        if (responseData != null) {
            val usersList = responseData.top_spending_users_for_profile_weekly()
            // The initial capacity of ten is only a sizing hint; more users still fit.
            val consumersList = ArrayList<UserInfo>(10)

            // Agency and both frames are always created, holding null URLs when the nested objects
            // are absent. Likes, gifts and receiver uid are not passed.
            usersList.forEach { user ->
                val consumer = UserInfo(
                    uid = user.uid(),
                    displayName = user.display_name(),
                    tagName = user.tag_name(),
                    profileImageUrl = user.profile_image_url(),
                    agency = Agency(user.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = user.top_frame()?.image_url()),
                    paidFrame = ProfileFrame(imageUrl = user.paid_frame()?.image_url()),
                    totalSpending = user.total_spending()
                )
                consumersList.add(consumer)
            }

            // The PillowResponse always carries an empty error list, even when the response held
            // GraphQL errors.
            responseCallback.onResponse(PillowResponse(consumersList, emptyList()))
        } else {
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
