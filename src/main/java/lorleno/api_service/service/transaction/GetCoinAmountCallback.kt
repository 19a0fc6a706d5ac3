/*
 * Reads the user's coin balance with GetCoinAmountQuery on the cached authenticated client once a
 * token is supplied. The amount from the first currency_user row is returned together with any
 * GraphQL errors, mapped to PillowError. The same callback also receives token, auth and transport
 * failures.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCoinAmountQuery
import lorleno.graphql.GqlClientBuilder

internal class GetCoinAmountCallback(
    private val callback: PillowCallback<Int>,
) : AuthCallback<String>() {

    override fun onResponse(userToken: String?) {
        userToken?.let {
            GqlClientBuilder.getAuthClient(it)
                .query(GetCoinAmountQuery.builder().build())
                .enqueue(object : ApolloCall.Callback<GetCoinAmountQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        callback.onFailure(PillowException(e.message, e.cause))
                    }

                    override fun onResponse(response: Response<GetCoinAmountQuery.Data>) {
                        // Missing data and an empty row list both give 0. When there are several
                        // rows only the first counts, so rows with amounts [5, 9] yield 5.
                        val amount = response.data?.currency_user()
                            ?.takeIf { it.isNotEmpty() }?.first()?.amount() ?: 0

                        val errors = response.errors?.map { error ->
                            PillowError(error.message)
                        } ?: emptyList()

                        // Data and errors are sent together, so a response that carries errors
                        // still succeeds with whatever amount was read.
                        callback.onResponse(PillowResponse(amount, errors))
                    }

                })
        } ?: callback.onFailure(
            PillowException(
                "User token is null or blank",
                Throwable("User token is null or blank"),
            ))
    }

    override fun onFailure(exception: AuthException) {
        callback.onFailure(PillowException(exception.message, exception))
    }
}
