/*
 * Registers and unregisters a Firebase token on the backend through GraphQL mutations. Each method
 * checks login first, asks AuthService for a user token, builds an authenticated Apollo client
 * with it and enqueues the mutation. Every failure along that chain becomes a PillowException on
 * the caller's callback. The two methods differ only in the mutation and the result field they
 * read. Success is true only when at least one row was affected.
 */
package lorleno.api_service.service.push_notification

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
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.PushNotificationCreateTokenMutation
import lorleno.graphql.PushNotificationRemoveTokenMutation

/**
 * Holds no state; each call reads login status and the token from AuthService.
 */
class PushNotificationApiService : IPushNotificationApiService {
    override fun pushNotificationCreateToken(
        firebaseToken: String,
        callback: PillowCallback<Boolean>,
    ) {
        // The login check runs before any token request, so a logged-out caller is rejected
        // without getUserToken being called.
        if (AuthService.isLogin()) {
            // Everything after this runs inside the AuthCallback, once AuthService delivers either
            // a token or an AuthException.
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onFailure(e: AuthException) {
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: String?) {
                    response?.let {
                        val apolloCallback =
                            object : ApolloCall.Callback<PushNotificationCreateTokenMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    // Only the cause is passed on, not the ApolloException itself,
                                    // so the caller loses the exception's type.
                                    callback.onFailure(PillowException(e.message, e.cause))
                                }

                                // GraphQL errors do not go to onFailure. They travel in the
                                // response alongside the Boolean, so a caller must check errors
                                // whatever the value is.
                                override fun onResponse(response: Response<PushNotificationCreateTokenMutation.Data>) {
                                    val errors =
                                        response.errors?.map { PillowError(message = it.message) }
                                            ?: listOf()
                                    // Example: an affected_rows of 1 gives true, while 0, missing
                                    // data or a missing insert_fcm_tokens field gives false.
                                    callback.onResponse(
                                        PillowResponse(
                                            response.data?.insert_fcm_tokens()?.affected_rows()
                                                ?.let { it > 0 } ?: false,
                                            errors = errors,
                                        ),
                                    )
                                }
                            }
                        // The client is built per call from the token just received, and only the
                        // Firebase token is passed as a mutation variable.
                        GqlClientBuilder.getAuthClient(it)
                            .mutate(
                                PushNotificationCreateTokenMutation
                                    .builder()
                                    .token(firebaseToken)
                                    .build(),
                            )
                            .enqueue(apolloCallback)
                    } ?: kotlin.run {
                        // Reached only when the delivered token is null; the wrapped Throwable
                        // repeats the message as the cause.
                        callback.onFailure(
                            PillowException(
                                "User token is null or blank",
                                Throwable("User token is null or blank"),
                            ),
                        )
                    }
                }
            })
        } else {
            // Being logged out is reported as a failure rather than as a false result.
            callback.onFailure(
                PillowException(
                    "Not login.",
                    Throwable("Not login."),
                ),
            )
        }
    }

    /**
     * Mirrors pushNotificationCreateToken step for step but uses the delete mutation, so a change
     * to error handling in one should be made in both.
     */
    override fun pushNotificationRemoveToken(
        firebaseToken: String,
        callback: PillowCallback<Boolean>,
    ) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onFailure(e: AuthException) {
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: String?) {
                    response?.let {
                        val apolloCallback =
                            object : ApolloCall.Callback<PushNotificationRemoveTokenMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    callback.onFailure(PillowException(e.message, e.cause))
                                }

                                override fun onResponse(response: Response<PushNotificationRemoveTokenMutation.Data>) {
                                    val errors =
                                        response.errors?.map { PillowError(message = it.message) }
                                            ?: listOf()
                                    // A zero count, for example when no row matched the token,
                                    // yields false, and the errors list stays empty if the server
                                    // sent none.
                                    callback.onResponse(
                                        PillowResponse(
                                            response.data?.delete_fcm_tokens()?.affected_rows()
                                                ?.let { it > 0 } ?: false,
                                            errors = errors,
                                        ),
                                    )
                                }
                            }
                        GqlClientBuilder.getAuthClient(it)
                            .mutate(
                                PushNotificationRemoveTokenMutation
                                    .builder()
                                    .token(firebaseToken)
                                    .build(),
                            )
                            .enqueue(apolloCallback)
                    } ?: kotlin.run {
                        callback.onFailure(
                            PillowException(
                                "User token is null or blank",
                                Throwable("User token is null or blank"),
                            ),
                        )
                    }
                }
            })
        } else {
            callback.onFailure(
                PillowException(
                    "Not login.",
                    Throwable("Not login."),
                ),
            )
        }
    }
}
