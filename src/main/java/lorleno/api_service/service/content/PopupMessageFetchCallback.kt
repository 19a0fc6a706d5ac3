/*
 * Maps a popup-message query result from Apollo into PopupMessageItem values and reports it
 * through a success callback or a failure callback, which may be different objects. Its steps
 * match PopupMessageEnqueueCallback: Apollo failures are logged to Crashlytics and wrapped, data
 * becomes a PillowResponse, and absent data becomes a failure.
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

class PopupMessageFetchCallback(
    private val failureCallback: PillowCallback<List<PopupMessageItem>>,
    private val successCallback: PillowCallback<List<PopupMessageItem>>
) : ApolloCall.Callback<PopupMessageQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Recording comes first, so the exception is logged even if the failure callback throws.
        FirebaseCrashlytics.getInstance().recordException(e)
        val error = PillowException(e.message, e)
        failureCallback.onFailure(error)
    }

    override fun onResponse(response: Response<PopupMessageQuery.Data>) {
        // Field values are copied one to one from each popup entry, so two entries give the
        // success callback a two-item list in response order.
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
            // The second PillowResponse argument is always an empty list here.
            val pillowResponse = PillowResponse(popupMessageList, listOf())
            successCallback.onResponse(pillowResponse)
        } ?: run {
            val error = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(error)
        }
    }
}
