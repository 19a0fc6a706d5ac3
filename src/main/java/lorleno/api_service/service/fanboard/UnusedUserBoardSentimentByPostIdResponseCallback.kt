/*
 * Turns the result of the GetUserboardSentimentByIdQuery GraphQL call into a list of
 * FanboardSentiment values and sends it to one of two caller callbacks. Apollo calls onFailure for
 * errors, which are logged to Crashlytics and wrapped in a PillowException. onResponse maps the
 * payload to responseCallback, or reports to failureCallback when no data came back.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.FanboardSentiment
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetUserboardSentimentByIdQuery

class UnusedUserBoardSentimentByPostIdResponseCallback(
    private val failureCallback: PillowCallback<List<FanboardSentiment>>,
    private val responseCallback: PillowCallback<List<FanboardSentiment>>
): ApolloCall.Callback<GetUserboardSentimentByIdQuery.Data>() {
    /**
     * The raw ApolloException goes to Crashlytics and also becomes the PillowException cause, so
     * its original type and stack survive.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(
            PillowException(
                message = e.message,
                cause = e
            )
        )
    }

    override fun onResponse(response: Response<GetUserboardSentimentByIdQuery.Data>) {
        // Data that is present but holds zero sentiments still counts as success and yields an
        // empty list.
        if(response.data != null) {
            val entries = response.data!!.userboard_sentiments()
            responseCallback.onResponse(
                PillowResponse(entries.map {
                    // Entries map one to one and keep their order, with userboard_id stored as
                    // itemId; three server entries give a three-element list.
                    FanboardSentiment(
                        type = it.type(),
                        itemId = it.userboard_id()
                    )
                }, emptyList())
            )
        } else {
            failureCallback.onFailure(
                PillowException(
                    message = "Null Data",
                    NullPointerException()
                )
            )
        }
    }
}
