/*
 * Converts the daily top-spending profile query result into UserInfo entries, with the same
 * mapping and callback routing as DailyProfileApolloCallback. Apollo invokes one of its two
 * methods per request. An ApolloException is recorded to Crashlytics and sent to failureCallback,
 * wrapped in a PillowException. Data is mapped and handed to successCallback. Because
 * failureCallback and successCallback are separate objects, callers must watch both to see every
 * outcome.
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
import lorleno.graphql.TopSpendingProfileDailyQuery

class UnusedDailyProfileApolloCallback(private val failureCallback: PillowCallback<List<UserInfo>>,
                                 private val successCallback: PillowCallback<List<UserInfo>>): ApolloCall.Callback<TopSpendingProfileDailyQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The original ApolloException becomes the cause, so its details stay available to
        // failureCallback.
        val pillowException = PillowException(e.message, e)
        failureCallback.onFailure(pillowException)
    }

    override fun onResponse(response: Response<TopSpendingProfileDailyQuery.Data>) {
        // Starting capacity only; more than ten profiles are still all added.
        val userList: ArrayList<UserInfo> = ArrayList(10)

        // Null data bypasses the loop and triggers the "Null Data" failure below, which is not
        // sent to Crashlytics.
        response.data?.let {
            // Profiles map one-to-one and in order to UserInfo; an absent agency or frame gives a
            // wrapper with a null URL, never a null field.
            it.top_spending_users_for_profile_daily().forEach { profile ->
                userList.add(UserInfo(profile.uid(),
                    profile.tag_name(),
                    displayName = profile.display_name(),
                    profileImageUrl = profile.profile_image_url(),
                    totalSpending = profile.total_spending(),
                    agency = Agency(profile.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = profile.top_frame()?.image_url()),
                    paidFrame = ProfileFrame(imageUrl = profile.paid_frame()?.image_url()),
                ))
            }

            // Success is reported even for an empty profile list; the second list passed along is
            // always empty.
            successCallback.onResponse(
                PillowResponse(
                    userList,
                    emptyList()
                )
            )
        } ?: run { PillowException("Null Data", NullPointerException()).also { failureCallback.onFailure(it) } }
    }
}
