/*
 * Waits for an auth token, then runs a GetUserboardSentimentQuery with it and hands the result to
 * UserBoardSentimentResponseCallback. The token arrives through onResponse. withCache picks a
 * client built by getAuthClient or by getAuthClientWithOutCache. The auth step and the query
 * report through the same failureCallback and responseCallback pair.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Query
import lorleno.graphql.GetUserboardSentimentQuery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.FanboardSentiment

class UserBoardSentimentAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetUserboardSentimentQuery.Data, *>,
    private val failureCallback: PillowCallback<List<FanboardSentiment>>,
    private val responseCallback: PillowCallback<List<FanboardSentiment>>
): AuthCallback<String>() {
    /**
     * The query is sent only after a non-null token is delivered here. A null token ends the flow
     * at failureCallback with no network call and no Crashlytics record.
     */
    override fun onResponse(response: String?) {
        if (response != null) {
            // The flag is fixed per instance: true builds the client with getAuthClient, false
            // with getAuthClientWithOutCache, both given the same token.
            if (withCache) {
                GqlClientBuilder.getAuthClient(token = response!!)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(token = response!!)
            }
                .query(query)
                .enqueue(
                    UserBoardSentimentResponseCallback(
                        failureCallback = failureCallback,
                        responseCallback = responseCallback
                    )
                )
        } else {
            failureCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    /**
     * Auth errors are recorded in Crashlytics. The PillowException passed on takes the
     * AuthException's message and the AuthException's own cause.
     */
    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(
            PillowException(
                message = e.message,
                cause = e.cause
            )
        )
    }

}
