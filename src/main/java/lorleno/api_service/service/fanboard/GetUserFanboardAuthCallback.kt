/*
 * Receives the result of an auth-token request and, once a token arrives, runs the user-fanboard
 * list query with a GraphQL client built from that token. The withCache flag picks which client
 * builder is used. The query's outcome goes to GetUserFanboardQueryCallback, which reports to the
 * same error and result callbacks. Auth failures are logged to Crashlytics and then passed to the
 * error callback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetUserFanboardQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.FanboardItem

class GetUserFanboardAuthCallback(
    private val withCache: Boolean,
    private val query: Query<GetUserFanboardQuery.Data, GetUserFanboardQuery.Data, *>,
    private val errorCallback: PillowCallback<List<FanboardItem>>,
    private val resultCallback: PillowCallback<List<FanboardItem>>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // A null token is reported to the error callback so the caller always hears back.
        if (response == null) {
            errorCallback.onFailure(PillowException("No auth token", null))
            return
        }
        val client = if (withCache) {
            GqlClientBuilder.getAuthClient(response)
        } else {
            GqlClientBuilder.getAuthClientWithOutCache(response)
        }
        client.query(query).enqueue(
            GetUserFanboardQueryCallback(
                errorCallback,
                resultCallback
            )
        )
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The new PillowException copies the AuthException's message and takes its cause, not the
        // AuthException itself as the cause.
        errorCallback.onFailure(PillowException(e.message, e.cause))
    }
}
