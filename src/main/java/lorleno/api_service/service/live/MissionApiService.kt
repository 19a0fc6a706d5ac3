/*
 * Wraps the mission-related GraphQL operations of a live session behind callback-style methods and
 * turns Apollo replies into the app's model objects. Every method first builds its operation, then
 * branches on AuthService.isLogin. For a logged-in user the token is fetched asynchronously and
 * the operation is enqueued on GqlClientBuilder.getAuthClient(token); otherwise it goes straight
 * to GqlClientBuilder.getClient(). Replies are either parsed with Gson from a single field or
 * copied accessor by accessor into model constructors, then handed to the caller's PillowCallback
 * inside a PillowResponse whose second argument is always an empty list. Apollo and AuthService
 * failures are recorded in Crashlytics and, where a callback exists, reported as PillowException.
 * The class holds no fields, so calls do not depend on one another's order; endMission is the only
 * method without a callback.
 */
package lorleno.api_service.service.live

import android.annotation.SuppressLint
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.math.BigInteger
import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.MissionReward
import lorleno.api_service.model.MissionRule
import lorleno.api_service.model.MissionRuleDetail
import lorleno.api_service.model.MissionStageDetailWrapper
import lorleno.api_service.model.StartMission
import lorleno.api_service.model.TopSpendingUserMission
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.EndMissionMutation
import lorleno.graphql.GetMissionDeatilQuery
import lorleno.graphql.GetMissionRuleQuery
import lorleno.graphql.GetMissionTopSpendingQuery
import lorleno.graphql.GetMissionsQuery
import lorleno.graphql.GetStageDetailQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SendMissionLikeMutation
import lorleno.graphql.StartLiveMissionMutation

/**
 * Stateless implementation of IMissionApiService. Each call creates its own operation, token
 * callback and Apollo callback, so concurrent calls share only the statically reached AuthService,
 * GqlClientBuilder and Crashlytics instance.
 */
class MissionApiService : IMissionApiService {

    /**
     * Fetches the mission-user detail for missionId and parses its mission_user_detail field with
     * Gson into a MissionDetail. Unlike getMissionDetail, no default object is substituted here,
     * so whatever Gson returns, null included, reaches callback.onResponse.
     */
    override fun getAvailableMissions(
        missionId: Int,
        myUid: String,
        callback: PillowCallback<MissionDetail>
    ) {
        // The operation is built once, before the login check, so the authenticated and the
        // anonymous branch enqueue the same query instance.
        val call = GetMissionsQuery.builder().missionId(missionId).build()
        // Login state is read at call time. The branch chosen here decides which client sends the
        // request, and a token lookup happens only on the logged-in path.
        if (AuthService.isLogin) {
            // getUserToken answers through this callback, so the query is enqueued from inside it
            // and nothing is sent before a token result arrives.
            AuthService.getUserToken(object : AuthCallback<String>() {
                // Suppresses Android lint's check for ignored return values within this callback
                // body.
                @SuppressLint("CheckResult")
                override fun onResponse(token: String?) {
                    // A null token short-circuits to a "Null Token" failure without contacting the
                    // server; that case is not recorded in Crashlytics.
                    if (token != null) {
                        // The client is obtained with the token just returned, so every
                        // authenticated request carries the token fetched for this particular
                        // call.
                        GqlClientBuilder.getAuthClient(token)
                            .query(call)
                            .enqueue(object : ApolloCall.Callback<GetMissionsQuery.Data>() {
                                // Network, HTTP and parsing errors raised by Apollo arrive here.
                                // The ApolloException itself becomes the cause, so callers can
                                // inspect its concrete type.
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                // Only response.data is inspected and response errors are never
                                // read, so a reply without data is reported as "Null Data", while
                                // any reply with data is treated as success.
                                override fun onResponse(response: Response<GetMissionsQuery.Data>) {
                                    // run makes the generated Data object the receiver, so the
                                    // field accessor below is called on it. The block ends with
                                    // callback.onResponse, which returns Unit, so the elvis branch
                                    // runs only when data itself is null, never after a successful
                                    // callback.
                                    response.data?.run {
                                        // Gson maps the field's JSON onto MissionDetail. Per Gson,
                                        // a null or empty input yields null rather than an object.
                                        val missionDetail = Gson().fromJson(
                                            mission_user_detail(),
                                            MissionDetail::class.java
                                        )

                                        // The empty list is the second PillowResponse argument in
                                        // every call of this class.
                                        callback.onResponse(PillowResponse(missionDetail, emptyList()))
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
                                }
                            })
                    } else callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                // Token lookup failures are logged to Crashlytics before being passed on.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Only e.cause is wrapped here, whereas the Apollo branches wrap the exception
                    // itself. The callback therefore sees the AuthException's message paired with
                    // its underlying cause, which may be null.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Anonymous path: the same query goes through the unauthenticated client with no token
            // step, and its handlers mirror the authenticated ones exactly.
            GqlClientBuilder.getClient()
                .query(call)
                .enqueue(object : ApolloCall.Callback<GetMissionsQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<GetMissionsQuery.Data>) {
                        response.data?.run {
                            val missionDetail = Gson().fromJson(
                                mission_user_detail(),
                                MissionDetail::class.java
                            )

                            callback.onResponse(PillowResponse(missionDetail, emptyList()))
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
     * Fetches one mission's detail by uid and parses the mission_detail field with Gson. When Gson
     * yields null, a default MissionDetail() is sent instead, so onResponse here never receives a
     * null model.
     */
    override fun getMissionDetail(uid: String, callback: PillowCallback<MissionDetail>) {
        val call = GetMissionDeatilQuery.builder().uid(uid).build()
        // Same login branching as getAvailableMissions; uid is the only input to the query.
        if (AuthService.isLogin) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                @SuppressLint("CheckResult")
                override fun onResponse(token: String?) {
                    if (token != null) {
                        GqlClientBuilder.getAuthClient(token)
                            .query(call)
                            .enqueue(object : ApolloCall.Callback<GetMissionDeatilQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<GetMissionDeatilQuery.Data>) {
                                    response.data?.run {
                                        // Example: an empty mission_detail string makes Gson
                                        // return null, so the elvis supplies MissionDetail() with
                                        // its default values and the call still counts as success.
                                        val missionDetail = Gson().fromJson(
                                            mission_detail(),
                                            MissionDetail::class.java
                                        ) ?: MissionDetail()

                                        callback.onResponse(
                                            PillowResponse(
                                                missionDetail,
                                                emptyList()
                                            )
                                        )
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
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
            // Anonymous path with the same parse and default substitution as the authenticated
            // branch.
            GqlClientBuilder.getClient()
                .query(call)
                .enqueue(object : ApolloCall.Callback<GetMissionDeatilQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<GetMissionDeatilQuery.Data>) {
                        response.data?.run {
                            val missionDetail = Gson().fromJson(
                                mission_detail(),
                                MissionDetail::class.java
                            ) ?: MissionDetail()

                            callback.onResponse(PillowResponse(missionDetail, emptyList()))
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
     * Runs the start-mission mutation for a mission within a live session and parses its
     * start_mission field into StartMission. liveId is a BigInteger handed to the builder
     * unchanged.
     */
    override fun startMission(
        missionId: Int,
        liveId: BigInteger,
        callback: PillowCallback<StartMission>
    ) {
        // Both variables are bound in one chain, and the resulting mutation instance serves both
        // branches below.
        val call = StartLiveMissionMutation.builder().missionId(missionId).liveId(liveId).build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                @SuppressLint("CheckResult")
                override fun onResponse(token: String?) {
                    // token?.let replaces the explicit null check used by the query methods. The
                    // chain inside ends in enqueue, which yields Unit, so the elvis below fires
                    // only when the token is null and yields "Null Token".
                    token?.let {
                        GqlClientBuilder.getAuthClient(it)
                            .mutate(call)
                            .enqueue(object :
                                ApolloCall.Callback<StartLiveMissionMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<StartLiveMissionMutation.Data>) {
                                    response.data?.run {
                                        // The try covers both the Gson parse and
                                        // callback.onResponse. A NullPointerException from either,
                                        // including one thrown by the caller's own onResponse,
                                        // ends up in callback.onFailure; other exception types are
                                        // not caught here.
                                        try {
                                            val startMission = Gson().fromJson(
                                                start_mission(),
                                                StartMission::class.java
                                            )
                                            callback.onResponse(
                                                PillowResponse(
                                                    startMission,
                                                    emptyList()
                                                )
                                            )
                                        } catch (e: NullPointerException) {
                                            // The caught NullPointerException supplies both the
                                            // message and the cause of the PillowException.
                                            callback.onFailure(PillowException(e.message, e))
                                        }
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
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
            // Anonymous path: the mutation is sent without a token, with the same
            // NullPointerException guard around parsing and delivery.
            GqlClientBuilder.getClient()
                .mutate(call)
                .enqueue(object :
                    ApolloCall.Callback<StartLiveMissionMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<StartLiveMissionMutation.Data>) {
                        response.data?.run {
                            try {
                                val startMission = Gson().fromJson(
                                    start_mission(),
                                    StartMission::class.java
                                )
                                callback.onResponse(PillowResponse(startMission, emptyList()))
                            } catch (e: NullPointerException) {
                                callback.onFailure(PillowException(e.message, e))
                            }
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
     * Sends a like for a mission user during a live session and reduces the mutation's returned
     * string to a Boolean flag for the caller.
     */
    override fun sendLikeToMission(
        liveId: BigInteger,
        missionUserId: Int,
        receiverUid: String,
        callback: PillowCallback<Boolean>
    ) {
        // Inside run the builder is the receiver. The setters change it in place, so their return
        // values can be dropped, and build(), the last expression, becomes call.
        val call = SendMissionLikeMutation.builder().run {
            liveId(liveId)
            // missionUserId fills the variable named missionUid, and receiverUid passes through
            // unchanged.
            missionUid(missionUserId)
            receiverUid(receiverUid)
            build()
        }
        if (AuthService.isLogin) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                @SuppressLint("CheckResult")
                override fun onResponse(token: String?) {
                    token?.let {
                        GqlClientBuilder.getAuthClient(it)
                            .mutate(call)
                            .enqueue(object :
                                ApolloCall.Callback<SendMissionLikeMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<SendMissionLikeMutation.Data>) {
                                    response.data?.run {
                                        // Example: a returned "ok" gives true; null, "" or "   "
                                        // give false. The string's content is not examined beyond
                                        // being blank or not.
                                        val result = send_mission_like().isNullOrBlank().not()
                                        callback.onResponse(PillowResponse(result, emptyList()))
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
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
            GqlClientBuilder.getClient()
                .mutate(call)
                .enqueue(object :
                    ApolloCall.Callback<SendMissionLikeMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<SendMissionLikeMutation.Data>) {
                        response.data?.run {
                            val result = send_mission_like().isNullOrBlank().not()
                            callback.onResponse(PillowResponse(result, emptyList()))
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
     * Fires the end-mission mutation for a live session's mission user and returns at once. There
     * is no callback parameter, so the caller learns nothing of the outcome; Apollo and
     * AuthService failures are only recorded in Crashlytics.
     */
    override fun endMission(liveId: BigInteger, missionUserId: Int) {
        // Built the same way as the like mutation: two setters applied to the builder in place,
        // then build().
        val call = EndMissionMutation.builder().run {
            liveId(liveId)
            missionUid(missionUserId)
            build()
        }
        // Same branching as the other methods: for a logged-in user the request goes through the
        // authenticated client.
        if (AuthService.isLogin) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                @SuppressLint("CheckResult")
                override fun onResponse(token: String?) {
                    // With a null token the let block is skipped, so no request is sent and
                    // nothing is reported.
                    token?.let {
                        GqlClientBuilder.getAuthClient(it)
                            .mutate(call)
                            .enqueue(object :
                                ApolloCall.Callback<EndMissionMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    PillowException(e.message, e)
                                }

                                // The success handler does not read the returned data, so a reply
                                // with or without data leads to no further action.
                                override fun onResponse(response: Response<EndMissionMutation.Data>) {
                                    response.data?.run {

                                    } ?: PillowException(
                                        "Null Data",
                                        NullPointerException()
                                    )
                                }
                            })
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    PillowException(e.message, e.cause)
                }
            })
        } else {
            // Anonymous path for the same mutation, with handlers matching the authenticated ones.
            GqlClientBuilder.getClient()
                .mutate(call)
                .enqueue(object :
                    ApolloCall.Callback<EndMissionMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PillowException(e.message, e)
                    }

                    override fun onResponse(response: Response<EndMissionMutation.Data>) {
                        response.data?.run {

                        } ?: PillowException(
                            "Null Data",
                            NullPointerException()
                        )
                    }
                })
        }
    }

    /**
     * Fetches a mission by primary key together with its reward list. Unlike the Gson-based
     * methods, it builds MissionRuleDetail by hand from the generated accessors.
     */
    override fun getMissionRule(missionId: Int, callback: PillowCallback<MissionRuleDetail>) {
        val call = GetMissionRuleQuery.builder().missionId(missionId).build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                @SuppressLint("CheckResult")
                override fun onResponse(token: String?) {
                    token?.let {
                        GqlClientBuilder.getAuthClient(it)
                            .query(call)
                            .enqueue(object :
                                ApolloCall.Callback<GetMissionRuleQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<GetMissionRuleQuery.Data>) {
                                    // missions_by_pk() and mission_rewards() are read from the
                                    // same Data object, so the mission and its rewards come from
                                    // one reply.
                                    response.data?.run {
                                        // Mission Data
                                        val mission = missions_by_pk()
                                        // mission may be null when no row matches. Each field then
                                        // reads as null through ?., so MissionRule is built with
                                        // all five fields null rather than the call failing.
                                        val missionId = mission?.id()
                                        val missionName = mission?.name()
                                        val missionImageUrl = mission?.image_url()
                                        val missionRule = mission?.rule()
                                        val missionDescription = mission?.description()
                                        // Arguments are positional: id, name, image URL, rule,
                                        // description. Reordering the model's constructor
                                        // parameters would swap values of matching types without a
                                        // compile error.
                                        val missionRuleData = MissionRule(
                                            missionId,
                                            missionName,
                                            missionImageUrl,
                                            missionRule,
                                            missionDescription
                                        )

                                        //Reward Data
                                        val rewardData = mission_rewards().map {
                                            // Each reward row becomes one MissionReward, in the
                                            // server's order. An empty rewards list yields an
                                            // empty rewardData and is still reported as success.
                                            MissionReward(
                                                it.id(),
                                                it.name(),
                                                it.image_url(),
                                                it.description()
                                            )
                                        }

                                        // The mission and its rewards are delivered together as
                                        // one MissionRuleDetail.
                                        callback.onResponse(
                                            PillowResponse(
                                                MissionRuleDetail(
                                                    missionRuleData,
                                                    rewardData
                                                ),
                                                emptyList()
                                            )
                                        )
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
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
            // Anonymous path with the same mission and reward mapping.
            GqlClientBuilder.getClient().query(call)
                .enqueue(object :
                    ApolloCall.Callback<GetMissionRuleQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<GetMissionRuleQuery.Data>) {
                        response.data?.run {
                            // Mission Data
                            val mission = missions_by_pk()
                            val missionId = mission?.id()
                            val missionName = mission?.name()
                            val missionImageUrl = mission?.image_url()
                            val missionRule = mission?.rule()
                            val missionDescription = mission?.description()
                            val missionRuleData = MissionRule(
                                missionId,
                                missionName,
                                missionImageUrl,
                                missionRule,
                                missionDescription
                            )

                            //Reward Data
                            val rewardData = mission_rewards().map {
                                MissionReward(
                                    it.id(),
                                    it.name(),
                                    it.image_url(),
                                    it.description()
                                )
                            }

                            callback.onResponse(
                                PillowResponse(
                                    MissionRuleDetail(
                                        missionRuleData,
                                        rewardData
                                    ),
                                    emptyList()
                                )
                            )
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
     * Fetches one stage's detail and parses the mission_stage_detail field with Gson into
     * MissionStageDetailWrapper. A null parse result is forwarded as it is.
     */
    override fun getStageDetail(
        missionId: Int,
        stageId: Int,
        callback: PillowCallback<MissionStageDetailWrapper>
    ) {
        // The missionId parameter fills the query's missionUserId variable, while stageId maps
        // directly.
        val call = GetStageDetailQuery.builder().missionUserId(missionId).stageId(stageId).build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                @SuppressLint("CheckResult")
                override fun onResponse(token: String?) {
                    token?.let {
                        GqlClientBuilder.getAuthClient(it)
                            .query(call)
                            .enqueue(object :
                                ApolloCall.Callback<GetStageDetailQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<GetStageDetailQuery.Data>) {
                                    response.data?.run {
                                        // Gson maps the whole stage payload onto the wrapper type
                                        // in a single step, so its shape must match the wrapper's
                                        // fields for them to be filled.
                                        val missionStageDetail = Gson().fromJson(
                                            mission_stage_detail(),
                                            MissionStageDetailWrapper::class.java
                                        )

                                        callback.onResponse(
                                            PillowResponse(
                                                missionStageDetail,
                                                emptyList()
                                            )
                                        )
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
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
            // Anonymous path with the same Gson parse.
            GqlClientBuilder.getClient().query(call)
                .enqueue(object :
                    ApolloCall.Callback<GetStageDetailQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<GetStageDetailQuery.Data>) {
                        response.data?.run {
                            val missionStageDetail = Gson().fromJson(
                                mission_stage_detail(),
                                MissionStageDetailWrapper::class.java
                            )

                            callback.onResponse(PillowResponse(missionStageDetail, emptyList()))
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
     * Fetches up to limit top-spending users for a mission and maps each returned row to
     * TopSpendingUserMission, keeping the server's order.
     */
    override fun getMissionTopSpending(
        missionId: Int,
        limit: Int,
        callback: PillowCallback<List<TopSpendingUserMission>>
    ) {
        // As in getStageDetail, missionId fills the missionUserId variable. limit is passed
        // through unchanged, so zero or negative values go to the server as they are.
        val call =
            GetMissionTopSpendingQuery.builder().missionUserId(missionId).limit(limit).build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                @SuppressLint("CheckResult")
                override fun onResponse(token: String?) {
                    token?.let {
                        GqlClientBuilder.getAuthClient(it)
                            .query(call)
                            .enqueue(object :
                                ApolloCall.Callback<GetMissionTopSpendingQuery.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    callback.onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<GetMissionTopSpendingQuery.Data>) {
                                    response.data?.run {
                                        // Positional mapping: uid, display name, profile image
                                        // URL, tag name, total spending. An empty result list is
                                        // delivered as an empty list rather than as a failure.
                                        val topSpendingUsers =
                                            top_spending_users_for_mission().map { user ->
                                                TopSpendingUserMission(
                                                    user.user_uid(),
                                                    user.display_name(),
                                                    user.profile_image_url(),
                                                    user.tag_name(),
                                                    user.total_spending()
                                                )
                                            }

                                        callback.onResponse(
                                            PillowResponse(
                                                topSpendingUsers,
                                                emptyList()
                                            )
                                        )
                                    } ?: callback.onFailure(
                                        PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                    )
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
            // Anonymous path with the same row mapping.
            GqlClientBuilder.getClient().query(call)
                .enqueue(object :
                    ApolloCall.Callback<GetMissionTopSpendingQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<GetMissionTopSpendingQuery.Data>) {
                        response.data?.run {
                            val topSpendingUsers =
                                top_spending_users_for_mission().map { user ->
                                    TopSpendingUserMission(
                                        user.user_uid(),
                                        user.display_name(),
                                        user.profile_image_url(),
                                        user.tag_name(),
                                        user.total_spending()
                                    )
                                }

                            callback.onResponse(PillowResponse(topSpendingUsers, emptyList()))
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
}
