/*
 * Turns the result of the following query into a list of uid strings plus its GraphQL error
 * messages, and passes both to one PillowCallback. Transport or parse failures reported by Apollo
 * go to the same callback's onFailure.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetFollowingQuery

class GetFollowingUidsCallback(
    private val callback: PillowCallback<List<String>>
) :
    ApolloCall.Callback<GetFollowingQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The ApolloException's message and cause are copied into the PillowException, but the
        // ApolloException itself is not attached.
        val exception =
            PillowException(e.message, e.cause)
        callback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetFollowingQuery.Data>) {
        // Each entry of followers() gives its target_uid, in query order. When data or followers()
        // is null, the list is empty rather than null.
        val list = response.data?.followers()?.map { it.target_uid() } ?: emptyList()
        // Errors are kept alongside data. For example, three uids and two errors arrive together
        // in one response.
        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()
        val result = PillowResponse(list, errors)
        callback.onResponse(result)
    }
}
