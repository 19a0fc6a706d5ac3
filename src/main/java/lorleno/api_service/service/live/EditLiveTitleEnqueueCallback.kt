/*
 * Receives the reply of the title mutation enqueued by EditLiveTitleAuthCallback and maps it onto
 * the caller's callbacks. A response with data becomes a success carrying the updated title. A
 * response without data, or an Apollo exception, becomes a PillowException on the failure
 * callback, and only the exception is also recorded in Crashlytics.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.EditLiveTitleMutation

class EditLiveTitleEnqueueCallback(
    private val failureCallback: PillowCallback<String?>,
    private val successCallback: PillowCallback<String?>
) : ApolloCall.Callback<EditLiveTitleMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The full Apollo exception becomes the cause, not just its inner cause as in the auth
        // stage.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<EditLiveTitleMutation.Data>) {
        response.data?.let {
            // The success value is never null: update_lives_by_pk() or title() returning null
            // turns into "", so an empty title and a null result look alike to the caller.
            successCallback.onResponse(
                PillowResponse(
                    it.update_lives_by_pk()?.title() ?: "",
                    listOf()
                )
            )
        } ?: kotlin.run {
            // A "Null Data" failure is raised with a NullPointerException as its cause, though
            // nothing here throws it.
            failureCallback.onFailure(
                PillowException(
                    "Null Data",
                    NullPointerException()
                )
            )
        }
    }
}
