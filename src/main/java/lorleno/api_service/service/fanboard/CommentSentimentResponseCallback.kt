/*
 * Receives the reply to the comment-sentiment mutation that CommentSentimentAuthCallback enqueues
 * and forwards it to the PillowCallback pair. A transport error or a reply without data reaches
 * failureCallback. A reply with data becomes a PillowResponse of the boolean outcome and an empty
 * list.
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

class CommentSentimentResponseCallback : ApolloCall.Callback<FanBoardGiveCommentSentimentMutation.Data> {
    private val failureCallback: PillowCallback<Any?>
    private val responseCallback: PillowCallback<Any?>

    internal constructor(failureCallback: PillowCallback<Any?>, responseCallback: PillowCallback<Any?>) {
        this.failureCallback = failureCallback
        this.responseCallback = responseCallback
    }

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<FanBoardGiveCommentSentimentMutation.Data>) {
        if (response.data != null) {
            // == true maps a null field to false, so a reply whose field is null reports false
            // rather than a failure.
            responseCallback.onResponse(PillowResponse<Any?>(response.data!!.give_userboard_comment_sentiment() == true, listOf()))
        } else {
            // Unlike onFailure, this is not recorded to Crashlytics, and the cause is a fresh
            // NullPointerException.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
