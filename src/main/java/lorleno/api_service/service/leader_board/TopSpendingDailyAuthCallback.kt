/*
 * Waits for an auth ID token, then runs the daily top-spending query with a GraphQL client built
 * from that token and chains the result into TopSpendingDailyCallback. withCache chooses between
 * the cached and uncached client builders. A failed token fetch and a null token both end at
 * errorCallback, so the query is sent only when a token is present.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopSpendingDailyQuery
import lorleno.api_service.model.TopLeaderWrapper

class TopSpendingDailyAuthCallback (
    private val withCache: Boolean ,
    private val query: Query<*, TopSpendingDailyQuery.Data, *>,
    private val errorCallback: PillowCallback<TopLeaderWrapper>,
    private val successCallback: PillowCallback<TopLeaderWrapper>
): AuthCallback<String>() {
    override fun onResponse(idToken: String?) {
        if(idToken != null){
            // The if expression yields the client, so query and enqueue apply to whichever builder
            // branch ran.
            if(withCache){
                GqlClientBuilder.getAuthClient(idToken)
            }else {
                GqlClientBuilder.getAuthClientWithOutCache(idToken)
            }.query(query).enqueue(TopSpendingDailyCallback(
                errorCallback =  errorCallback,
                successCallback =  successCallback
            ))
        } else {
            errorCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Unlike the Apollo callbacks, the PillowException here wraps the AuthException's cause,
        // not the AuthException itself.
        val pillowException = PillowException(e.message, e.cause)
        errorCallback.onFailure(pillowException)
    }

}
