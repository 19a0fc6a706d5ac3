/*
 * Turns the follow mutation's reply into a PillowResponse<Boolean> for the caller, or forwards
 * transport failures as a PillowException.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.FollowUserMutation

class FollowUserResponseCallback(private val callback: PillowCallback<Boolean>) :
    ApolloCall.Callback<FollowUserMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only the exception's cause is attached, not the ApolloException itself.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<FollowUserMutation.Data>) {
        // Each GraphQL error keeps only its message; no errors gives an empty list.
        val error = response.errors?.map { gqlError ->
            PillowError(gqlError.message)
        } ?: emptyList()
        // Missing data or a null field yields false, so a reply with only errors still reaches
        // onResponse as false plus the error list.
        val data = response.data?.follow_user() ?: false
        callback.onResponse(PillowResponse(data, error))
    }
}
