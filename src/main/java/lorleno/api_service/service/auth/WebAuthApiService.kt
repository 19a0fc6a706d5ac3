/*
 * Obtains a custom token in two asynchronous steps: it first asks AuthService for the user's
 * token, then uses that token to build an authenticated GraphQL client and run the custom-token
 * mutation. A failure at either step, including a null user token, becomes a PillowException and
 * goes to the caller's onFailure. A completed mutation goes to onResponse with any GraphQL errors
 * attached. Nothing is returned directly; the result only reaches the PillowCallback.
 */
package lorleno.api_service.service.auth

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCustomTokenMutation
import lorleno.graphql.GqlClientBuilder

class WebAuthApiService : IWebAuthApiService {
    override fun getCustomToken(callback: PillowCallback<String>) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    // Only null is checked here, so a blank token is still passed to the auth
                    // client.
                    if (response != null) {
                        val gqlMutation = GetCustomTokenMutation.builder().build()
                        GqlClientBuilder.getAuthClient(response)
                            .mutate(gqlMutation)
                            .enqueue(object : ApolloCall.Callback<GetCustomTokenMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    callback.onFailure(PillowException(e.message, e.cause))
                                }

                                override fun onResponse(response: Response<GetCustomTokenMutation.Data>) {
                                    // Removes every double quote from the returned value; missing
                                    // data or a missing field gives an empty string, and
                                    // onResponse is still called, so an empty token alone is not
                                    // reported as a failure.
                                    val customToken =
                                        response.data?.create_custom_token()?.replace("\"", "")
                                            ?: ""
                                    callback.onResponse(
                                        PillowResponse(customToken,
                                            response.errors?.map { error -> PillowError(error.message) }
                                                ?: emptyList())
                                    )
                                }
                            })
                    } else {
                        callback.onFailure(
                            PillowException(
                                "User token is null or blank",
                                Throwable("User token is null or blank")
                            )
                        )
                    }
                }

                override fun onFailure(e: AuthException) {
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        }
}
