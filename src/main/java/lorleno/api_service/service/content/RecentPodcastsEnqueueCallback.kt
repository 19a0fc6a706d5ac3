/*
 * Builds a list of PodcastItem values from an Apollo recent-podcasts query result and hands it,
 * wrapped in a PillowResponse, to the success callback. Apollo errors are recorded in Crashlytics
 * and reported to the failure callback as a PillowException. A response without data is reported
 * the same way but is not recorded. Podcasts without an id are dropped before mapping, and each
 * kept podcast carries a UserInfo built from its nested user.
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
import lorleno.graphql.GetRecentPodcastsQuery

class RecentPodcastsEnqueueCallback(
    private val failureCallback: PillowCallback<List<PodcastItem>>,
    private val successCallback: PillowCallback<List<PodcastItem>>
) : ApolloCall.Callback<GetRecentPodcastsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val error = PillowException(e.message, e)
        failureCallback.onFailure(error)
    }

    override fun onResponse(response: Response<GetRecentPodcastsQuery.Data>) {
        // Filtering comes before mapping. A response with five podcasts, two of them lacking an
        // id, gives a three-item list. If every podcast lacks an id, the result is an empty list
        // that is still passed on as success.
        response.data?.let { data ->
            val podcastList = data.public_podcasts()
                .filter { it.id() != null }
                .map { podcast ->
                    // A UserInfo is always built, with null fields when the podcast has no user
                    val user = podcast.user()
                    val userInfo = UserInfo(
                        uid = user?.uid(),
                        tagName = user?.tag_name(),
                        displayName = user?.display_name(),
                        profileImageUrl = user?.profile_image_url(),
                        coverImageUrl = user?.cover_image_url(),
                    )
                    // Each PodcastItem field is copied straight from the podcast, with
                    // total_listeners going into totalListener and created_at going into createAt.
                    PodcastItem(
                        id = podcast.id(),
                        name = podcast.name(),
                        coverImageURL = podcast.cover_image_url(),
                        totalGifts = podcast.total_gifts(),
                        totalLikes = podcast.total_likes(),
                        totalListener = podcast.total_listeners(),
                        createAt = podcast.created_at(),
                        user = userInfo,
                        voiceFileUrl = podcast.voice_file_url(),
                    )
                }
            // The list keeps the response order of the podcasts that passed the id filter, and the
            // second PillowResponse argument is an empty list.
            val pillowResponse = PillowResponse(podcastList, listOf())
            successCallback.onResponse(pillowResponse)
        } ?: run {
            // Only this path and onFailure call the failure callback; an empty podcast list is not
            // treated as an error.
            val error = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(error)
        }
    }
}
