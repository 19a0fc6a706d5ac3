/*
 * Converts the fandom pin query result into a FandomPinUserItem and routes the outcome to two
 * separate PillowCallback objects, success to one and failure to the other. Transport failures are
 * recorded in Crashlytics before being forwarded. A response without data is reported as a failure
 * rather than as an empty item.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.FandomPin
import lorleno.api_service.model.FandomPinUserItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetMyFandomPinQuery

class GetMyFandomPinQueryCallback(
    private val failureCallback: PillowCallback<FandomPinUserItem>,
    private val successCallback: PillowCallback<FandomPinUserItem>
) : ApolloCall.Callback<GetMyFandomPinQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Here the ApolloException itself becomes the cause, so its stack trace travels with the
        // PillowException.
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetMyFandomPinQuery.Data>) {
        val data = response.data
        if (data != null) {
            // Each fandom_pin_user row maps to one FandomPin, in query order. The constructor
            // arguments are positional, so their order must match FandomPin's parameter order.
            val fandomPinUser = data.fandom_pin_user().map {
                FandomPin(
                    it.caster_uid(),
                    it.vip_count(),
                    it.fandom_name(),
                    it.active(),
                    it.expired_at(),
                    it.badge_background_url(),
                    it.badge_counter_color(),
                    it.vip_package_id(),
                    it.badge_icon_url(),
                    it.id(),
                    it.fandom_text_color(),
                    it.user_uid()
                )
            }
            // The response is built with an empty error list, and only successCallback is called
            // on this path.
            successCallback.onResponse(PillowResponse(FandomPinUserItem(fandomPinUser), emptyList()))
        } else {
            // Missing data becomes a failure whose cause is a new NullPointerException, sent to
            // failureCallback rather than successCallback.
            val exception =
                PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(exception)
        }
    }
}
