/*
 * Turns the result of an edit-my-profile mutation into a PillowResponse for a single callback. The
 * update_user_profile payload is parsed with Gson into a list of UserInfo. GraphQL errors are
 * carried alongside that list rather than treated as a failure.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserProfileUpdateReturning
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.EditMyProfileMutation

class EditMyProfileCallback(
    private val callback: PillowCallback<List<UserInfo>>
): ApolloCall.Callback<EditMyProfileMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Wraps the message and the underlying cause, not the ApolloException itself, and records
        // nothing to Crashlytics.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<EditMyProfileMutation.Data>) {
        // Any exception while parsing gives an empty list, and so does a null returning field.
        val returning = try {
            val gson = Gson()
            gson.fromJson(response.data?.update_user_profile(), UserProfileUpdateReturning::class.java).returning
        } catch (e: Exception) {
            emptyList()
        }
        val errors = response.errors?.map {
            PillowError(it.message)
        } ?: emptyList()
        callback.onResponse(PillowResponse<List<UserInfo>>(returning ?: emptyList(), errors))
    }
}
