/*
 * Continues a profile-frames request once an auth token is available. It builds an authorized
 * Apollo client, with or without its cache as withCache says, runs the supplied query, and lets a
 * new ProfileFramesEnqueueCallback deliver the result. A null token or an auth error skips the
 * query and reports a PillowException to the failure callback.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetProfileFramesQuery
import lorleno.graphql.GqlClientBuilder

class ProfileFramesTokenCallback(
    private val withCache: Boolean,
    private val query: Query<GetProfileFramesQuery.Data, GetProfileFramesQuery.Data, *>,
    private val failureCallback: PillowCallback<List<ProfileFrame>>,
    private val successCallback: PillowCallback<List<ProfileFrame>>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // Only the token string is checked for null here, and the network call happens only on
        // this branch.
        if (response != null) {
            val gqlClient = if (withCache) {
                GqlClientBuilder.getAuthClient(response)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(response)
            }
            // Both caller callbacks are passed through, so success and query errors arrive where
            // the caller expects them.
            gqlClient.query(query).enqueue(
                ProfileFramesEnqueueCallback(
                    failureCallback,
                    successCallback
                )
            )
        } else {
            failureCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The PillowException takes the AuthException's message and its cause, not the
        // AuthException itself; the full exception appears only in the Crashlytics record above.
        val pillowException = PillowException(e.message, e.cause)
        failureCallback.onFailure(pillowException)
    }
}
