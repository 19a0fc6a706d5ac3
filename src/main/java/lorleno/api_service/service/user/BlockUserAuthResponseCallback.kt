/*
 * Converts the authenticated block mutation's Apollo result into a Boolean PillowResponse, or into
 * a PillowException on transport failure or missing data.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.CreateBlockedUserMutation
import com.apollographql.apollo.ApolloCall

internal class BlockUserAuthResponseCallback(
    private val failureCallback: PillowCallback<Boolean>,
    private val responseCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<CreateBlockedUserMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<CreateBlockedUserMutation.Data>) {
        // Only response.data is checked. With data present the result is true when affected_rows
        // is above zero, so 1 gives true and 0 gives false, and a null insert_blocked_users or
        // affected_rows also gives false.
        response.data?.run {
            responseCallback.onResponse(
                PillowResponse(
                    insert_blocked_users()?.affected_rows()
                        ?.run { this > 0 } ?: false,
                    emptyList()
                )
            )
        } ?: run {
            // Absent data is reported as a failure, not as false.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
