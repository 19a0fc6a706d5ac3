/*
 * Reads the result of an activate-fandom-pin mutation and reports it as a Boolean PillowResponse
 * to successCallback. It sends a PillowException to failureCallback instead when the call fails or
 * returns no data.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.SetActiveFandomPinMutation

class SetMyFandomPinDirectCallback(private val failureCallback: PillowCallback<Boolean>, private val successCallback: PillowCallback<Boolean>) : ApolloCall.Callback<SetActiveFandomPinMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Network errors are logged to Crashlytics first, then forwarded wrapped.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<SetActiveFandomPinMutation.Data>) {
        response.data?.let {
            // A null activate_fandom_pin_user becomes false, so a data object with that field
            // unset still yields success with value false.
            successCallback.onResponse(PillowResponse(it.activate_fandom_pin_user() ?: false, emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
