/*
 * Runs the event badge query once the auth step delivers a user id. That id, together with
 * withCache, selects a cached or uncached authenticated client. The query is enqueued with an
 * EventBadgeApolloCallback that reuses the caller's two callbacks, so query errors arrive where
 * auth errors do. Auth errors are logged to Crashlytics before forwarding.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetEventBadgeQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.EventBadge

class EventBadgeAuthCallback(
	private val withCache: Boolean,
	private val query: Query<GetEventBadgeQuery.Data, GetEventBadgeQuery.Data, Operation.Variables>,
	private val failureCallback: PillowCallback<List<EventBadge?>?>,
	private val responseCallback : PillowCallback<List<EventBadge?>?>
) : AuthCallback<String>() {

	override fun onResponse(response: String?) {
		// A null id enqueues nothing and is reported to the failure callback.
		if (response == null) {
			// This failure carries no cause exception and, unlike onFailure, is not recorded in
			// Crashlytics.
			failureCallback.onFailure(PillowException("User id is null", null))
			return
		}
		response?.let { userId ->
			(if (withCache) GqlClientBuilder.getAuthClient(userId)
			else GqlClientBuilder.getAuthClientWithOutCache(userId)).query(query)
				.enqueue(EventBadgeApolloCallback(failureCallback, responseCallback))
		}
	}

	override fun onFailure(authException: AuthException) {
		FirebaseCrashlytics.getInstance().recordException(authException)
		// The forwarded cause is the AuthException's own cause, so the AuthException object itself
		// reaches only Crashlytics.
		failureCallback.onFailure(PillowException(authException.message, authException.cause))
	}
}
