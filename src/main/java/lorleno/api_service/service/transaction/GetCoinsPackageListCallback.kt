/*
 * Loads the coin packages for one channel with GetCurrencyPackagesQuery, using the cached
 * authenticated client built from the token that the auth layer supplies. Each returned package is
 * copied field by field into a CoinsPackageItem. The list is then sent with any GraphQL errors
 * converted to PillowError values. One callback receives both that result and every failure: a
 * null token, an auth failure or an Apollo failure.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.CoinsPackageItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCurrencyPackagesQuery
import lorleno.graphql.GqlClientBuilder

internal class GetCoinsPackageListCallback(
    private val callback: PillowCallback<List<CoinsPackageItem>>,
    private val channel: String,
) : AuthCallback<String>() {

    override fun onResponse(userToken: String?) {
        userToken?.let {
            GqlClientBuilder.getAuthClient(it)
                .query(GetCurrencyPackagesQuery.builder()
                    .channel(channel)
                    .build())
                .enqueue(object : ApolloCall.Callback<GetCurrencyPackagesQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        callback.onFailure(PillowException(e.message, e.cause))
                    }

                    override fun onResponse(response: Response<GetCurrencyPackagesQuery.Data>) {
                        // A null payload yields an empty list instead of a failure, and any
                        // GraphQL errors still travel in the errors list.
                        val coinsPackageList = response.data?.currency_packages()?.map { packages ->
                            CoinsPackageItem(
                                packages.id(),
                                packages.amount(),
                                packages.description(),
                                packages.product_id(),
                                packages.promotion(),
                                packages.image_url(),
                                packages.price(),
                                packages.channel(),
                                packages.extra_amount(),
                                packages.is_hot(),
                            )
                        } ?: emptyList()

                        val errors = response.errors?.map { error ->
                            PillowError(error.message)
                        } ?: emptyList()

                        // Errors do not block delivery; the package list and the errors arrive
                        // together through onResponse.
                        callback.onResponse(PillowResponse(coinsPackageList, errors))
                    }

                })
        } ?: callback.onFailure(
            PillowException(
                "User token is null or blank",
                Throwable("User token is null or blank"),
            ))
    }

    override fun onFailure(exception: AuthException) {
        // Here the whole auth exception becomes the cause, while the Apollo path above wraps only
        // e.cause.
        callback.onFailure(PillowException(exception.message, exception))
    }
}
