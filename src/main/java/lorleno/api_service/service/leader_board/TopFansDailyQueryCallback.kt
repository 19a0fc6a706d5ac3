/*
 * Takes the auth token delivered to this AuthCallback and uses it to run the daily top-fans query
 * on an authenticated Apollo client. The Apollo result then goes to a TopFansDailyDataCallback
 * built with the same two PillowCallbacks. withCache picks the cached or uncached client for every
 * run. An auth failure is recorded in Crashlytics and forwarded to errorCallback.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopFansDailyQuery
import lorleno.api_service.model.UserInfo

class TopFansDailyQueryCallback(
    private val withCache: Boolean,
    private val query: Query<TopFansDailyQuery.Data, TopFansDailyQuery.Data, *>,
    private val errorCallback: PillowCallback<List<UserInfo>>,
    private val successCallback: PillowCallback<List<UserInfo>>
): AuthCallback<String>() {
    /**
     * A null token enqueues nothing and is reported to errorCallback.
     */
    override fun onResponse(response: String?) {
        // The elvis branch runs only when the token itself is null: the let block ends in enqueue,
        // so it never yields null.
        response?.let {
            (if (withCache) {
                GqlClientBuilder.getAuthClient(token = it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(token = it)
            })
                .query(query)
                .enqueue(
                    TopFansDailyDataCallback(
                        successCallback = successCallback,
                        errorCallback = errorCallback
                    )
                )
        } ?: errorCallback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the AuthException's own cause is passed on as the cause, not the AuthException
        // itself.
        errorCallback.onFailure(e = PillowException(e.message, e.cause))
    }
}
