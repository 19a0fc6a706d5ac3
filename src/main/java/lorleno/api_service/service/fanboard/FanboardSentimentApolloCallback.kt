/*
 * Receives the Apollo result of the comment sentiment query, turns each returned row into a
 * FanboardSentiment and hands the list, wrapped in a PillowResponse, to responseCallback.
 * Transport errors and responses without data go to failureCallback instead. Each Apollo outcome
 * therefore reaches exactly one of the two callbacks.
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
import lorleno.graphql.GetUserboardCommentSentimentQuery

class FanboardSentimentApolloCallback(
    private val failureCallback: PillowCallback<List<FanboardSentiment>>,
    private val responseCallback: PillowCallback<List<FanboardSentiment>>,
) : ApolloCall.Callback<GetUserboardCommentSentimentQuery.Data>() {

    /**
     * Records the error in Crashlytics first, then forwards it as a PillowException whose cause is
     * the original Apollo exception.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetUserboardCommentSentimentQuery.Data>) {
        // When data is null, the elvis branch below reports a PillowException with message "Null
        // Data" and a new NullPointerException as cause, and responseCallback is not called.
        response.data?.let {
            val list = mutableListOf<FanboardSentiment>()
            // Rows keep the server's order. An empty sentiment list still counts as success and
            // produces an empty list, not a failure.
            it.userboard_comment_sentiments().forEach { userboardSentiment ->
                val item = FanboardSentiment(
                    type = userboardSentiment.type(),
                    itemId = userboardSentiment.userboard_comment_id(),
                )
                list.add(item)
            }
            // This local shadows the response parameter. The second PillowResponse argument is
            // always passed empty here.
            val response = PillowResponse(list, emptyList())
            responseCallback.onResponse(response)
        } ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
