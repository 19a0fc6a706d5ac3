/*
 * Fetches and deletes a user's notification banners and popups over GraphQL with the Apollo
 * client, using two queries and two delete mutations. Each method builds its operation first and
 * then checks AuthService.isLogin(). A logged-in request waits for an asynchronous user token and
 * goes through GqlClientBuilder's authenticated client. Otherwise it goes straight through the
 * plain client. Apollo results are turned into NotificationBanner models or a row count and handed
 * to the caller's PillowCallback, while Apollo and auth errors are logged to Firebase Crashlytics
 * and passed on as PillowException.
 */
package lorleno.api_service.service.notification_banner

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.NotificationAchievementData
import lorleno.api_service.model.NotificationBanner
import lorleno.api_service.model.NotificationData
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.DeleteNotificationBannersMutation
import lorleno.graphql.DeleteNotificationPopupsMutation
import lorleno.graphql.GetNotificationBannersQuery
import lorleno.graphql.GetNotificationPopupsQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Has no fields, so no state carries over from one request to the next; everything a request needs
 * is captured by its own anonymous callbacks.
 */
class NotificationBannerApiService : INotificationBannerApiService {

    /**
     * The banner list is never returned; it reaches the caller only through callback. Each banner
     * carries only id, title, body, type and image URL, with no parsed data payload.
     */
    override fun getNotificationBanners(uid: String, callback: PillowCallback<List<NotificationBanner>>) {
        // The query is built once, before the login check, so both branches send the same
        // operation for the same uid.
        val query = GetNotificationBannersQuery.builder()
            .user_uid(uid)
            .build()
        // Login state decides the path: a logged-in request first waits for a token, and an
        // anonymous one is enqueued at once.
        if (AuthService.isLogin()) {
            var client = true
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    // A null token ends the request with a "Null Token" failure before any network
                    // call. Unlike Apollo and auth errors, this case is not recorded in
                    // Crashlytics.
                    response?.let { token ->
                        val apolloClient = if (client) {
                            GqlClientBuilder.getAuthClient(token)
                        } else {
                            GqlClientBuilder.getAuthClientWithOutCache(token)
                        }
                        // enqueue returns at once, and the result arrives later in one of the two
                        // overrides below. Each of them calls exactly one method on the caller's
                        // callback.
                        apolloClient.query(query)
                            .enqueue(object : ApolloCall.Callback<GetNotificationBannersQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    // Network and parse errors are logged before the caller is
                                    // told, and the ApolloException itself is kept as the cause of
                                    // the PillowException.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<GetNotificationBannersQuery.Data>) {
                                    val data = response.data
                                    // Data can be absent, for example when the reply has only
                                    // GraphQL errors. That case becomes a "Null Data" failure, not
                                    // an empty list, and it is not logged to Crashlytics.
                                    if (data != null) {
                                        val list = data.notification_banners()
                                        // Rows map one-to-one and in order, so three server rows
                                        // give a three-item list. Zero rows give an empty list,
                                        // which still counts as success.
                                        val out = list.map {
                                            NotificationBanner(
                                                it.id(),
                                                it.title(),
                                                it.body(),
                                                it.type(),
                                                it.image_url()
                                            )
                                        }
                                        // The converted list is paired with an empty list, and
                                        // nothing else ever fills that second slot on this path.
                                        callback.onResponse(PillowResponse(out, emptyList()))
                                    } else {
                                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                                    }
                                }
                            })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // A failed token lookup never reaches the GraphQL server. The caller gets the
                    // auth exception's message and its cause.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // The anonymous branch uses the same query, mapping and error handling as the
            // logged-in branch. A change to either handler has to be repeated here.
            GqlClientBuilder.getClient().query(query).enqueue(object : ApolloCall.Callback<GetNotificationBannersQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<GetNotificationBannersQuery.Data>) {
                    val data = response.data
                    if (data != null) {
                        val list = data.notification_banners()
                        val out = list.map {
                            NotificationBanner(
                                it.id(),
                                it.title(),
                                it.body(),
                                it.type(),
                                it.image_url()
                            )
                        }
                        callback.onResponse(PillowResponse(out, emptyList()))
                    } else {
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                }
            })
        }
    }

    /**
     * Deletes the banners whose ids are in id and reports the number of rows the server says it
     * removed.
     */
    override fun deleteNotificationBanners(id: List<Int>, callback: PillowCallback<Int>) {
        // All ids go into one mutation. An empty list is not checked locally and is sent as it is.
        val mutation = DeleteNotificationBannersMutation.builder()
            .id(id)
            .build()
        if (AuthService.isLogin()) {
            // Unlike the fetch methods, this path always uses getAuthClient when a token is
            // present.
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    response?.let { token ->
                        GqlClientBuilder.getAuthClient(token)
                            .mutate(mutation)
                            .enqueue(object : ApolloCall.Callback<DeleteNotificationBannersMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<DeleteNotificationBannersMutation.Data>) {
                                    val data = response.data
                                    if (data != null) {
                                        // A null delete result counts as 0 instead of a failure.
                                        // So a reply with 2 affected rows gives 2, and a null
                                        // delete field gives 0; only missing data fails.
                                        callback.onResponse(PillowResponse(data.delete_notification_banners()?.affected_rows() ?: 0, emptyList()))
                                    } else {
                                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                                    }
                                }
                            })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Same handling as the banner query: the error is logged and the request stops
                    // before any mutation is sent.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Without login, the same mutation goes through the plain client with no token. Any
            // refusal can reach the caller only through the two handlers below.
            GqlClientBuilder.getClient().mutate(mutation).enqueue(object : ApolloCall.Callback<DeleteNotificationBannersMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<DeleteNotificationBannersMutation.Data>) {
                    val data = response.data
                    if (data != null) {
                        // Same zero fallback as the logged-in branch, so both branches report the
                        // same count for the same reply.
                        callback.onResponse(PillowResponse(data.delete_notification_banners()?.affected_rows() ?: 0, emptyList()))
                    } else {
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                }
            })
        }
    }

    /**
     * Works like getNotificationBanners, but also parses each popup's data payload into two
     * optional model fields. Callers get banners that can carry extra typed content.
     */
    override fun getNotificationPopups(uid: String, callback: PillowCallback<List<NotificationBanner>>) {
        val query = GetNotificationPopupsQuery.builder()
            .user_uid(uid)
            .build()
        if (AuthService.isLogin()) {
            var client = true
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    response?.let { token ->
                        val apolloClient = if (client) {
                            GqlClientBuilder.getAuthClient(token)
                        } else {
                            GqlClientBuilder.getAuthClientWithOutCache(token)
                        }
                        // The popup query keeps the banner flow: a null token fails early, and
                        // Apollo errors are logged before they are forwarded.
                        apolloClient.query(query)
                            .enqueue(object : ApolloCall.Callback<GetNotificationPopupsQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<GetNotificationPopupsQuery.Data>) {
                                    val data = response.data
                                    if (data != null) {
                                        val list = data.notification_popups()
                                        val out = list.map {
                                            // The payload may fit either data type; a failed parse leaves it null
                                            var notificationData: NotificationData? = null
                                            // Any exception during this parse is swallowed, so one
                                            // malformed payload does not fail the whole list. Only
                                            // this popup's notificationData stays null.
                                            try {
                                                notificationData =
                                                    Gson().fromJson(it.data(), NotificationData::class.java)
                                            } catch (e: Exception) {
                                            }
                                            // This parse is tried separately on the same payload.
                                            // Gson skips JSON keys the target class lacks, so a
                                            // single payload can fill both fields at once.
                                            var notificationAchievementData: NotificationAchievementData? = null
                                            try {
                                                notificationAchievementData =
                                                    Gson().fromJson(
                                                        it.data(),
                                                        NotificationAchievementData::class.java
                                                    )
                                            } catch (e: Exception) {
                                            }
                                            // Both parse results are passed as they are, and
                                            // either may be null. Code that reads them has to
                                            // check which one is set.
                                            NotificationBanner(
                                                it.id(),
                                                it.title(),
                                                it.body(),
                                                it.type(),
                                                it.image_url(),
                                                notificationData,
                                                notificationAchievementData
                                            )
                                        }
                                        // The result is delivered once, after every popup is
                                        // mapped. No partial list reaches the caller if mapping
                                        // stops early.
                                        callback.onResponse(PillowResponse(out, emptyList()))
                                    } else {
                                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                                    }
                                }
                            })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // The anonymous popup path repeats the logged-in parsing and mapping line for line.
            // Both copies have to stay in step.
            GqlClientBuilder.getClient().query(query).enqueue(object : ApolloCall.Callback<GetNotificationPopupsQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<GetNotificationPopupsQuery.Data>) {
                    val data = response.data
                    if (data != null) {
                        val list = data.notification_popups()
                        val out = list.map {
                            // The payload may fit either data type; a failed parse leaves it null
                            var notificationData: NotificationData? = null
                            // As in the logged-in branch, a failed parse leaves only this field
                            // null and moves on to the next parse.
                            try {
                                notificationData =
                                    Gson().fromJson(it.data(), NotificationData::class.java)
                            } catch (e: Exception) {
                            }
                            var notificationAchievementData: NotificationAchievementData? = null
                            try {
                                notificationAchievementData =
                                    Gson().fromJson(
                                        it.data(),
                                        NotificationAchievementData::class.java
                                    )
                            } catch (e: Exception) {
                            }
                            NotificationBanner(
                                it.id(),
                                it.title(),
                                it.body(),
                                it.type(),
                                it.image_url(),
                                notificationData,
                                notificationAchievementData
                            )
                        }
                        // Zero popups give an empty list as a success, just as with banners.
                        callback.onResponse(PillowResponse(out, emptyList()))
                    } else {
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                }
            })
        }
    }

    /**
     * Deletes popups by id with the same login branching, token rules and zero fallback as
     * deleteNotificationBanners.
     */
    override fun deleteNotificationPopups(id: List<Int>, callback: PillowCallback<Int>) {
        val mutation = DeleteNotificationPopupsMutation.builder()
            .id(id)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    response?.let { token ->
                        GqlClientBuilder.getAuthClient(token)
                            .mutate(mutation)
                            .enqueue(object : ApolloCall.Callback<DeleteNotificationPopupsMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    // The Apollo exception is both logged and kept as the cause,
                                    // so the caller can inspect the original error.
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<DeleteNotificationPopupsMutation.Data>) {
                                    val data = response.data
                                    if (data != null) {
                                        // The count comes from delete_notification_popups, not the
                                        // banner field. A null result becomes 0, while missing
                                        // data becomes a failure.
                                        callback.onResponse(PillowResponse(data.delete_notification_popups()?.affected_rows() ?: 0, emptyList()))
                                    } else {
                                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                                    }
                                }
                            })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // The anonymous popup delete uses the plain client. Its success and failure handling
            // is the same as the logged-in branch.
            GqlClientBuilder.getClient().mutate(mutation).enqueue(object : ApolloCall.Callback<DeleteNotificationPopupsMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<DeleteNotificationPopupsMutation.Data>) {
                    val data = response.data
                    if (data != null) {
                        // For example, 4 affected rows give 4, and a null delete field gives 0.
                        callback.onResponse(PillowResponse(data.delete_notification_popups()?.affected_rows() ?: 0, emptyList()))
                    } else {
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                }
            })
        }
    }
}
