/*
 * Runs the get-question query once a user token is available, using either a cached or an uncached
 * authenticated client. The reply goes to GetQuestionAuthResponseCallback, which maps it to a
 * QuestionItem. If getting the token fails, the flow stops before any request, and the error is
 * recorded in Crashlytics and sent to callback as a PillowException.
 */
package lorleno.api_service.service.register

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.QuestionItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetQuestionQuery
import lorleno.graphql.GqlClientBuilder

/**
 * withCache is fixed at construction, and getQuestion in RegisterPageService passes true.
 */
class GetQuestionAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetQuestionQuery.Data, *>,
    private val callback: PillowCallback<QuestionItem?>,
    private val resultCallback: PillowCallback<QuestionItem?>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // withCache selects getAuthClient over getAuthClientWithOutCache. If the token is null,
        // nothing is sent and callback receives a failure.
        response?.let {
            (if (withCache) GqlClientBuilder.getAuthClient(it)
            else GqlClientBuilder.getAuthClientWithOutCache(it)).query(
                query
            ).enqueue(
                GetQuestionAuthResponseCallback(
                    callback,
                    resultCallback
                )
            )
        } ?: callback.onFailure(PillowException("User token is null", null))
    }

    /**
     * Only the AuthException's message and cause are kept in the PillowException passed on.
     */
    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e.cause)
        callback.onFailure(pillowException)

    }
}
