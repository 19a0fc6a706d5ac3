/*
 * Converts the authenticated unblock mutation's result into a Boolean PillowResponse or a
 * PillowException.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.DeleteBlockedUserMutation

internal class UnblockUserAuthResponseCallback(
    private val failureCallback: PillowCallback<Boolean>,
    private val responseCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<DeleteBlockedUserMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Network or parse errors are recorded and passed on with the ApolloException as cause.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<DeleteBlockedUserMutation.Data>) {
        // With data present, true means delete_blocked_users reported more than zero affected
        // rows. Zero rows, or a null delete_blocked_users or affected_rows, gives false through
        // onResponse rather than a failure.
        response.data?.run {
            responseCallback.onResponse(
                PillowResponse(
                    delete_blocked_users()?.affected_rows()
                        ?.run { this > 0 } ?: false,
                    emptyList()
                )
            )
        } ?: run {
            // A null data object is the only failure outcome here.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
