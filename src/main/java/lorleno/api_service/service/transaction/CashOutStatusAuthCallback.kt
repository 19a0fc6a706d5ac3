/*
 * Runs the cash-out status query once a user token is available, always through the cached
 * authorized client. Both outcomes go to a single PillowCallback through
 * CashOutStatusQueryCallback.
 */
package lorleno.api_service.service.transaction

import lorleno.api_service.model.CashOutStatusItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCashoutStatusQuery
import lorleno.graphql.GqlClientBuilder

class CashOutStatusAuthCallback(
    private val callback: PillowCallback<CashOutStatusItem>,
) : AuthCallback<String>() {
    override fun onFailure(e: AuthException) {
        // Here the AuthException itself becomes the cause, and nothing is recorded to Crashlytics.
        PillowException(e.message, e).let(callback::onFailure)
    }

    override fun onResponse(response: String?) {
        // When the token is null, the query is skipped and callback gets a PillowException whose
        // cause repeats the same message.
        response?.let { uToken ->
            GqlClientBuilder.getAuthClient(uToken).query(GetCashoutStatusQuery.builder().build())
                .enqueue(
                    CashOutStatusQueryCallback(callback)
                )
        } ?: PillowException(
            "User token is null or blank",
            Throwable("User token is null or blank")
        ).let(callback::onFailure)

    }
}
