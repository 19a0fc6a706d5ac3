/*
 * Turns the result of the live comment colors query into a list of CommentColor models. Apollo
 * calls back with either a transport failure or a response. A transport failure is logged to
 * Crashlytics and forwarded to callback. A response's data is mapped entry by entry, keeping
 * server order, and sent to responseCallback. A response without data goes to callback as a
 * failure.
 */
package lorleno.api_service.service.gang

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CommentColor
import lorleno.api_service.model.Pin
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetLiveCommentColorsQuery

internal class CommentColorsApolloCallback(
    private val callback: PillowCallback<List<CommentColor>>,
    private val responseCallback: PillowCallback<List<CommentColor>>
) : ApolloCall.Callback<GetLiveCommentColorsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetLiveCommentColorsQuery.Data>) {
        response.data?.run {
            // An empty server list still counts as success and yields an empty list.
            val result = live_comment_colors().map {
                CommentColor(
                    id = it.id(),
                    name = it.name(),
                    minCoins = it.min_coins(),
                    displayNameColor = it.display_name_color(),
                    pin = it.pin()?.run {
                        Pin(
                            id = id(),
                            name = name(),
                            description = description(),
                            imageUrl = image_url()
                        )
                    }
                )
            }
            // The block ends in a Unit call, so the Elvis below fires only when data is null.
            responseCallback.onResponse(PillowResponse(result, emptyList()))
        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
