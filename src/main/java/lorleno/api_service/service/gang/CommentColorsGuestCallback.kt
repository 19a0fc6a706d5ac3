/*
 * Handles the live comment colors query for users who are not logged in, the query being sent
 * without a token. Transport failures are logged to Crashlytics and sent to callback. Data is
 * mapped into CommentColor models, with their optional Pin, and delivered to responseCallback. A
 * response lacking data is reported to callback.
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

internal class CommentColorsGuestCallback(
    private val callback: PillowCallback<List<CommentColor>>,
    private val responseCallback: PillowCallback<List<CommentColor>>
) : ApolloCall.Callback<GetLiveCommentColorsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetLiveCommentColorsQuery.Data>) {
        response.data?.run {
            // map keeps the server order, and an empty list is delivered as a successful empty
            // result.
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
            // Because this call returns Unit, the trailing Elvis only handles the null-data case.
            responseCallback.onResponse(PillowResponse(result, emptyList()))
        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
