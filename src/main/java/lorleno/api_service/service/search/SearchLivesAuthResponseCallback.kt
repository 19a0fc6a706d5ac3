/*
 * Turns an authenticated lives search result into SearchLiveItem objects for the caller. Apollo
 * transport or parse errors are logged and reported as failures. A response with data is mapped
 * field by field, and a response without data becomes a "Null Data" failure. The mapping is the
 * same as in SearchLivesResponseCallback, so a change to one should be made in both.
 */
package lorleno.api_service.service.search

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.SearchLiveItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.SearchLivesQuery

/**
 * SearchLivesAuthCallback fills both targets with the same caller callback, so one object sees
 * success and failure.
 */
class SearchLivesAuthResponseCallback  (
    private val failureCallback: PillowCallback<List<SearchLiveItem>>,
    private val successCallback: PillowCallback<List<SearchLiveItem>>
) : ApolloCall.Callback<SearchLivesQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is kept as the cause of the PillowException.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<SearchLivesQuery.Data>) {
        // Only a null data field leads to failure. A null lives list still succeeds with an empty
        // list, so the caller sees zero results rather than an error. For each live, a missing
        // user gives a null user. A present user always gets Agency and ProfileFrame objects,
        // which wrap null when the agency or frame is absent. The second PillowResponse argument
        // is always an empty list.
        response.data?.let { data ->
            successCallback.onResponse(
                PillowResponse(data.lives()?.map { live ->
                    SearchLiveItem(
                        live.id(),
                        live.title(),
                        coverImageUrl = live.cover_image_url(),
                        totalLikes = live.total_likes(),
                        totalListeners = live.total_listeners(),
                        user = live.user()?.let { user ->
                            UserInfo(
                                user.uid(),
                                displayName = user.display_name(),
                                profileImageUrl = user.profile_image_url(),
                                agency = Agency(user.agency()?.badge_url()),
                                topFrame = ProfileFrame(imageUrl = user.top_frame()?.image_url()),
                                paidFrame = ProfileFrame(imageUrl = user.paid_frame()?.image_url())
                            )
                        },
                        createdAt = live.created_at(),
                        source = live.source()
                    )
                } ?: listOf(), listOf())
            )
        } ?: kotlin.run {
            // An empty NullPointerException is attached as the cause.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
