/*
 * Handles the answer to the podcast list query and keeps only its upcoming entries. The
 * up_next_podcasts field is a JSON string, which Gson turns into UpNextPodcastItem objects for
 * successCallback. Transport failures are logged to Crashlytics and forwarded, and a reply with no
 * data is also reported to errorCallback.
 */
package lorleno.api_service.service.podcast

import lorleno.api_service.model.UpNextPodcastItem
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetPodcastListQuery

class UpcomingPodcastsApolloCallback(
    private val errorCallback: PillowCallback<*>,
    private val successCallback: PillowCallback<List<UpNextPodcastItem>?>,
) : ApolloCall.Callback<GetPodcastListQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Logged first, so the report survives even if the error handler throws.
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetPodcastListQuery.Data>) {
        // Data that is present but lacks the upcoming field still counts as success, with an empty
        // list. fromJson needs the full generic list type at runtime, which
        // UpNextPodcastListType().type supplies.
        response.data?.let {
            successCallback.onResponse(
                PillowResponse(
                    // the upcoming list arrives as a JSON string; a missing value parses as an empty list
                    Gson().fromJson(
                        it.up_next_podcasts() ?: "[]",
                        UpNextPodcastListType().type
                    ),
                    emptyList()
                )
            )
        } ?: run {
            // A reply with no data object is treated as a failure, with a NullPointerException as
            // cause.
            errorCallback.onFailure(PillowException(message = "Null Data", NullPointerException()))
        }
    }
}
