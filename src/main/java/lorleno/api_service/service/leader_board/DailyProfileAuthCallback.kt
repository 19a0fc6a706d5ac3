/*
 * Takes the auth token and uses it to start the daily top-spending profile query. When a token
 * arrives, withCache chooses between a cached and an uncached authenticated GraphQL client. The
 * client runs the given query and enqueues a DailyProfileApolloCallback, which later reports to
 * the same two callbacks. Auth failures are recorded and passed straight to failureCallback.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopSpendingProfileDailyQuery
import lorleno.api_service.model.UserInfo

class DailyProfileAuthCallback(private val withCache: Boolean,
                               private val query: Query<*, TopSpendingProfileDailyQuery.Data, *>,
                               private val failureCallback: PillowCallback<List<UserInfo>>,
                               private val successCallback: PillowCallback<List<UserInfo>>
): AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // A null token starts no request and is reported to failureCallback.
        response?.let {
            if(withCache)
                GqlClientBuilder.getAuthClient(it)
            else
                GqlClientBuilder.getAuthClientWithOutCache(it)
        }?.query(query)
            ?.enqueue(DailyProfileApolloCallback(failureCallback, successCallback))
            ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }

    /**
     * Crashlytics records the AuthException itself, but failureCallback gets a PillowException
     * built only from its message and underlying cause, not the AuthException.
     */
    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(
            PillowException(
                e.message,
                e.cause
            )
        )
    }
}
