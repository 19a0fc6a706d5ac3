/*
 * Fetches a user's VIP detail with a GraphQL query and delivers it to a PillowCallback. If a user
 * is logged in, it first asks AuthService for a token and runs the query on an authenticated
 * client built from that token. Otherwise it runs the same query on the shared client. Both paths
 * parse the query's vip_detail field into VipDetail with Gson. Apollo errors, auth errors, a null
 * token and null data all reach callback.onFailure as a PillowException, and only the Apollo and
 * auth exceptions are also recorded in Crashlytics.
 */
package lorleno.api_service.service.vip

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import lorleno.api_service.model.VipDetail
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetVipInfoQuery
import lorleno.graphql.GqlClientBuilder

class VipApiService : IVipApiService {
    override fun getVipDetail(uid: String, callback: PillowCallback<VipDetail>) {
        val withCache = true
        val query = GetVipInfoQuery.builder()
            .uid(uid)
            .build()

        // Logged-in users get the token-authenticated client, and everyone else goes through the
        // shared client without a token.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String?>() {
                override fun onResponse(response: String?) {
                    // A null token is not reported as an AuthException, so the elvis branch after
                    // this block turns it into a "Null Token" failure.
                    response?.let {
                        val authClient = if (withCache) {
                            GqlClientBuilder.getAuthClient(it)
                        } else {
                            GqlClientBuilder.getAuthClientWithOutCache(it)
                        }

                        // Each method of this callback calls the caller's callback once.
                        authClient.query(query).enqueue(object : ApolloCall.Callback<GetVipInfoQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<GetVipInfoQuery.Data>) {
                                // Data can be null without a transport failure, for example when
                                // the server returns only GraphQL errors, and that case becomes a
                                // "Null Data" failure.
                                if (response.data != null) {
                                    val detail: VipDetail = Gson().fromJson(response.data!!.vip_detail(), VipDetail::class.java)
                                    callback.onResponse(PillowResponse(detail, emptyList()))
                                } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }
                        })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Here the PillowException gets the AuthException's cause, whereas the Apollo
                    // branches pass the exception itself.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Handling matches the authenticated branch, but no token is fetched or sent.
            GqlClientBuilder.client.query(query)
                .enqueue(object : ApolloCall.Callback<GetVipInfoQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<GetVipInfoQuery.Data>) {
                        if (response.data != null) {
                            val detail: VipDetail = Gson().fromJson(response.data!!.vip_detail(), VipDetail::class.java)
                            callback.onResponse(PillowResponse(detail, emptyList()))
                        } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                })
        }
    }
}
