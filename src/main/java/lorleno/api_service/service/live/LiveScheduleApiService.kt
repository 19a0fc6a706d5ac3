/*
 * Reads and updates live schedules over GraphQL with Apollo, and reports each outcome through a
 * PillowCallback. Each method builds its query or mutation first, then branches on
 * AuthService.isLogin(). A logged-in user gets a token asynchronously and the request goes through
 * the authenticated client; otherwise it goes through the plain client. In the Apollo callbacks,
 * response data becomes model objects inside a PillowResponse, while a null token, absent data,
 * transport errors and auth errors become PillowException failures. The class keeps no state
 * between calls, so the methods can be called in any order.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import lorleno.api_service.ResponseHelper
import lorleno.api_service.model.LiveSchedule
import lorleno.api_service.model.MyFollowerSchedule
import lorleno.api_service.model.MyFollowerScheduleItem
import lorleno.api_service.model.UpdateMyLiveSchedules
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetLiveScheduleQuery
import lorleno.graphql.GetMyFollowingScheduleQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.UpdateMyLiveScheduleMutation
import lorleno.graphql.type.MyLiveScheduleInput
import lorleno.utils.StrFormatter

/**
 * Stateless: every request carries its own anonymous callbacks, and nothing persists after the
 * result is handed to the caller's callback.
 */
class LiveScheduleApiService : ILiveScheduleApiService {
    /**
     * Entries that have no started_at come back as null instead of being dropped, so the result
     * has as many entries as the server list. For example, three server items whose middle one
     * lacks a start time map to [LiveSchedule, null, LiveSchedule].
     */
    override fun getMyLiveSchedule(uid: String, now: Date, callback: PillowCallback<List<LiveSchedule?>?>) {
        val parentHandler = ResponseHelper
        val query = GetLiveScheduleQuery.builder().user_uid(uid).now(now).build()
        // The query is built once before this branch, and both the authenticated and the anonymous
        // path send that same object.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String?>() {
                public override fun onResponse(token: String?) {
                    // A null token ends the call with a "Null Token" failure, and no request is
                    // sent.
                    if (token != null) {
                        GqlClientBuilder.getAuthClient(token).query(query)
                            .enqueue(object : ApolloCall.Callback<GetLiveScheduleQuery.Data?>() {
                                public override fun onResponse(response: Response<GetLiveScheduleQuery.Data?>) {
                                    // The return inside this inline let leaves onResponse, so the
                                    // "Null Data" failure below is reached only when response.data
                                    // is null.
                                    response.data?.let {
                                        val schedules = it.live_schedule()
                                        val liveSchedules = schedules.map { liveSchedule ->
                                            return@map liveSchedule.started_at()?.let {
                                                LiveSchedule(liveSchedule.id(), it)
                                            }
                                        }
                                        // The second PillowResponse argument is always an empty
                                        // list in this class.
                                        callback.onResponse(PillowResponse(liveSchedules, emptyList()))
                                        return
                                    }
                                    callback.onFailure(PillowException("Null Data", NullPointerException()))
                                }

                                public override fun onFailure(e: ApolloException) {
                                    // Recorded to Crashlytics first, then wrapped with the Apollo
                                    // exception as the cause.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }
                            })
                    } else callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Auth failures pass e.cause rather than e, so the PillowException's cause is
                    // whatever the AuthException wrapped, which may be null.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Anonymous path: the same query goes through the unauthenticated client, and the
            // mapping matches the logged-in branch.
            GqlClientBuilder.getClient().query(query)
                .enqueue(object : ApolloCall.Callback<GetLiveScheduleQuery.Data?>() {
                    public override fun onResponse(response: Response<GetLiveScheduleQuery.Data?>) {
                        response.data?.let {
                            val schedules = it.live_schedule()
                            val liveSchedules = schedules.map { liveSchedule ->
                                return@map liveSchedule.started_at()?.let {
                                    LiveSchedule(liveSchedule.id(), it)
                                }
                            }
                            callback.onResponse(PillowResponse(liveSchedules, emptyList()))
                            return
                        }
                        // Reached only when the anonymous response has no data.
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }

                    public override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }
                })
        }
    }

    // Transport and auth failures are recorded, and every failure is reported to the callback.
    override fun getMyFollowingSchedule(callback: PillowCallback<MyFollowerSchedule?>) {
        val parentHandler = ResponseHelper
        // Unlike the live schedule query, this one takes no arguments, so the server picks the
        // schedules from the request context alone.
        val query = GetMyFollowingScheduleQuery.builder().build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String?>() {
                public override fun onResponse(token: String?) {
                    if (token != null) {
                        GqlClientBuilder.getAuthClient(token).query(query)
                            .enqueue(object : ApolloCall.Callback<GetMyFollowingScheduleQuery.Data?>() {
                                public override fun onResponse(response: Response<GetMyFollowingScheduleQuery.Data?>) {
                                    response.data?.let {
                                        // A new Gson instance is created per response; nothing is
                                        // cached between calls.
                                        val gson = Gson()
                                        val myFollowScheduleList = it.my_follower_schedule()
                                        // The anonymous TypeToken subclass captures
                                        // ArrayList<MyFollowerScheduleItem?> at runtime, which
                                        // erasure would otherwise reduce to a raw list and leave
                                        // Gson without the element type.
                                        val type = object : TypeToken<ArrayList<MyFollowerScheduleItem?>?>() {}.getType()
                                        val myFollowSchedules: List<MyFollowerScheduleItem> =
                                            gson.fromJson<List<MyFollowerScheduleItem>>(myFollowScheduleList, type)
                                        // The parsed list is wrapped in MyFollowerSchedule before
                                        // reaching the caller.
                                        callback.onResponse(PillowResponse(MyFollowerSchedule(myFollowSchedules), emptyList()))
                                        return
                                    }
                                    callback.onFailure(PillowException("Null Data", NullPointerException()))
                                }

                                public override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }
                            })
                    } else callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Anonymous path with the same Gson conversion as the logged-in branch.
            GqlClientBuilder.getClient().query(query)
                .enqueue(object : ApolloCall.Callback<GetMyFollowingScheduleQuery.Data?>() {
                    public override fun onResponse(response: Response<GetMyFollowingScheduleQuery.Data?>) {
                        response.data?.let {
                            val gson = Gson()
                            val myFollowScheduleList = it.my_follower_schedule()
                            val type = object : TypeToken<ArrayList<MyFollowerScheduleItem?>?>() {}.getType()
                            val myFollowSchedules: List<MyFollowerScheduleItem> =
                                gson.fromJson<List<MyFollowerScheduleItem>>(myFollowScheduleList, type)
                            callback.onResponse(PillowResponse(MyFollowerSchedule(myFollowSchedules), emptyList()))
                            return
                        }
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }

                    public override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }
                })
        }
    }

    override fun updateMyLiveSchedule(
        schedules: UpdateMyLiveSchedules,
        callback: PillowCallback<UpdateMyLiveSchedules?>
    ) {
        // The input list is filled before any auth check, so the conversion runs even when the
        // token request later fails.
        val input: MutableList<MyLiveScheduleInput> = ArrayList<MyLiveScheduleInput>()

        // map is used only for its side effect of appending to input, and its result is discarded.
        // A null updateLiveSchedules leaves input empty, and the mutation is still sent.
        schedules.updateLiveSchedules?.map {
                val myInput = MyLiveScheduleInput.builder()
                // it may be null, so both id and startedAt are read with safe calls and may reach
                // the builder as null.
                val date = it?.startedAt

                // Each element becomes one MyLiveScheduleInput in source order: its id plus its
                // start date formatted by StrFormatter.dateFormatISO.
                val myLiveScheduleInput: MyLiveScheduleInput = myInput.id(it?.id)
                    .started_at(StrFormatter.dateFormatISO(date))
                    .build()
                input.add(myLiveScheduleInput)
            }

        val parentHandler = ResponseHelper
        // The whole list goes as one mutation, so all schedules are sent together in a single
        // request.
        val mutation = UpdateMyLiveScheduleMutation.builder().schedules(input).build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String?>() {
                public override fun onResponse(token: String?) {
                    if (token != null) {
                        // A mutation goes through mutate rather than query; token handling is the
                        // same as in the read methods.
                        GqlClientBuilder.getAuthClient(token).mutate(mutation)
                            .enqueue(object : ApolloCall.Callback<UpdateMyLiveScheduleMutation.Data?>() {
                                public override fun onResponse(response: Response<UpdateMyLiveScheduleMutation.Data?>) {
                                    response.data?.let {
                                        // Any exception while converting the returned payload
                                        // becomes a success carrying UpdateMyLiveSchedules(null),
                                        // not a failure, so callers must handle a successful
                                        // response with a null list.
                                        try {
                                            val gson = Gson()
                                            val myFollowScheduleList = it.update_my_live_schedules()
                                            // TypeToken keeps the LiveSchedule element type so
                                            // Gson builds LiveSchedule objects and not generic
                                            // maps.
                                            val type = object : TypeToken<ArrayList<LiveSchedule?>?>() {}.getType()
                                            val liveSchedules: List<LiveSchedule> =
                                                gson.fromJson<List<LiveSchedule>>(myFollowScheduleList, type)
                                            callback.onResponse(PillowResponse(UpdateMyLiveSchedules(liveSchedules), emptyList()))
                                        } catch (e: Exception) {
                                            callback.onResponse(PillowResponse(UpdateMyLiveSchedules(null), emptyList()))
                                        }
                                        return
                                    }
                                    // Only a missing data object counts as a failure here;
                                    // unreadable data is handled by the catch above.
                                    callback.onFailure(PillowException("Null Data", NullPointerException()))
                                }

                                public override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }
                            })
                    } else callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // As in the read methods, the wrapped cause comes from the AuthException and
                    // not from the exception itself.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Without a login the mutation still runs, through the unauthenticated client.
            GqlClientBuilder.getClient().mutate(mutation)
                .enqueue(object : ApolloCall.Callback<UpdateMyLiveScheduleMutation.Data?>() {
                    public override fun onResponse(response: Response<UpdateMyLiveScheduleMutation.Data?>) {
                        response.data?.let {
                            try {
                                val gson = Gson()
                                val myFollowScheduleList = it.update_my_live_schedules()
                                val type = object : TypeToken<ArrayList<LiveSchedule?>?>() {}.getType()
                                val liveSchedules: List<LiveSchedule> =
                                    gson.fromJson<List<LiveSchedule>>(myFollowScheduleList, type)
                                callback.onResponse(PillowResponse(UpdateMyLiveSchedules(liveSchedules), emptyList()))
                            } catch (e: Exception) {
                                // Same fallback as the logged-in branch: a parse exception turns
                                // into a success with a null list.
                                callback.onResponse(PillowResponse(UpdateMyLiveSchedules(null), emptyList()))
                            }
                            return
                        }
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }

                    public override fun onFailure(e: ApolloException) {
                        // Transport failures on the anonymous path are recorded and forwarded just
                        // as on the authenticated path.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }
                })
        }
    }
}
