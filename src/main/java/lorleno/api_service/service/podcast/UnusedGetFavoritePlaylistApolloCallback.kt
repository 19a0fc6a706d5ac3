/*
 * Maps a GetFavoritePlaylistQuery response into FavoritePlaylist values and splits the outcomes
 * between two callbacks. Data that is present becomes a success with an empty error list. An
 * Apollo failure or null data reaches failureCallback.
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

/**
 * Same mapping as GetFavoritePlaylistApolloCallback, which both the signed-in and the guest path
 * create. Nothing creates this copy.
 */
class UnusedGetFavoritePlaylistApolloCallback constructor(
    private val failureCallback: PillowCallback<List<FavoritePlaylist>>,
    private val successCallback: PillowCallback<List<FavoritePlaylist>>,
) : ApolloCall.Callback<GetFavoritePlaylistQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Crashlytics records the Apollo exception, and the same exception becomes the cause of
        // the PillowException.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetFavoritePlaylistQuery.Data>) {
        val data = response.data
        if (data != null) {
            // For a reply with three playlists, the success response holds three
            // FavoritePlaylist(id, name) values in the order the server sent them. Any GraphQL
            // errors alongside the data are not carried over.
            val favoritePlaylists = data.playlists().map {
                FavoritePlaylist(it.id(), it.name())
            }
            successCallback.onResponse(PillowResponse(favoritePlaylists, emptyList()))
        } else {
            // Null data yields the message "Null Data" with a new NullPointerException as the
            // cause, because the response brings no exception to wrap.
            val exception = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(exception)
        }
    }

}
