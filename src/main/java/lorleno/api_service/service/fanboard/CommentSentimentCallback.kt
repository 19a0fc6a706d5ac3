/*
 * Adapts an Apollo callback for the comment-sentiment mutation to the PillowCallback pair.
 * Transport errors and replies without data go to failureCallback. A reply with data becomes a
 * PillowResponse that holds the mutation's boolean result and an empty list.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.FanBoardGiveCommentSentimentMutation

class CommentSentimentCallback : ApolloCall.Callback<FanBoardGiveCommentSentimentMutation.Data> {
    private val failureCallback: PillowCallback<Any?>
    private val responseCallback: PillowCallback<Any?>

    internal constructor(failureCallback: PillowCallback<Any?>, responseCallback: PillowCallback<Any?>) {
        this.failureCallback = failureCallback
        this.responseCallback = responseCallback
    }

    /**
     * Only transport-level failures are recorded to Crashlytics, and the ApolloException itself is
     * kept as the cause.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<FanBoardGiveCommentSentimentMutation.Data>) {
        if (response.data != null) {
            // Comparing with true turns a null result into false, so only an explicit true reports
            // success.
            responseCallback.onResponse(PillowResponse<Any?>(response.data!!.give_userboard_comment_sentiment() == true, listOf()))
        } else {
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
