/*
 * Links an auth-token request to the single-fanboard-by-id query. With a token, it builds a cached
 * or non-cached GraphQL client, as withCache says, and enqueues the query with
 * GetUserFanboardByIdQueryCallback, which reports to the same two callbacks. Both callbacks carry
 * a nullable FanboardItem, because that callback passes a null item on when userboards_by_pk()
 * returns null.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetUserFanboardByIdQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.FanboardItem

class GetUserFanboardByIdAuthCallback(
    private val withCache: Boolean,
    private val query: Query<GetUserFanboardByIdQuery.Data, GetUserFanboardByIdQuery.Data, *>,
    private val errorCallback: PillowCallback<FanboardItem?>,
    private val resultCallback: PillowCallback<FanboardItem?>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // A null token is reported through the error callback.
        if (response == null) {
            errorCallback.onFailure(
                PillowException("No auth token", null)
            )
            return
        }
        // The raw token string is the only input to either builder, so the query runs only after
        // the auth step has called back.
        val client = if (withCache) {
            GqlClientBuilder.getAuthClient(response)
        } else {
            GqlClientBuilder.getAuthClientWithOutCache(response)
        }
        client.query(query).enqueue(
            GetUserFanboardByIdQueryCallback(
                errorCallback,
                resultCallback
            )
        )
    }

    /**
     * The error is recorded before the caller is told, and the PillowException takes the
     * AuthException's cause rather than the AuthException itself.
     */
    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(
            PillowException(e.message, e.cause)
        )
    }
}
