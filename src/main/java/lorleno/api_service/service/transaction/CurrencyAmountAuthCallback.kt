/*
 * Runs GetCurrencyAmountQuery once the auth layer supplies a user token, then maps each
 * currency_user row to a CurrencyItem. The token builds an authenticated Apollo client, cached or
 * uncached depending on withCache, and the enqueued call answers asynchronously. Successes reach
 * successCallback with an empty error list. A null token, a null payload, an auth failure or an
 * Apollo failure all reach failureCallback, and the last two are recorded in Crashlytics first.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CurrencyItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCurrencyAmountQuery
import lorleno.graphql.GqlClientBuilder

/**
 * The query comes from the caller, so its variables are fixed before the token arrives.
 */
internal class CurrencyAmountAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetCurrencyAmountQuery.Data, *>,
    private val failureCallback: PillowCallback<*>,
    private val successCallback: PillowCallback<List<CurrencyItem>>,
) : AuthCallback<String>() {

    override fun onResponse(userToken: String?) {
        // The elvis branch runs only when the token is null, because the let block ends in
        // enqueue, whose Unit result is never null.
        userToken?.let { token ->
            val client =
                if (withCache) GqlClientBuilder.getAuthClient(token)
                else GqlClientBuilder.getAuthClientWithOutCache(token)

            // Apollo reports through its callback, so this method returns before either Pillow
            // callback fires.
            client
                .query(query)
                .enqueue(object : ApolloCall.Callback<GetCurrencyAmountQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        failureCallback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<GetCurrencyAmountQuery.Data>) {
                        val data = response.data
                        if (data != null) {
                            val items = data.currency_user().map { user ->
                                CurrencyItem(user.currency_id(), user.amount())
                            }
                            successCallback.onResponse(PillowResponse(items, emptyList()))
                        } else {
                            failureCallback.onFailure(
                                PillowException(
                                    "Null Data",
                                    NullPointerException(),
                                )
                            )
                        }
                    }
                })
        } ?: failureCallback.onFailure(
            PillowException(
                "Null Token",
                NullPointerException(),
            )
        )
    }

    override fun onFailure(exception: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        // The auth exception's message and cause are carried over, but the auth exception itself
        // is not kept.
        failureCallback.onFailure(PillowException(exception.message, exception.cause))
    }
}
