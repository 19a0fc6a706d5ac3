/*
 * Handles the gang color query for guests, sent on the shared client without a token. The
 * my_candygang_color JSON is parsed with Gson into a CommentColor and sent to responseCallback.
 * Parse errors and a null result go to responseCallback as well. Transport errors, logged to
 * Crashlytics, and missing data go to callback.
 */
package lorleno.api_service.service.gang

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.CommentColor
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetMyGangColorQuery

internal class GangColorGuestCallback(
    private val callback: PillowCallback<CommentColor>,
    private val service: GangApiService,
    private val responseCallback: PillowCallback<CommentColor>
) : ApolloCall.Callback<GetMyGangColorQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetMyGangColorQuery.Data>) {
        // The final Elvis depends on this block ending in a Unit call, so it reacts only to null
        // data.
        response.data?.let { data ->

            val commentColor: CommentColor? = try {
                // Null or empty JSON makes Gson return null, which the null branch reports instead
                // of the catch.
                Gson().fromJson(
                    data.my_candygang_color(),
                    CommentColorTypeToken().type
                )
            } catch (ex: Exception) {
                responseCallback.onFailure(PillowException(ex.localizedMessage, ex))
                // Non-local return from the inline let, ending onResponse right after the parse
                // error is reported.
                return
            }
            commentColor?.let {
                responseCallback.onResponse(PillowResponse(it, emptyList()))
            } ?: run {
                responseCallback.onFailure(
                    PillowException(
                        "Candy Gang Color is null or blank",
                        Throwable("Candy Gang Color is null or blank")
                    )
                )
            }

        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
