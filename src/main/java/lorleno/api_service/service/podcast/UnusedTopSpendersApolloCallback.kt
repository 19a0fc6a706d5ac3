/*
 * Maps a top spenders GraphQL answer into UserInfo items. Data goes to successCallback as a
 * PillowResponse. Network failures are logged to Crashlytics and, like a reply with no data, are
 * passed to errorCallback. The mapping is field for field the same as in
 * TopSpendersApolloCallback, so a change to UserInfo has to be made in both.
 */
package lorleno.api_service.service.podcast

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
import lorleno.graphql.GetPodcastTopSpendersQuery

class UnusedTopSpendersApolloCallback (
    private val errorCallback: PillowCallback<*>,
    private val successCallback: PillowCallback<List<UserInfo>?>,
) : ApolloCall.Callback<GetPodcastTopSpendersQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The exception is logged before errorCallback sees it, so the log entry does not depend
        // on the handler.
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetPodcastTopSpendersQuery.Data>) {
        // A missing data object fails. A missing spender list does not: it becomes an empty list
        // and still counts as success. The trailing emptyList() is the other PillowResponse
        // argument.
        response.data?.let {
            successCallback.onResponse(
                PillowResponse(
                    it.top_spending_users()?.map {
                        // Nested objects are optional, but Agency and ProfileFrame are created
                        // regardless. A spender whose top_frame is absent gets
                        // ProfileFrame(imageUrl = null), not a null frame.
                        UserInfo(
                            uid = it.uid(),
                            tagName = it.tag_name(),
                            displayName = it.display_name(),
                            profileImageUrl = it.profile_image_url(),
                            totalSpending = it.total_spending(),
                            agency = Agency(badgeUrl=it.agency()?.badge_url()),
                            topFrame = ProfileFrame(
                                imageUrl = it.top_frame()?.image_url()
                            )
                        )
                    } ?: emptyList(), emptyList()
                )
            )
        } ?: run {
            // Covers replies that reached the client without data, such as error-only GraphQL
            // results.
            errorCallback.onFailure(PillowException(message = "Null Data", NullPointerException()))
        }
    }
}
