/*
 * Handles the fandom pin query reply using two callbacks. Failures are recorded to Crashlytics and
 * sent to callback. Present data is converted into a FandomPinUserItem of FandomPin entries and
 * sent only to responseCallback. A caller can therefore route successes and failures to different
 * handlers.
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

class GetMyFandomPinResponseCallback(
    private val callback: PillowCallback<Any>,
    private val responseCallback: PillowCallback<Any>
) : ApolloCall.Callback<GetMyFandomPinQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The failure is recorded before it is forwarded; here the whole ApolloException, not just
        // its cause, becomes the PillowException cause.
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetMyFandomPinQuery.Data>) {
        // Each fandom_pin_user row maps field by field into one FandomPin. The errors list passed
        // on is always empty, and any GraphQL errors in the reply are not read. Null data sends
        // callback a "Null Data" PillowException with a NullPointerException cause.
        response.data?.let { gqlData ->
            responseCallback.onResponse(
                PillowResponse(
                    data = FandomPinUserItem(
                        gqlData.fandom_pin_user().map { data ->
                            FandomPin(
                                casterUid = data.caster_uid(),
                                vipCount = data.vip_count(),
                                fandomName = data.fandom_name(),
                                active = data.active(),
                                expiredAt = data.expired_at(),
                                badgeBackgroundUrl = data.badge_background_url(),
                                badgeCounterColor = data.badge_counter_color(),
                                vipPackageId = data.vip_package_id(),
                                badgeIconUrl = data.badge_icon_url(),
                                id = data.id(),
                                fandomTextColor = data.fandom_text_color(),
                                userUid = data.user_uid()
                            )
                        },
                    ),
                    errors = emptyList()
                )
            )
        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }

}
