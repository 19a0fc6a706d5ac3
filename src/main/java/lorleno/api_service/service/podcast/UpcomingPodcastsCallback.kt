/*
 * Delivers the up-next podcast list by decoding a JSON string field into UpNextPodcastItem
 * objects. Results go to responseCallback and every failure goes to failureCallback, so these may
 * be two different listeners.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.UpNextPodcastItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetPodcastListQuery

internal class UpcomingPodcastsCallback(
    private val failureCallback: PillowCallback<List<UpNextPodcastItem>>,
    private val responseCallback: PillowCallback<List<UpNextPodcastItem>>
) :
    ApolloCall.Callback<GetPodcastListQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Transport failures are recorded in Crashlytics before the listener hears of them, and
        // the whole ApolloException is kept as the cause.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetPodcastListQuery.Data>) {
        val data = response.data
        if (data != null) {
            // The TypeToken subclass keeps the element type, so Gson builds UpNextPodcastItem
            // objects rather than generic maps.
            val type = UpNextPodcastListType().type
            // The list arrives as a JSON string; a missing value is treated as an empty list
            val upcomingPodcasts: List<UpNextPodcastItem> =
                Gson().fromJson(data.up_next_podcasts() ?: "[]", type)
            // The errors list is always empty here, so GraphQL errors in the response are not
            // passed on.
            responseCallback.onResponse(
                PillowResponse(
                    upcomingPodcasts,
                    listOf()
                )
            )
        } else {
            // A response with no data counts as a failure.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }

}
