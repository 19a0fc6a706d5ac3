/*
 * Handles the block mutation's result on the logged-out path, producing the same Boolean outcome
 * as the authenticated handler.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.CreateBlockedUserMutation

internal class BlockUserResponseCallback(
    private val failureCallback: PillowCallback<Boolean>,
    private val responseCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<CreateBlockedUserMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is both recorded in Crashlytics and kept as the PillowException
        // cause.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<CreateBlockedUserMutation.Data>) {
        // A true value needs affected_rows greater than zero; a missing insert_blocked_users or
        // affected_rows falls back to false while still calling onResponse.
        response.data?.run {
            responseCallback.onResponse(
                PillowResponse(
                    insert_blocked_users()?.affected_rows()
                        ?.run { this > 0 } ?: false,
                    emptyList()
                )
            )
        } ?: run {
            // Only a null data object reaches the failure path.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
