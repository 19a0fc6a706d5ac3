/*
 * Fetches a user's guardian over GraphQL and reports it through a PillowCallback. getGuardian
 * builds one GuardiansQuery and then picks a client. If AuthService reports a login, it first
 * fetches the user token asynchronously and sends the query through the token-bearing client.
 * Otherwise it sends the query through the plain client at once. Both paths end in the same Apollo
 * callback from guardianCallback, which converts the guardians field with Gson and turns each
 * missing value or network error into onFailure.
 */
package lorleno.api_service.service.guardian

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder

import lorleno.api_service.model.Guardian
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.GuardiansQuery

class GuardianApiService : IGuardianApiService{
    override fun getGuardian(
        uid: String,
        callback: PillowCallback<Guardian>
    ) {
        val query = GuardiansQuery.builder().uid(uid).build()
        // Logged-in users query through the authenticated client using their token
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        GqlClientBuilder.getAuthClient(response).query(query)
                            .enqueue(guardianCallback(callback))
                    } else {
                        // A null token ends in failure, so a logged-in user never falls back to
                        // the plain client.
                        callback.onFailure(PillowException("Null token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Auth errors are recorded first and then passed on with their message and
                    // cause, while network errors below pass the ApolloException itself as the
                    // cause.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(guardianCallback(callback))
        }
    }

    private fun guardianCallback(callback: PillowCallback<Guardian>) =
        object : ApolloCall.Callback<GuardiansQuery.Data>() {
            override fun onResponse(response: Response<GuardiansQuery.Data>) {
                response.data?.let {
                    // Gson maps the guardians field to Guardian. A null result goes to the 'User
                    // guardian is null' failure, and a missing data block goes to 'Null Data'.
                    val guardian: Guardian? = GsonBuilder().create().fromJson(it.guardians(), Guardian::class.java)
                    guardian?.let {
                        callback.onResponse(PillowResponse(guardian, emptyList()))
                    } ?: callback.onFailure(
                        PillowException("User guardian is null", Throwable("User guardian is null"))
                    )
                } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
            }

            override fun onFailure(e: ApolloException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                callback.onFailure(PillowException(e.message, e))
            }

        }
}
