/*
 * Converts an authenticated podcast search result into SearchPodcastItem objects. Apollo failures
 * are logged and forwarded with the original exception as cause. A response with data is mapped
 * into a success list, and one without data becomes a "Null Data" failure. The mapping is the same
 * as in SearchPodcastsResponseCallback, so the two files must be kept in step.
 */
package lorleno.api_service.service.search

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.SearchPodcastItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.SearchPodcastsQuery

/**
 * SearchPodcastsAuthCallback passes the same caller callback for both targets.
 */
class SearchPodcastsAuthResponseCallback  (
    private val failureCallback: PillowCallback<List<SearchPodcastItem>>,
    private val successCallback: PillowCallback<List<SearchPodcastItem>>
) : ApolloCall.Callback<SearchPodcastsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is kept as the cause of the PillowException.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<SearchPodcastsQuery.Data>) {
        // Only null data fails the request. A null public_podcasts list succeeds with an empty
        // list. A null cover image URL becomes an empty string, while the count and date fields
        // are passed through unchanged. A podcast without a user maps to a null user. A present
        // user always gets Agency and ProfileFrame objects, which may wrap null. The second
        // PillowResponse argument is always an empty list.
        response.data?.let { data ->
            successCallback.onResponse(
                PillowResponse(data.public_podcasts()?.map { podcast ->
                    SearchPodcastItem(
                        podcast.id(),
                        podcast.name(),
                        podcast.user()?.let { user ->
                            UserInfo(
                                user.uid(),
                                displayName = user.display_name(),
                                profileImageUrl = user.profile_image_url(),
                                agency = Agency(user.agency()?.badge_url()),
                                topFrame = ProfileFrame(imageUrl = user.top_frame()?.image_url()),
                                paidFrame = ProfileFrame(imageUrl = user.paid_frame()?.image_url())
                            )
                        },
                        coverImageUrl = podcast.cover_image_url() ?: "",
                        totalListeners = podcast.total_listeners(),
                        totalLikes = podcast.total_likes(),
                        totalGifts = podcast.total_gifts(),
                        createdAt = podcast.created_at()
                    )
                } ?: listOf(), listOf())
            )
        } ?: kotlin.run {
            // The attached cause is a new NullPointerException with no message.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
