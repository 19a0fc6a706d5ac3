package lorleno.api_service

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowException
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

/**
 * Wraps Apollo query and mutation calls so each caller gets either the operation's data or one
 * PillowException, and every failure is also recorded to Crashlytics first. The lambdas are
 * crossinline because they are invoked from inside anonymous callback objects, where a non-local
 * return is not allowed.
 */
object ResponseHelper {
    //use this in api service to handle api if the app is login or not
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Query<D, T, V>.enqueue(
        crossinline onResponse: (T) -> Unit, crossinline onFailure: (PillowException) -> Unit, withCache: Boolean = true
    ) {
        // When logged in, a token is fetched and an authorised client is built for this call.
        // Otherwise the shared client is used with no token, and withCache has no effect.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        // withCache only chooses between getAuthClient and
                        // getAuthClientWithOutCache. Both get the same token and the same query.
                        var responseQuery : ApolloQueryCall<T>
                        responseQuery = if(withCache) {
                            // this@enqueue is the query receiver. A plain this here would be the
                            // AuthCallback object.
                            GqlClientBuilder.getAuthClient(response).query(this@enqueue)
                        }else {
                            GqlClientBuilder.getAuthClientWithOutCache(response).query(this@enqueue)
                        }
                        responseQuery.enqueue(object : ApolloCall.Callback<T>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<T>) {
                                // Data decides success. A response that carries data goes to
                                // onResponse even if it also has GraphQL errors, and those errors
                                // are dropped. A response with no data becomes a "Null Data"
                                // failure.
                                response.data?.let { onResponse(it) }
                                    ?: onFailure(PillowException("Null Data", NullPointerException()))
                            }

                        })
                    }
                }

                // Here only e.cause is wrapped, not the AuthException itself, so the
                // PillowException cause can be null. The Apollo failure paths wrap the exception
                // itself.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure.invoke(PillowException(e.message, e.cause))
                }

            })
        } else {
            // Logged-out path, with the same data and failure rules as the authorised branch.
            GqlClientBuilder.client.query(this).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data?.let { onResponse(it) }
                        ?: onFailure(PillowException("Null Data", NullPointerException()))
                }

            })
        }

    }

    /**
     * Same flow as the query enqueue, but with no withCache option. An authorised mutation always
     * goes through getAuthClient.
     */
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Mutation<D, T, V>.enqueue(
        crossinline onResponse: (T) -> Unit, crossinline onFailure: (PillowException) -> Unit
    ) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        // this@enqueue is the mutation receiver, not the callback object.
                        GqlClientBuilder.getAuthClient(response).mutate(this@enqueue)
                            .enqueue(object : ApolloCall.Callback<T>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<T>) {
                                    response.data?.let { onResponse(it) }
                                        ?: onFailure(
                                            PillowException(
                                                "Null Data", NullPointerException()
                                            )
                                        )
                                }

                            })
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure.invoke(PillowException(e.message, e.cause))
                }

            })
        } else {
            GqlClientBuilder.client.mutate(this).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data?.let { onResponse(it) }
                        ?: onFailure(PillowException("Null Data", NullPointerException()))
                }

            })
        }
    }

    /**
     * Same as enqueue, except that the token comes from AuthService.getNewUserToken instead of
     * getUserToken. The logged-out branch does not differ.
     */
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Query<D, T, V>.enqueueWithNewToken(
        crossinline onResponse: (T) -> Unit, crossinline onFailure: (PillowException) -> Unit, withCache: Boolean = true
    ) {
        if (AuthService.isLogin()) {
            AuthService.getNewUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        var responseQuery : ApolloQueryCall<T>
                        responseQuery = if(withCache) {
                            GqlClientBuilder.getAuthClient(response).query(this@enqueueWithNewToken)
                        }else {
                            GqlClientBuilder.getAuthClientWithOutCache(response).query(this@enqueueWithNewToken)
                        }
                        responseQuery.enqueue(object : ApolloCall.Callback<T>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<T>) {
                                response.data?.let { onResponse(it) }
                                    ?: onFailure(PillowException("Null Data", NullPointerException()))
                            }

                        })
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure.invoke(PillowException(e.message, e.cause))
                }

            })
        } else {
            GqlClientBuilder.client.query(this).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data?.let { onResponse(it) }
                        ?: onFailure(PillowException("Null Data", NullPointerException()))
                }

            })
        }

    }
    /**
     * Mutation counterpart of enqueueWithNewToken. It takes the token from getNewUserToken and
     * always uses getAuthClient.
     */
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Mutation<D, T, V>.enqueueWithNewToken(
        crossinline onResponse: (T) -> Unit, crossinline onFailure: (PillowException) -> Unit
    ) {
        if (AuthService.isLogin()) {
            AuthService.getNewUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        GqlClientBuilder.getAuthClient(response).mutate(this@enqueueWithNewToken)
                            .enqueue(object : ApolloCall.Callback<T>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<T>) {
                                    response.data?.let { onResponse(it) }
                                        ?: onFailure(
                                            PillowException(
                                                "Null Data", NullPointerException()
                                            )
                                        )
                                }

                            })
                    }
                }

                // Only e.cause is passed on, matching the other auth failure paths.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure.invoke(PillowException(e.message, e.cause))
                }

            })
        } else {
            GqlClientBuilder.client.mutate(this).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data?.let { onResponse(it) }
                        ?: onFailure(PillowException("Null Data", NullPointerException()))
                }

            })
        }
    }
}
