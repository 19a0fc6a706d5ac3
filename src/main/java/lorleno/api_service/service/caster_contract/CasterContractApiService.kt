/*
 * Fetches the live status with a GraphQL query, using an authenticated client when AuthService
 * reports a logged-in user and the plain client otherwise. In the logged-in path the user token is
 * fetched asynchronously first, and the query runs only once the token arrives. Both paths handle
 * the reply the same way: the check_live_status string is parsed with Gson into CheckLiveStatus,
 * and transport failures are recorded to Crashlytics before reaching the callback as
 * PillowException. The query object is built once and shared by both paths.
 */
package lorleno.api_service.service.caster_contract

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParseException
import lorleno.api_service.model.CheckLiveStatus
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCheckLiveStatusQuery
import lorleno.graphql.GqlClientBuilder

class CasterContractApiService : ICasterContractApiService {
    override fun getCheckLiveStatus(callback: PillowCallback<CheckLiveStatus>) {
        val query = GetCheckLiveStatusQuery.builder().build()

        // The login state is read once, when the call is made, and decides which client runs the
        // query.
        val isLogin = AuthService.isLogin()

        if (isLogin) {
            val isQueryCache = true
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        (if (isQueryCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(
                            response))
                            .query(query)
                            .enqueue(object :
                                ApolloCall.Callback<GetCheckLiveStatusQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    // The ApolloException itself is kept as the cause here, while
                                    // the auth failure path below forwards only e.cause.
                                    val exception = PillowException(e.message, e)
                                    callback.onFailure(exception)
                                }

                                override fun onResponse(response: Response<GetCheckLiveStatusQuery.Data>) {
                                    val responseData = response.data
                                    if (responseData != null) {
                                        // Falls back to an active status when the payload can't be parsed
                                        val data = (try {
                                            // check_live_status comes back as a JSON string and is
                                            // decoded here; Gson returns null for null or empty
                                            // input, and that null also leads to the fallback.
                                            Gson().fromJson(responseData.check_live_status(), CheckLiveStatus::class.java)
                                        } catch (e: JsonParseException) {
                                            null
                                        }) ?: CheckLiveStatus(createLiveActive = true)
                                        // The error list is always empty here; response.errors is
                                        // not forwarded on this path.
                                        val pillowResponse =
                                            PillowResponse(data,
                                                emptyList())
                                        callback.onResponse(pillowResponse)
                                    } else {
                                        // A reply with no data object is reported as a failure,
                                        // with a new NullPointerException as its cause.
                                        callback.onFailure(PillowException("Null Data",
                                            NullPointerException()))
                                    }
                                }
                            })
                    } else {
                        // A null token ends the call here, and no query is sent.
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                // Auth failures are also recorded to Crashlytics, but only their cause is
                // forwarded to the caller.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val exception = PillowException(e.message, e.cause)
                    callback.onFailure(exception)
                }
            })
        } else {
            // Logged-out users query through the plain client with no token. The reply handling
            // below repeats the logged-in path line for line, so any change to parsing or to the
            // fallback has to be made in both places.
            GqlClientBuilder.getClient()
                .query(query)
                .enqueue(object : ApolloCall.Callback<GetCheckLiveStatusQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val exception = PillowException(e.message, e)
                        callback.onFailure(exception)
                    }

                    override fun onResponse(response: Response<GetCheckLiveStatusQuery.Data>) {
                        val responseData = response.data
                        if (responseData != null) {
                            // Falls back to an active status when the payload can't be parsed
                            val data = (try {
                                Gson().fromJson(responseData.check_live_status(), CheckLiveStatus::class.java)
                            } catch (e: JsonParseException) {
                                null
                            }) ?: CheckLiveStatus(createLiveActive = true)
                            val pillowResponse =
                                PillowResponse(data,
                                    emptyList())
                            callback.onResponse(pillowResponse)
                        } else {
                            callback.onFailure(PillowException("Null Data", NullPointerException()))
                        }
                    }
                })
        }
    }
}
