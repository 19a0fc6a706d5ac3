/*
 * Handles the result of a profile mutation already sent with an authenticated client and splits
 * the outcomes between two callbacks. responseCallback gets the parsed UserInfo list, and callback
 * gets every failure. Transport failures are recorded to Crashlytics first.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserProfileUpdateReturning
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.EditProfileDobGenderMutation

class EditProfileCallback(
    private val callback: PillowCallback<List<UserInfo>>,
    private val responseCallback: PillowCallback<List<UserInfo>>
): ApolloCall.Callback<EditProfileDobGenderMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<EditProfileDobGenderMutation.Data>) {
        response.data?.let {  data ->
            val returning = try {
                val gson = Gson()
                // Any exception while parsing update_user_profile becomes an empty list, so a
                // malformed payload still reaches responseCallback as a success.
                gson.fromJson(data.update_user_profile(), UserProfileUpdateReturning::class.java).returning
            } catch (e: Exception) {
                emptyList()
            }
            // GraphQL errors in the response are dropped here, and the error list passed on is
            // always empty.
            responseCallback.onResponse(PillowResponse<List<UserInfo>>(returning ?: emptyList(), emptyList()))
        } ?: kotlin.run {
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }

}
