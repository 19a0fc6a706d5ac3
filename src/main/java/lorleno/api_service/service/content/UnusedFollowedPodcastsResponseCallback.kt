/*
 * Maps the result of the followed-podcasts GraphQL query into PodcastItem values, the same way
 * FollowedPodcastsResponseCallback does. Apollo transport errors are recorded to Crashlytics and
 * passed to failureCallback as PillowExceptions. Null data is reported there with a
 * NullPointerException as its cause. A successful result reaches callback in a PillowResponse
 * whose second list is empty.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.FollowedPodcastsQuery

class UnusedFollowedPodcastsResponseCallback(
    private val failureCallback: PillowCallback<List<PodcastItem>>,
    private val callback: PillowCallback<List<PodcastItem>>
) : ApolloCall.Callback<FollowedPodcastsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<FollowedPodcastsQuery.Data>) {
        if (response.data != null) {
            // Podcasts without an id are skipped.
            val followedPodcasts = response.data!!.followed_podcasts()
                .filter { it.id() != null }
                .map {
                    // Each podcast keeps its id, name, cover image URL and owner display name. A
                    // missing user gives a UserInfo with a null displayName. For example, a
                    // response with two podcasts, one lacking an id, delivers a single item.
                    PodcastItem(
                        id = it.id(),
                        name = it.name(),
                        coverImageURL = it.cover_image_url(),
                        user = UserInfo(
                            displayName = it.user()?.display_name()
                        )
                    )
                }
            val pillowResponse = PillowResponse(followedPodcasts, emptyList())
            callback.onResponse(pillowResponse)
        } else {
            val exception = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(exception)
        }
    }
}
