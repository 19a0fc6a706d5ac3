/*
 * Sends profile-view logging and view-stats requests to a GraphQL backend and turns each reply
 * into a PillowResponse or PillowException for the caller's callback. Each method builds its
 * operation once and then branches on AuthService.isLogin(). When logged in, it first fetches a
 * user token asynchronously and only then sends the operation through a client built from that
 * token; otherwise it sends the same operation through the plain client. Apollo and auth failures
 * are recorded to Crashlytics before being passed on, and each branch inside the handlers ends in
 * a single call to the caller's callback.
 */
package lorleno.api_service.service.stats

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.ViewStats
import lorleno.api_service.model.ViewStatsUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LogViewProfileMutation
import lorleno.graphql.MyProfileViewStatsQuery

/**
 * Has no fields; each call builds its own operation and asks GqlClientBuilder for a client, so
 * nothing is kept between calls.
 */
class StatsApiService: IStatsApiService {

    /**
     * Reports false rather than failing when the insert result or its row count is null, and fails
     * only on transport, auth, null-token or null-data errors.
     */
    override fun logViewProfile(
        uid: String,
        callback: PillowCallback<Boolean?>
    ) {
        // Built before the login check so that the token branch and the anonymous branch send the
        // identical mutation.
        val mutation = LogViewProfileMutation.builder().uid(uid)
            .build()

        if (AuthService.isLogin()) {
            // The token arrives asynchronously, so the auth client can only be created inside this
            // callback, and in this branch the mutation is never sent before a token is known.
            AuthService.getUserToken(object : AuthCallback<String?>() {
                override fun onResponse(response: String?) {
                    // A null token ends the call with a failure without sending the mutation and
                    // without a Crashlytics record.
                    if (response != null) {
                        GqlClientBuilder.getAuthClient(response).mutate(mutation).enqueue(object : ApolloCall.Callback<LogViewProfileMutation.Data>() {
                            override fun onFailure(e: ApolloException) {
                                // Transport errors are logged and passed on with the
                                // ApolloException as the cause.
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val exception = PillowException(e.message, e)
                                callback.onFailure(exception)
                            }

                            override fun onResponse(response: Response<LogViewProfileMutation.Data>) {
                                // A response with null data becomes a "Null Data" failure; on
                                // success, the second PillowResponse argument is always an empty
                                // list.
                                response.data?.let { data ->
                                    val responseData =
                                        PillowResponse(
                                            data.insert_user_profile_view_stats()?.affected_rows()?.let { it > 0 } ?: false, // true only when at least one row was inserted
                                            emptyList())
                                    callback.onResponse(responseData)
                                } ?: run {
                                    callback.onFailure(PillowException("Null Data", NullPointerException()))
                                }
                            }
                        })
                    } else {
                        callback.onFailure(PillowException("Null token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Unlike the Apollo branches, the PillowException wraps the AuthException's
                    // message and cause, not the AuthException itself.
                    val exception = PillowException(e.message, e.cause)
                    callback.onFailure(exception)
                }
            })
        } else {
            // When not logged in, the same mutation goes through the client from getClient(),
            // which takes no token, and the reply handling mirrors the token branch.
            GqlClientBuilder.getClient().mutate(mutation).enqueue(object : ApolloCall.Callback<LogViewProfileMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val exception = PillowException(e.message, e)
                    callback.onFailure(exception)
                }

                override fun onResponse(response: Response<LogViewProfileMutation.Data>) {
                    response.data?.let { data ->
                        val responseData =
                            PillowResponse(
                                data.insert_user_profile_view_stats()?.affected_rows()?.let { it > 0 } ?: false , // true only when at least one row was inserted
                                emptyList())
                        callback.onResponse(responseData)
                    } ?: run {
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                }
            })
        }
    }

    /**
     * Fetches one page of view entries plus all-time and today totals; the parameter order is
     * limit, then offset. The call succeeds only when the page holds at least one entry.
     */
    override fun getMyProfileViewStats(
        limit: Int,
        offset: Int,
        callback: PillowCallback<ViewStats>
    ) {
        // The uid is read from AuthService.getMyUID() when the query is built and falls back to an
        // empty string when that returns null; both branches then reuse this query.
        val query = MyProfileViewStatsQuery.builder()
            .uid(AuthService.getMyUID() ?: "")
            .offset(offset)
            .limit(limit)
            .build()

        if (AuthService.isLogin()) {
            // As in logViewProfile, the authenticated query is sent only after the token callback
            // delivers a non-null token.
            AuthService.getUserToken(object : AuthCallback<String?>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        GqlClientBuilder.getAuthClient(response).query(query).enqueue(object : ApolloCall.Callback<MyProfileViewStatsQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val exception = PillowException(e.message, e)
                                callback.onFailure(exception)
                            }

                            override fun onResponse(response: Response<MyProfileViewStatsQuery.Data>) {
                                response.data?.let { data ->
                                    val viewStatData = data.my_profile_view_stats().map {
                                        ViewStatsUser(
                                            user_uid = it.user_uid(),
                                            date = it.date(),
                                            isFollowed = it.is_followed() == true,
                                            user = it.user()?.let { user ->
                                                UserInfo(
                                                    uid = user.uid(),
                                                    tagName = user.tag_name(),
                                                    displayName = user.display_name(),
                                                    profileImageUrl = user.profile_image_url()
                                                )
                                            }
                                        )
                                    }
                                    // Counts default to 0 when the aggregate is null, so the
                                    // totals alone never make the call fail.
                                    val allTimeView = data.all_time_count().aggregate()?.count() ?: 0
                                    val allTodayView = data.today_count().aggregate()?.count() ?: 0

                                    val viewData = ViewStats(viewStatData, allTimeView, allTodayView)
                                    // Success needs a non-empty page. For example, with offset 20
                                    // and only 15 rows, the page is empty even though
                                    // all_time_count reports 15, so the call fails with "Not found
                                    // view stats." and the computed totals are dropped.
                                    data.my_profile_view_stats().firstOrNull()?.let {
                                        callback.onResponse(PillowResponse(viewData, emptyList()))
                                    } ?: run {
                                        callback.onFailure(PillowException("Not found view stats.", Throwable("Not found view stats.")))
                                    }
                                } ?: run {
                                    callback.onFailure(PillowException("Null Data", NullPointerException()))
                                }
                            }
                        })
                    } else {
                        // A null token fails before any query is sent.
                        callback.onFailure(PillowException("Null token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val exception = PillowException(e.message, e.cause)
                    callback.onFailure(exception)
                }
            })
        } else {
            // When not logged in, the query still carries the uid from getMyUID(), or its empty
            // fallback, and goes through the tokenless client.
            GqlClientBuilder.getClient().query(query).enqueue(object : ApolloCall.Callback<MyProfileViewStatsQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val exception = PillowException(e.message, e)
                    callback.onFailure(exception)
                }

                override fun onResponse(response: Response<MyProfileViewStatsQuery.Data>) {
                    response.data?.let { data ->
                        val viewStatData = data.my_profile_view_stats().map {
                            ViewStatsUser(
                                user_uid = it.user_uid(),
                                date = it.date(),
                                isFollowed = it.is_followed() == true,
                                user = it.user()?.let { user ->
                                    UserInfo(
                                        uid = user.uid(),
                                        tagName = user.tag_name(),
                                        displayName = user.display_name(),
                                        profileImageUrl = user.profile_image_url()
                                    )
                                }
                            )
                        }
                        val allTimeView = data.all_time_count().aggregate()?.count() ?: 0
                        val allTodayView = data.today_count().aggregate()?.count() ?: 0

                        val viewData = ViewStats(viewStatData, allTimeView, allTodayView)
                        // The same rule applies here: an empty page yields a failure even when the
                        // totals are above zero.
                        data.my_profile_view_stats().firstOrNull()?.let {
                            callback.onResponse(PillowResponse(viewData, emptyList()))
                        } ?: run {
                            callback.onFailure(PillowException("Not found view stats.", Throwable("Not found view stats.")))
                        }
                    } ?: run {
                        // Null data fails without a Crashlytics record, unlike the onFailure
                        // handler above.
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                }
            })
        }
    }
}
