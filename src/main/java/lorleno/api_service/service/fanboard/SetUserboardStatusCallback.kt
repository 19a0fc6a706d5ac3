/*
 * Handles the reply to a userboard status mutation. The updated status goes to resultCallback as a
 * String, while transport errors and null data go to callback's onFailure. It is public and has
 * the same logic as SetUserboardStatusEnqueueCallback.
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

class SetUserboardStatusCallback(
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
            // If update_userboards_by_pk() or its status() is null, the result is an empty string,
            // not a failure. A caller therefore can't tell a missing status from an empty one.
            val result = PillowResponse(
                resData.update_userboards_by_pk()?.status() ?: "", listOf()
            )
            resultCallback.onResponse(result)
        } else {
            // A reply with no data is reported as a failure with a fresh NullPointerException as
            // its cause, even when the reply may hold GraphQL errors.
            val e = PillowException("Null Data", NullPointerException())
            callback.onFailure(e)
        }
    }


}
