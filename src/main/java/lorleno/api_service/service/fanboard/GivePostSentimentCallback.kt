/*
 * Handles the reply to the post sentiment mutation. Data goes to resultCallback as a Boolean,
 * while transport errors and null data go to callback's onFailure. Every failure path goes to
 * callback, and every success goes to resultCallback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.FanBoardGivePostSentimentMutation

internal class GivePostSentimentCallback(
    private val callback: PillowCallback<Boolean>,
    private val resultCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<FanBoardGivePostSentimentMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        // Unlike the auth step, the ApolloException itself becomes the cause, so its stack trace
        // is kept.
        val pillowException = PillowException(e.message, e)
        callback.onFailure(pillowException)
    }

    override fun onResponse(response: Response<FanBoardGivePostSentimentMutation.Data>) {
        val resData = response.data
        if (resData != null) {
            // A null give_userboard_sentiment value becomes false, not a failure. For example,
            // data that holds no sentiment result reports false with an empty list.
            val result = PillowResponse(resData.give_userboard_sentiment() ?: false, listOf())
            resultCallback.onResponse(result)
        } else {
            // A reply with no data, such as one carrying only GraphQL errors, is reported as a
            // failure with a fresh NullPointerException as its cause.
            val e = PillowException("Null Data", NullPointerException())
            callback.onFailure(e)
        }
    }


}
