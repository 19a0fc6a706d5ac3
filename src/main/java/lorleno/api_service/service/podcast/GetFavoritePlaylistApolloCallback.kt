/*
 * Converts a GetFavoritePlaylistQuery result into a list of FavoritePlaylist values and routes it
 * to one of two callbacks. A mapped list goes to successCallback.onResponse. Transport errors and
 * a response without data go to failureCallback.onFailure, so from this class each callback sees
 * one kind of outcome.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.FavoritePlaylist
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetFavoritePlaylistQuery

class GetFavoritePlaylistApolloCallback constructor(
    private val failureCallback: PillowCallback<List<FavoritePlaylist>>,
    private val successCallback: PillowCallback<List<FavoritePlaylist>>,
) : ApolloCall.Callback<GetFavoritePlaylistQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // The Apollo error is recorded in Crashlytics before the caller is told, and it becomes
        // the cause of the PillowException.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetFavoritePlaylistQuery.Data>) {
        val data = response.data
        if (data != null) {
            // Each playlist keeps only its id and name. An empty playlist list is passed on as a
            // success, not a failure.
            val favoritePlaylists = data.playlists().map {
                FavoritePlaylist(it.id(), it.name())
            }
            // Any GraphQL errors that come with the data are dropped, because the success response
            // always carries an empty error list.
            successCallback.onResponse(PillowResponse(favoritePlaylists, emptyList()))
        } else {
            // Null data is reported with a fresh NullPointerException as the cause, since the
            // response supplies no exception of its own.
            val exception = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(exception)
        }
    }

}
