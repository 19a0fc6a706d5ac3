/*
 * Maps a daily top-fans query result into UserInfo objects and reports it through one of two
 * PillowCallbacks. Apollo calls onFailure for transport or parsing errors and onResponse
 * otherwise. Failures are sent to Crashlytics and wrapped in a PillowException before reaching
 * errorCallback. A response with null data is reported to errorCallback without Crashlytics.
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
import lorleno.graphql.TopFansDailyQuery

/**
 * errorCallback receives every failure through onFailure and successCallback receives the list
 * through onResponse.
 */
class UnusedTopFansDailyDataCallback (
    private val errorCallback: PillowCallback<List<UserInfo>>,
    private val successCallback: PillowCallback<List<UserInfo>>
    ): ApolloCall.Callback<TopFansDailyQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The PillowException carries the ApolloException's message and keeps the exception as its
        // cause.
        errorCallback.onFailure(e = PillowException(e.message, e))
    }

    override fun onResponse(response: Response<TopFansDailyQuery.Data>) {
        val data = response.data
        // The branch depends only on data being non-null; a null user list inside it is still a
        // success.
        if (data != null) {
            // Each server entry becomes one UserInfo, in the same order. Agency and ProfileFrame
            // are always built, with a null URL when the nested object is absent. A null list is
            // replaced by an empty one, so null yields success with 0 users.
            val users = data.top_spending_users_for_profile_daily()?.map {
                UserInfo(
                    uid = it.uid(),
                    displayName = it.display_name(),
                    profileImageUrl = it.profile_image_url(),
                    tagName = it.tag_name(),
                    receiverUid = it.receiver_uid(),
                    totalGifts = it.total_gifts(),
                    totalLikes = it.total_likes(),
                    totalSpending = it.total_spending(),
                    agency = Agency(
                        badgeUrl = it.agency()?.badge_url()
                    ),
                    topFrame = ProfileFrame(
                        imageUrl = it.top_frame()?.image_url()
                    )
                )
            } ?: listOf()
            successCallback.onResponse(response = PillowResponse(users, emptyList()))
        } else {
            // A fresh NullPointerException stands as the cause only to mark the missing data.
            errorCallback.onFailure(e = PillowException("Null Data", NullPointerException()))
        }
    }

}
