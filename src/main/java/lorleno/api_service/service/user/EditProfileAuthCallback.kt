/*
 * Runs a profile mutation once an authentication step supplies a string, which is used to build an
 * authenticated GraphQL client. On success, responseCallback receives a PillowResponse holding the
 * parsed UserInfo list and no errors. Every failure path goes to callback.onFailure instead: auth
 * failure, a null string, transport failure and missing data. Auth and transport exceptions are
 * recorded to Crashlytics before being forwarded.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserProfileUpdateReturning
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.EditProfileDobGenderMutation
import lorleno.graphql.GqlClientBuilder

class EditProfileAuthCallback(
    private val mutation: Mutation<*, *, *>,
    private val callback: PillowCallback<List<UserInfo>>,
    private val responseCallback: PillowCallback<List<UserInfo>>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        response?.let {
            // The constructor accepts any Mutation, and this generic cast is not checked at
            // runtime, so the caller must pass an EditProfileDobGenderMutation.
            GqlClientBuilder.getAuthClient(it).mutate(mutation as Mutation<EditProfileDobGenderMutation.Data, EditProfileDobGenderMutation.Data, *>)
                .enqueue(object : ApolloCall.Callback<EditProfileDobGenderMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<EditProfileDobGenderMutation.Data>) {
                        response.data?.let { data ->
                            val returning = try {
                                val gson = Gson()
                                // Parsing failures are swallowed into an empty list, and a null
                                // returning field also becomes empty, so success is reported even
                                // when no rows are parsed.
                                gson.fromJson(data.update_user_profile(), UserProfileUpdateReturning::class.java).returning
                            } catch (e: Exception) {
                                emptyList()
                            }
                            responseCallback.onResponse(PillowResponse(returning ?: emptyList(), emptyList()))
                        } ?: kotlin.run {
                            // A response with no data counts as a failure, and any GraphQL errors
                            // it carried are not forwarded.
                            callback.onFailure(PillowException("Null Data", NullPointerException()))
                        }
                    }

                })
        } ?: kotlin.run {
            callback.onFailure(PillowException("Null Token", NullPointerException()))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Passes the auth exception's cause rather than the exception itself, unlike the transport
        // path, which wraps e.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
