/*
 * Fetches app configuration and profile-frame entrance animations over GraphQL and reports each
 * result through a PillowCallback. Each public method builds its query, then branches on
 * AuthService.isLogin(). When that is true, it first asks AuthService for a user token and runs
 * the query on the client that getAuthClient returns for that token; otherwise it runs the query
 * on the shared GqlClientBuilder.client. Apollo results become PillowResponse objects whose second
 * argument is an empty list. Transport errors, auth errors, a missing token and missing data all
 * become PillowException failures. No state is kept between calls, so the methods can be called in
 * any order.
 */
package lorleno.api_service.service.config

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.ConfigItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetAppConfigAllQuery
import lorleno.graphql.GetAppConfigQuery
import lorleno.graphql.GetEntranceAnimationQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Implements IConfigsApiService without fields. Results come back only through the callback, never
 * as return values, so callers should not assume the callback has run when a method returns.
 */
class ConfigsApiService : IConfigsApiService {
    /**
     * Requests the config for appVersion, and each branch below ends in a single call on callback.
     * For example, if isLogin() is false and the server returns data with no configs_by_pk row,
     * the caller gets onResponse with ConfigItem(false, null, null, null, false) rather than a
     * failure.
     */
    override fun getAppConfigs(appVersion: String, callback: PillowCallback<ConfigItem>) {
        val query = GetAppConfigQuery.builder().version(appVersion).build()
        // The login state is checked once, when the method is called, and the same query object
        // serves either branch.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    // Only a non-null token is handed on to getAuthClient.
                    if (response != null) {
                        // The query runs on the client built from this token, not on the shared
                        // client that the logged-out branch uses.
                        GqlClientBuilder.getAuthClient(response)
                            .query(query).enqueue(object : ApolloCall.Callback<GetAppConfigQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    // Transport and protocol errors are recorded to Crashlytics
                                    // before the caller is told, and the ApolloException itself
                                    // becomes the cause of the PillowException.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: com.apollographql.apollo.api.Response<GetAppConfigQuery.Data>) {
                                    // response.errors() is never read, so only a null data object
                                    // counts as failure here; that case falls through to the elvis
                                    // branch and becomes a "Null Data" failure.
                                    response.data?.let {
                                        // Unparsable or missing config falls back to a default item
                                        val configItem = try {
                                            // Any Exception thrown while parsing is swallowed and
                                            // is not sent to Crashlytics, unlike the network
                                            // failures above. As a result, the caller cannot tell
                                            // a parsed config from the default one.
                                            Gson().fromJson(
                                                it.configs_by_pk()?.data(),
                                                ConfigItem::class.java
                                            )
                                        } catch (e: Exception) {
                                            null
                                        } ?: ConfigItem(false, null, null, null, false)
                                        // The second PillowResponse argument is an empty list on
                                        // every success path in this class.
                                        callback.onResponse(PillowResponse(configItem, emptyList()))
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
                                }
                            })

                    } else {
                        // A null token fails the call without contacting the GraphQL server and
                        // without making a Crashlytics record.
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Unlike the Apollo branches, the cause passed on here is e.cause, not the
                    // AuthException itself, so it is null whenever the auth error carried no
                    // cause.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // This logged-out path uses the same query and the same result handling as the token
            // branch, but runs on the shared GqlClientBuilder.client. Any change to parsing or
            // error handling has to be made in both places.
            GqlClientBuilder.client.query(query)
                .enqueue(object : ApolloCall.Callback<GetAppConfigQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: com.apollographql.apollo.api.Response<GetAppConfigQuery.Data>) {
                        response.data?.let {
                            // Unparsable or missing config falls back to a default item
                            val configItem = try {
                                Gson().fromJson(
                                    it.configs_by_pk()?.data(),
                                    ConfigItem::class.java
                                )
                            } catch (e: Exception) {
                                null
                            } ?: ConfigItem(false, null, null, null, false)
                            callback.onResponse(PillowResponse(configItem, emptyList()))
                        } ?: callback.onFailure(
                            PillowException(
                                "Null Data",
                                NullPointerException()
                            )
                        )
                    }
                })
        }
    }

    /**
     * Follows the same flow and fallback as getAppConfigs, but the query takes no version
     * argument. The result is still read from configs_by_pk() and parsed into a single ConfigItem.
     */
    override fun getAppConfigsAll(callback: PillowCallback<ConfigItem>) {
        // The built query carries no variables, so every caller sends the same request.
        val query = GetAppConfigAllQuery.builder().build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        GqlClientBuilder.getAuthClient(response)
                            .query(query)
                            .enqueue(object : ApolloCall.Callback<GetAppConfigAllQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: com.apollographql.apollo.api.Response<GetAppConfigAllQuery.Data>) {
                                    response.data?.let {
                                        // Unparsable or missing config falls back to a default item
                                        val configItem = try {
                                            Gson().fromJson(
                                                it.configs_by_pk()?.data(),
                                                ConfigItem::class.java
                                            )
                                        } catch (e: Exception) {
                                            null
                                        } ?: ConfigItem(false, null, null, null, false)
                                        callback.onResponse(PillowResponse(configItem, emptyList()))
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
                                }
                            })
                    } else {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // This is the logged-out path for the unversioned query, so keep its parsing and
            // default item in step with the token branch above.
            GqlClientBuilder.client
                .query(query)
                .enqueue(object : ApolloCall.Callback<GetAppConfigAllQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: com.apollographql.apollo.api.Response<GetAppConfigAllQuery.Data>) {
                        response.data?.let {
                            // Unparsable or missing config falls back to a default item
                            val configItem = try {
                                Gson().fromJson(
                                    it.configs_by_pk()?.data(),
                                    ConfigItem::class.java
                                )
                            } catch (e: Exception) {
                                null
                            } ?: ConfigItem(false, null, null, null, false)
                            callback.onResponse(PillowResponse(configItem, emptyList()))
                        } ?: callback.onFailure(
                            PillowException(
                                "Null Data",
                                NullPointerException()
                            )
                        )
                    }
                })
        }
    }

    /**
     * Loads entrance animations and maps each returned frame to a ProfileFrame, keeping the
     * server's order and count. For example, frames with ids 3 and 7 yield a two-element list with
     * ids 3 and 7 and their animation URLs. An empty frames list is passed on as a successful
     * empty list, not as a failure.
     */
    override fun getFrameAnimations(callback: PillowCallback<List<ProfileFrame>>) {
        val query = GetEntranceAnimationQuery.builder().build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        GqlClientBuilder.getAuthClient(response)
                            .query(query)
                            .enqueue(object : ApolloCall.Callback<GetEntranceAnimationQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: com.apollographql.apollo.api.Response<GetEntranceAnimationQuery.Data>) {
                                    // Unlike the config methods, there is no try/catch or default
                                    // item here, so only a null data object becomes a "Null Data"
                                    // failure.
                                    response.data?.let {
                                        callback.onResponse(
                                            PillowResponse(
                                                it.frames().map { frame ->
                                                    ProfileFrame(
                                                        id = frame.id(),
                                                        entranceAnimationUrl = frame.entrance_animation_url()
                                                    )
                                                },
                                                emptyList()
                                            )
                                        )
                                    } ?: callback.onFailure(
                                        PillowException("Null Data", NullPointerException())
                                    )
                                }
                            })
                    } else {
                        // As in the config methods, a null token fails the call before any query
                        // is sent.
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Only the AuthException's cause travels on in the PillowException, as in the
                    // other two methods.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // On this logged-out path, the mapping to ProfileFrame must stay identical to the
            // token branch above.
            GqlClientBuilder.client
                .query(query)
                .enqueue(object : ApolloCall.Callback<GetEntranceAnimationQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: com.apollographql.apollo.api.Response<GetEntranceAnimationQuery.Data>) {
                        // A non-null data object always produces onResponse here, even when it
                        // contains no frames.
                        response.data?.let {
                            callback.onResponse(
                                PillowResponse(
                                    it.frames().map { frame ->
                                        ProfileFrame(
                                            id = frame.id(),
                                            entranceAnimationUrl = frame.entrance_animation_url()
                                        )
                                    },
                                    emptyList()
                                )
                            )
                        } ?: callback.onFailure(
                            PillowException("Null Data", NullPointerException())
                        )
                    }
                })
        }
    }
}
