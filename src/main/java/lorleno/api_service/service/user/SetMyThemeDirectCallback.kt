/*
 * Receives the outcome of a live-theme activation mutation and routes it to two Pillow callbacks.
 * Transport errors and responses without data go to the failure callback, and data goes to the
 * response callback as a Boolean with an empty error list.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.ActivateLiveThemeMutation

class SetMyThemeDirectCallback(
    private val failureCallback: PillowCallback<Boolean>,
    private val responseCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<ActivateLiveThemeMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<ActivateLiveThemeMutation.Data>) {
        response.data?.let {
            // A null activate_live_theme_user value becomes false, so a missing value reads the
            // same as false.
            responseCallback.onResponse(PillowResponse(it.activate_live_theme_user() ?: false, listOf()))
        } ?: run {
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
