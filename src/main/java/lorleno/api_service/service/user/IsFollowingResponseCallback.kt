/*
 * Adapts the Apollo callback for IsFollowingQuery to a PillowCallback<Boolean>. Apollo failures
 * are passed on as a PillowException carrying the original message and cause.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.IsFollowingQuery

internal class IsFollowingResponseCallback(
    private val callback: PillowCallback<Boolean>
) : ApolloCall.Callback<IsFollowingQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<IsFollowingQuery.Data>) {
        // Null data, a null followers list and an empty list all give false. Only a list with at
        // least one entry gives true; for example, one follower row yields true.
        val isFollowing = response.data?.followers()?.isEmpty() == false

        callback.onResponse(
            PillowResponse(
                data = isFollowing,
                errors = response.errors?.map { PillowError(it.message) } ?: listOf()
            )
        )
    }
}
