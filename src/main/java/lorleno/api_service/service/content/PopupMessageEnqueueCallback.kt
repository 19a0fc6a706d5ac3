/*
 * Turns the result of an Apollo popup-message query into a PillowResponse of PopupMessageItem
 * values, sending successes and failures to two separate callbacks. Apollo failures are recorded
 * in Crashlytics before being wrapped. A response with no data is reported as a failure but is not
 * recorded. PopupMessageTokenCallback creates a new instance for each query it enqueues.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.PopupMessageItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.PopupMessageQuery

class PopupMessageEnqueueCallback(
    private val failureCallback: PillowCallback<List<PopupMessageItem>>,
    private val successCallback: PillowCallback<List<PopupMessageItem>>
) : ApolloCall.Callback<PopupMessageQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val error = PillowException(e.message, e)
        failureCallback.onFailure(error)
    }

    override fun onResponse(response: Response<PopupMessageQuery.Data>) {
        // Each popup entry maps to one PopupMessageItem in the same order, so three entries give a
        // list of three. An empty popup list still counts as success and yields an empty list.
        response.data?.let { data ->
            val popupMessageList = data.popup_messages()
                .map {
                    PopupMessageItem(
                        id = it.id(),
                        imageUrl = it.image_url(),
                        createdAt = it.created_at(),
                        active = it.active()
                    )
                }
            val pillowResponse = PillowResponse(popupMessageList, listOf())
            successCallback.onResponse(pillowResponse)
        } ?: run {
            // A missing payload becomes a PillowException so that the failure callback is told
            // instead of the success one. The NullPointerException is only created here; nothing
            // throws it.
            val error = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(error)
        }
    }
}
