/*
 * Converts the Apollo reply to the post-sentiment mutation into PillowCallback calls. Errors and
 * replies lacking data go to failureCallback. A reply with data yields a PillowResponse carrying
 * the give_userboard_sentiment() flag and an empty list.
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

class PostSentimentResponseCallback : ApolloCall.Callback<FanBoardGivePostSentimentMutation.Data> {
    private val failureCallback: PillowCallback<Any?>
    private val responseCallback: PillowCallback<Any?>

    internal constructor(failureCallback: PillowCallback<Any?>, responseCallback: PillowCallback<Any?>) {
        this.failureCallback = failureCallback
        this.responseCallback = responseCallback
    }

    override fun onFailure(e: ApolloException) {
        // The ApolloException is kept whole as the cause of the PillowException.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<FanBoardGivePostSentimentMutation.Data>) {
        if (response.data != null) {
            // A null flag and a false flag both become false, so failureCallback is reached only
            // when data itself is missing.
            responseCallback.onResponse(PillowResponse<Any?>(response.data!!.give_userboard_sentiment() == true, listOf()))
        } else {
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
