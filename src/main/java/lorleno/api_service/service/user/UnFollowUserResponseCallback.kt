/*
 * Converts the unfollow mutation's outcome into a PillowResponse. Unlike the theme callbacks, it
 * passes GraphQL errors along instead of failing on missing data.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.UnFollowUserMutation

class UnFollowUserResponseCallback internal constructor(
    private val callback: PillowCallback<Boolean>
) : ApolloCall.Callback<UnFollowUserMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<UnFollowUserMutation.Data>) {
        // Each GraphQL error becomes a PillowError that keeps only its message; with no errors the
        // list is empty.
        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()
        // Missing data or a null unfollow_user field yields false, so the callback still runs, for
        // example with false and one error.
        val status = response.data?.unfollow_user() ?: false
        callback.onResponse(PillowResponse(status, errors))
    }
}
