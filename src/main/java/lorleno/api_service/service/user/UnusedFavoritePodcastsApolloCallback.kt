/*
 * Handles a GetUserFavoritePodCastQuery result the same way as FavoritePodcastsApolloCallback,
 * building a UserFavoriteCasts from the first playlist only. Podcasts are converted by
 * service.mapToItem. Transport failures are logged to Crashlytics and then reported through
 * errorCallback, as is a response with no data.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.UserFavoriteCasts
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetUserFavoritePodCastQuery

class UnusedFavoritePodcastsApolloCallback(
    private val errorCallback: PillowCallback<UserFavoriteCasts>,
    private val responseCallback: PillowCallback<UserFavoriteCasts>,
    private val service: UserApiService
) : ApolloCall.Callback<GetUserFavoritePodCastQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserFavoritePodCastQuery.Data>) {
        val data = response.data
        if (data != null) {
            // With no playlists, id and name are null and the list is empty. Entries whose podcast
            // is null are dropped, so four entries with two null podcasts give two items.
            val modelData = data.let {
                UserFavoriteCasts(
                    it.playlists().firstOrNull()?.id(),
                    it.playlists().firstOrNull()?.name(),
                    (it.playlists().firstOrNull()?.podcasts() ?: emptyList()).mapNotNull { name ->
                        name.podcast()?.let { podcast -> service.mapToItem(podcast) }
                    }
                )

            }
            responseCallback.onResponse(PillowResponse(modelData, emptyList()))
        } else {
            // The cause here is a newly made NullPointerException, not one taken from the
            // response.
            errorCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
