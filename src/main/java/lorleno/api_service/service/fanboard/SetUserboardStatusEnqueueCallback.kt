/*
 * Handles the reply to the userboard status mutation that SetUserboardStatusAuthCallback enqueues.
 * The updated status goes to resultCallback as a String, while transport errors and null data go
 * to callback's onFailure. Every success goes to resultCallback, and every failure goes to
 * callback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.SetUserboardStatusMutation

internal class SetUserboardStatusEnqueueCallback(
    private val callback: PillowCallback<String>,
    private val resultCallback: PillowCallback<String>
) : ApolloCall.Callback<SetUserboardStatusMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        // The ApolloException itself becomes the cause, so its stack trace is kept.
        val pillowException = PillowException(e.message, e)
        callback.onFailure(pillowException)
    }

    override fun onResponse(response: Response<SetUserboardStatusMutation.Data>) {
        val resData = response.data
        if (resData != null) {
            // A null update_userboards_by_pk() or null status() becomes an empty string. For
            // example, data with no updated row reports "" with an empty list, not a failure.
            val result = PillowResponse(
                resData.update_userboards_by_pk()?.status() ?: "", listOf()
            )
            resultCallback.onResponse(result)
        } else {
            // A reply with no data is reported as a failure with a fresh NullPointerException as
            // its cause, so any GraphQL error details in the reply are not passed on.
            val e = PillowException("Null Data", NullPointerException())
            callback.onFailure(e)
        }
    }


}
