/*
 * Converts the cash-out status result into a CashOutStatusItem by feeding my_cashout_status() to
 * Gson. The item is reported to one PillowCallback that accepts a null item. Every server response
 * goes to onResponse, even one with missing data or GraphQL errors, and only transport failures
 * reach onFailure.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import lorleno.api_service.model.CashOutStatusItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetCashoutStatusQuery

class CashOutStatusQueryCallback(private val callback: PillowCallback<CashOutStatusItem?>) :
    ApolloCall.Callback<GetCashoutStatusQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetCashoutStatusQuery.Data>) {
        callback.onResponse(
            PillowResponse(
                data = try {
                    // A new Gson instance is built on each response. If response.data is null,
                    // Gson receives null in place of the JSON source.
                    Gson().fromJson(
                        response.data?.my_cashout_status(),
                        CashOutStatusItem::class.java
                    )
                } catch (e: Exception) {
                    // Any parse or conversion exception is swallowed. In that case data is null
                    // while errors may still list the server's GraphQL messages, so receivers must
                    // expect a null item.
                    null
                },
                errors = response.errors?.map { PillowError(it.message) } ?: emptyList()
            )
        )
    }
}
