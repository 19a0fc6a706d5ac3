/*
 * Handles the authenticated gang color query, whose my_candygang_color field holds JSON parsed by
 * Gson into a CommentColor. Transport failures are logged to Crashlytics and, like responses
 * without data, reported to callback. Parse errors, a null parse result and the parsed color all
 * go to responseCallback.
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

internal class GangColorApolloCallback(
    private val callback: PillowCallback<CommentColor>,
    private val service: GangApiService,
    private val responseCallback: PillowCallback<CommentColor>
) : ApolloCall.Callback<GetMyGangColorQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetMyGangColorQuery.Data>) {
        // The Elvis at the end fires only when data is null, because this block ends in a
        // Unit-returning call. A block that ended in a nullable value would also trigger it.
        response.data?.let { data ->

            val commentColor: CommentColor? = try {
                // Gson yields null for null or empty input, which lands in the null branch below
                // rather than the catch.
                Gson().fromJson(
                    data.my_candygang_color(),
                    CommentColorTypeToken().type
                )
            } catch (ex: Exception) {
                responseCallback.onFailure(PillowException(ex.localizedMessage, ex))
                // This return leaves onResponse from inside the inline let, so nothing after a
                // parse error runs.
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
