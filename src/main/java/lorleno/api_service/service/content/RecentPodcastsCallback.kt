/*
 * Maps the recent-podcasts GraphQL reply into PodcastItem objects for the caller. When the call
 * itself fails, onFailure records the ApolloException in Crashlytics and forwards it. Otherwise
 * onResponse turns each podcast that has an id, with its user, into a PodcastItem and hands the
 * list to responseCallback. A reply with no data goes to failureCallback instead.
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

class RecentPodcastsCallback(
    val failureCallback: PillowCallback<List<PodcastItem>>,
    val responseCallback: PillowCallback<List<PodcastItem>>
): ApolloCall.Callback<GetRecentPodcastsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetRecentPodcastsQuery.Data>) {
        response.data?.let { data ->
            val podcasts = data.public_podcasts().filter {
                // Entries without an id are dropped instead of failing the whole reply: of three
                // podcasts with one null id, two reach the caller.
                it.id() != null
            }.map {
                PodcastItem(
                    it.id(),
                    it.name(),
                    null,
                    it.cover_image_url(),
                    null,
                    it.total_gifts(),
                    it.total_likes(),
                    it.total_listeners(),
                    it.created_at(),
                    null,
                    UserInfo(
                        it.user()?.uid(),
                        it.user()?.tag_name(),
                        null,
                        it.user()?.display_name(),
                        null,
                        null,
                        it.user()?.profile_image_url(),
                        it.user()?.cover_image_url()
                    ),
                    null,
                    it.voice_file_url()
                )
            }

            // An empty public_podcasts list still counts as success and delivers an empty list.
            // The second argument is always an empty list here.
            responseCallback.onResponse(PillowResponse(podcasts, listOf()))
        } ?: run {
            // A Response without data lands here and is reported with a fresh NullPointerException
            // as its cause.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
