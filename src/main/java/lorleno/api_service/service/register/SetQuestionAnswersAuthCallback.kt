/*
 * Sends the question-answers mutation on an authenticated client once AuthService supplies a user
 * token. The reply is left to SetQuestionAnswersAuthResponseCallback, which reports whether any
 * rows were inserted. If getting the token fails, the error is recorded in Crashlytics and ends on
 * callback before any request is made.
 */
package lorleno.api_service.service.register

import com.apollographql.apollo.api.Mutation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.AnswerToQuestionMutation
import lorleno.graphql.GqlClientBuilder

/**
 * The types use Boolean? to match setQuestionAnswers in RegisterPageService, which passes one
 * PillowCallback as both callback and resultCallback.
 */
class SetQuestionAnswersAuthCallback(
    private val mutation: Mutation<*, AnswerToQuestionMutation.Data, *>,
    private val callback: PillowCallback<Boolean?>,
    private val resultCallback: PillowCallback<Boolean?>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // This path always uses getAuthClient. If the token is null, nothing is sent and the
        // failure is passed to callback.
        if (response == null) {
            callback.onFailure(PillowException("User token is null", null))
            return
        }
        response.let {
            GqlClientBuilder.getAuthClient(it).mutate(
                mutation
            ).enqueue(
                SetQuestionAnswersAuthResponseCallback(
                    callback,
                    resultCallback
                )
            )
        }
    }

    /**
     * The PillowException carries the AuthException's message and cause, not the exception itself.
     */
    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e.cause)
        callback.onFailure(pillowException)
    }
}
