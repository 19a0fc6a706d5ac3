/*
 * Maps a weekly top-fans GraphQL result into a list of UserInfo and passes it to the caller's
 * callbacks. It is meant for callers that build and enqueue the Apollo call themselves. The
 * mapping and failure handling match the anonymous callback inside TopFansWeeklyQueryCallback,
 * without the auth or client steps. A change to the mapping may therefore be needed in both
 * places.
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
import lorleno.graphql.TopFansWeeklyQuery

class TopFansWeeklyResponseCallback(
        private val failCallback: PillowCallback<List<UserInfo?>?>,
        private val successCallback: PillowCallback<List<UserInfo?>?>
) : ApolloCall.Callback<TopFansWeeklyQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // The failure is recorded to Crashlytics, then wrapped with the ApolloException itself as
        // the cause.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(
                e.message,
                e
        )
        failCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<TopFansWeeklyQuery.Data>) {
        val data = response.data
        if (data != null) {
            // A null row list gives an empty-list success. When a row's agency or frame is
            // missing, the row still gets a wrapper object, holding a null URL.
            val topLeaders = data.top_spending_users_for_profile_weekly()?.map {
                UserInfo(
                        uid = it.uid(),
                        tagName = it.tag_name(),
                        displayName = it.display_name(),
                        profileImageUrl = it.profile_image_url(),
                        receiverUid = it.receiver_uid(),
                        totalSpending = it.total_spending(),
                        totalLikes = it.total_likes(),
                        totalGifts = it.total_gifts(),
                        agency = Agency(
                                badgeUrl = it.agency()?.badge_url()
                        ),
                        topFrame = ProfileFrame(
                                imageUrl = it.top_frame()?.image_url()
                        )
                )
            } ?: emptyList()
            // errors is always empty, so response-level GraphQL errors never reach
            // successCallback.
            successCallback.onResponse(
                    PillowResponse<List<UserInfo?>?>(
                            data = topLeaders,
                            errors = emptyList()
                    )
            )
        } else {
            // Missing data goes to failCallback without a Crashlytics record.
            val exception = PillowException(
                    "Null Data",
                    NullPointerException()
            )
            failCallback.onFailure(exception)
        }
    }
}
