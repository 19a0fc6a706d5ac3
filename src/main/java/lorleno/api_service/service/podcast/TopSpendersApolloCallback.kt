/*
 * Maps the answer of the top spenders GraphQL query to a list of UserInfo. Parsed data goes to
 * successCallback. Network failures and responses without data go to errorCallback, and network
 * failures are first recorded with Crashlytics. errorCallback is typed PillowCallback<*>, so a
 * caller can share one error handler across requests with different result types.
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

class TopSpendersApolloCallback (
    private val errorCallback: PillowCallback<*>,
    private val successCallback: PillowCallback<List<UserInfo>?>,
) : ApolloCall.Callback<GetPodcastTopSpendersQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Recording happens before forwarding, so the exception is logged even if the error
        // handler itself throws.
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetPodcastTopSpendersQuery.Data>) {
        // Only a null data object counts as an error. A null top_spending_users list becomes an
        // empty list, so callers get a success with no entries. The second emptyList() fills the
        // other PillowResponse argument, which is always empty here.
        response.data?.let {
            successCallback.onResponse(
                PillowResponse(
                    it.top_spending_users()?.map {
                        // Each spender is copied field by field. Agency and ProfileFrame are
                        // always built, even when the nested object is absent: a spender with no
                        // agency and no top_frame yields Agency(badgeUrl = null) and
                        // ProfileFrame(imageUrl = null).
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
            // A response can arrive with no data, for instance when the server returns only
            // GraphQL errors. It is reported as a failure with a NullPointerException as cause.
            errorCallback.onFailure(PillowException(message = "Null Data", NullPointerException()))
        }
    }
}
