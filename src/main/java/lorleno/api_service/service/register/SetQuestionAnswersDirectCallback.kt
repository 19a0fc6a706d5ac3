/*
 * Handles the answers mutation reply on the path used when no user is logged in, where the
 * mutation goes through GqlClientBuilder.getClient() without a token. resultCallback gets true
 * when affected_rows is above zero. A reply without data, or an Apollo failure, ends on callback
 * as a PillowException.
 */
package lorleno.api_service.service.register

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.AnswerToQuestionMutation

class SetQuestionAnswersDirectCallback(
    private val callback: PillowCallback<Boolean?>,
    private val resultCallback: PillowCallback<Boolean?>
) : ApolloCall.Callback<AnswerToQuestionMutation.Data>() {
    override fun onResponse(response: Response<AnswerToQuestionMutation.Data>) {
        response.data?.let { data ->
            val mutated = data.insert_question_user_answers()?.affected_rows()?.let {
                it > 0
            } ?: false
            resultCallback.onResponse(
                PillowResponse(data = mutated, errors = listOf())
            )
        } ?: kotlin.run {
            val pillowException = PillowException("Null Data", NullPointerException())
            callback.onFailure(pillowException)
        }
    }

    /**
     * Apollo failures are recorded in Crashlytics before being wrapped, with the ApolloException
     * as the cause.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e)
        callback.onFailure(pillowException)
    }
}
