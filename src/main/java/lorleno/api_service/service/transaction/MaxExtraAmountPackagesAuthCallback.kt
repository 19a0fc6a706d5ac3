/*
 * Fetches coin packages with a caller-built GetMaxExtraAmountPackagesQuery after the auth layer
 * hands over a user token, keeping only each package's channel and extra amount. The token builds
 * an authenticated Apollo client that uses the cache or skips it depending on withCache. The query
 * is then enqueued and answers asynchronously. A non-null payload goes to successCallback with an
 * empty error list. A null token, a null payload, an auth failure or an Apollo failure goes to
 * failureCallback, and the auth and Apollo cases are logged to Crashlytics first.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CoinsPackageItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetMaxExtraAmountPackagesQuery
import lorleno.graphql.GqlClientBuilder

internal class MaxExtraAmountPackagesAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetMaxExtraAmountPackagesQuery.Data, *>,
    private val failureCallback: PillowCallback<*>,
    private val successCallback: PillowCallback<List<CoinsPackageItem>>,
) : AuthCallback<String>() {

    override fun onResponse(userToken: String?) {
        // The elvis after this block fires only for a null token, since the block's last
        // expression, enqueue, returns Unit.
        userToken?.let { token ->
            val client =
                if (withCache) GqlClientBuilder.getAuthClient(token)
                else GqlClientBuilder.getAuthClientWithOutCache(token)

            client
                .query(query)
                .enqueue(object : ApolloCall.Callback<GetMaxExtraAmountPackagesQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // The Apollo exception itself becomes the cause, so whoever handles the
                        // failure keeps its type.
                        failureCallback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<GetMaxExtraAmountPackagesQuery.Data>) {
                        val data = response.data
                        // Only the presence of data decides between success and failure; any
                        // GraphQL errors in the response are dropped.
                        if (data != null) {
                            // Only channel and extra amount are filled; other fields keep their defaults
                            val items = data.currency_packages().map { packages ->
                                CoinsPackageItem(
                                    extraAmount = packages.extra_amount(),
                                    channel = packages.channel()
                                )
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
        failureCallback.onFailure(PillowException(exception.message, exception.cause))
    }
}
