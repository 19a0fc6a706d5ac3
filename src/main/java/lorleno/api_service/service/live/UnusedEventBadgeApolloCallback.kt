/*
 * Maps a GetEventBadgeQuery result into a list of EventBadge objects, with the same steps as
 * EventBadgeApolloCallback. Apollo errors are logged to Crashlytics and forwarded with the
 * original exception as cause. A response without data is reported as a failure with the message
 * "Null Data".
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.EventBadge
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetEventBadgeQuery

class UnusedEventBadgeApolloCallback(
	private val failureCallback: PillowCallback<List<EventBadge?>?>,
	private val responseCallback: PillowCallback<List<EventBadge?>?>
) : ApolloCall.Callback<GetEventBadgeQuery.Data>() {

	override fun onFailure(e: ApolloException) {
		FirebaseCrashlytics.getInstance().recordException(e)
		failureCallback.onFailure(PillowException(e.message, e))
	}

	override fun onResponse(response: Response<GetEventBadgeQuery.Data>) {
		response.data?.run {
			val eventBadgeList = arrayListOf<EventBadge>()
			// One EventBadge per icon banner, copying id, link URL, icon image URL and required
			// token in the order icon_banners() returns. No banners gives an empty list sent as a
			// success.
			eventBadgeList.addAll(this.icon_banners().map {
				EventBadge(
					id = it.id(),
					linkUrl = it.link_url(),
					iconImageUrl = it.icon_image_url(),
					requiredToken = it.required_token()
				)
			})
			responseCallback.onResponse(PillowResponse(eventBadgeList, emptyList()))
		} ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
	}
}
