/*
 * Fetches the user's mission tasks and claims task rewards over GraphQL with Apollo, delivering
 * each outcome to a PillowCallback. Each method first asks AuthService whether a user is logged
 * in. If so, it fetches a token asynchronously and only then enqueues the operation on a
 * token-bearing client; otherwise it enqueues the operation on the plain client. Every reply
 * becomes either a PillowResponse or a PillowException, and Apollo and auth failures are also
 * recorded in Firebase Crashlytics. Both methods return before any result arrives, so callers must
 * wait for the callback.
 */
package lorleno.api_service.service.mission

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder

import lorleno.api_service.model.MyTasks
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.ClaimMyTaskMutation
import lorleno.graphql.GetMyMissionTasksQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Holds no fields; each call builds its own operation and chooses its client at call time from
 * AuthService.
 */
class MissionService: IMissionService {
    /**
     * Reports to the callback either a parsed MyTasks or a failure for an auth error, a null
     * token, null data, a parse error or an Apollo error.
     */
    override fun getMyTasks(callback: PillowCallback<MyTasks>) {
        // Fixed to false, so the logged-in branch always uses getAuthClientWithOutCache; setting
        // it to true switches to getAuthClient. The logged-out branch ignores this flag.
        val withCache = false
        val query = GetMyMissionTasksQuery.builder().build()

        // Logged-in users need a token first, so the query is only enqueued inside the token
        // callback, after getUserToken answers.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(token: String?) {
                    // A null token ends the call with a "Null Token" failure wrapping a fresh
                    // NullPointerException, and nothing is recorded in Crashlytics.
                    if (token != null) {
                        val client = if (withCache)
                            GqlClientBuilder.getAuthClient(token)
                        else
                            GqlClientBuilder.getAuthClientWithOutCache(token)

                        client.query(query).enqueue(object :
                            ApolloCall.Callback<GetMyMissionTasksQuery.Data>() {
                            override fun onResponse(response: Response<GetMyMissionTasksQuery.Data>) {
                                // A reply with null data becomes a "Null Data" failure below;
                                // errors listed on the response are read on neither branch, and
                                // the PillowResponse gets an empty list.
                                if (response.data != null) {
                                    try {
                                        val gson = GsonBuilder().create()
                                        // The my_tasks() payload is handed straight to Gson and
                                        // mapped onto MyTasks; a payload that does not fit throws
                                        // and lands in the catch below.
                                        val myTaskReponse = gson.fromJson(
                                            response.data!!.my_tasks(),
                                            MyTasks::class.java
                                        )

                                        callback.onResponse(
                                            PillowResponse(
                                                myTaskReponse,
                                                emptyList()
                                            )
                                        )
                                    } catch (e: Exception) {
                                        // a payload that cannot be parsed is reported to the callback as a failure
                                        callback.onFailure(
                                            PillowException(
                                                e.message,
                                                e
                                            )
                                        )
                                    }
                                } else {
                                    callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
                                }
                            }

                            // Apollo-level failures are logged to Crashlytics before being passed
                            // on, keeping the ApolloException itself as the cause.
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(
                                    PillowException(
                                        e.message,
                                        e
                                    )
                                )
                            }
                        })
                    } else callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                // Token lookup failures are recorded too, but the PillowException takes e.cause
                // rather than the AuthException, so the callback sees only the underlying cause,
                // which may be null.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(
                        PillowException(
                            e.message,
                            e.cause
                        )
                    )
                }
            })
        } else {
            // Logged-out path: the same query runs on the client from getClient(), which is given
            // no token, and its reply is handled the same way as in the logged-in branch.
            GqlClientBuilder.getClient().query(query).apply {
                enqueue(object : ApolloCall.Callback<GetMyMissionTasksQuery.Data>() {
                    override fun onResponse(response: Response<GetMyMissionTasksQuery.Data>) {
                        if (response.data != null) {
                            try {
                                val gson = GsonBuilder().create()
                                val myTaskReponse = gson.fromJson(
                                    response.data!!.my_tasks(),
                                    MyTasks::class.java
                                )

                                callback.onResponse(
                                    PillowResponse(
                                        myTaskReponse,
                                        emptyList()
                                    )
                                )
                            } catch (e: Exception) {
                                // a payload that cannot be parsed is reported to the callback as a failure
                                callback.onFailure(
                                    PillowException(
                                        e.message,
                                        e
                                    )
                                )
                            }
                        } else {
                            callback.onFailure(
                                PillowException(
                                    "Null Data",
                                    NullPointerException()
                                )
                            )
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(
                            PillowException(
                                e.message,
                                e
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * Claims the reward for taskId and reports whether the server's answer reads as true; a
     * logged-in user's claim carries their token, otherwise the mutation is sent on the plain
     * client.
     */
    override fun claimMyTaskReward(
        taskId: Int,
        callback: PillowCallback<Boolean>
    ) {
        val mutation = ClaimMyTaskMutation.builder()
            .taskId(taskId)
            .build()

        // Same order as getMyTasks: login check, asynchronous token fetch, then enqueue inside the
        // token callback.
        if (AuthService.isLogin()) AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(token: String?) {
                if (token != null) {
                    // Unlike getMyTasks, this branch uses getAuthClient rather than
                    // getAuthClientWithOutCache.
                    GqlClientBuilder.getAuthClient(token).mutate(mutation)
                        .enqueue(object : ApolloCall.Callback<ClaimMyTaskMutation.Data>() {
                            override fun onResponse(response: Response<ClaimMyTaskMutation.Data>) {
                                if (response.data != null) {
                                    // claim_my_task_reward() is turned into a Boolean with
                                    // Kotlin's toBoolean, which yields true only for the text
                                    // "true" in any letter case, so "TRUE" gives true while "1" or
                                    // "yes" gives false.
                                    callback.onResponse(
                                        PillowResponse(
                                            response.data!!.claim_my_task_reward().toBoolean(),
                                            emptyList()
                                        )
                                    )
                                } else {
                                    // No data means there is no answer to read, so the claim is
                                    // reported as a "Null Data" failure rather than as false.
                                    callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
                                }
                            }

                            // Apollo failures are recorded in Crashlytics and forwarded with the
                            // ApolloException as the cause.
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(
                                    PillowException(
                                        e.message,
                                        e
                                    )
                                )
                            }
                        })
                } else callback.onFailure(PillowException("Null Token", NullPointerException()))
            }

            // As in getMyTasks, the callback gets e.cause, not the AuthException itself.
            override fun onFailure(e: AuthException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                callback.onFailure(
                    PillowException(
                        e.message,
                        e.cause
                    )
                )
            }
        })
        else {
            // Logged-out path: the mutation is sent on the client from getClient(), which takes no
            // token.
            GqlClientBuilder.getClient().mutate(mutation)
                .enqueue(object : ApolloCall.Callback<ClaimMyTaskMutation.Data>() {
                    override fun onResponse(response: Response<ClaimMyTaskMutation.Data>) {
                        // Handled like the logged-in reply: the text is converted with toBoolean,
                        // or the call ends in a "Null Data" failure.
                        if (response.data != null) {
                            callback.onResponse(
                                PillowResponse(
                                    response.data!!.claim_my_task_reward().toBoolean(),
                                    emptyList()
                                )
                            )
                        } else {
                            callback.onFailure(
                                PillowException(
                                    "Null Data",
                                    NullPointerException()
                                )
                            )
                        }
                    }

                    // Failures here are recorded and forwarded the same way as in the logged-in
                    // branch.
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(
                            PillowException(
                                e.message,
                                e
                            )
                        )
                    }
                })
        }
    }
}
