/*
 * Exposes four login-reward operations, each a GraphQL call sent through Apollo whose outcome is
 * handed back through a PillowCallback. Every method builds its operation first, then asks
 * AuthService whether a user is logged in. If so, it fetches the user token asynchronously and
 * sends the call through a token-bearing client; otherwise it sends the same operation through the
 * plain client. The two mutations receive their payload as a JSON string that Gson parses into a
 * model, while the two queries copy generated Apollo types field by field into model objects.
 * Transport and auth errors are recorded in Crashlytics and wrapped as PillowException, while null
 * data, a null token or a null parse result become a PillowException with a NullPointerException
 * cause and are not recorded.
 */
package lorleno.api_service.service.login_reward

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import java.util.Date
import lorleno.api_service.model.CheckInLoginReward
import lorleno.api_service.model.ClaimLoginReward
import lorleno.api_service.model.LoginCombo
import lorleno.api_service.model.LoginRewards
import lorleno.api_service.model.MyLoginRewardsItem
import lorleno.api_service.model.ProgressItem
import lorleno.api_service.model.RewardsItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CheckInRewardMutation
import lorleno.graphql.ClaimLoginRewardMutation
import lorleno.graphql.GetMyLoginComboQuery
import lorleno.graphql.GetMyLoginRewardsQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Holds no fields; all per-call context lives in the operation built at the top of each method and
 * in the anonymous callbacks that capture it.
 */
class LoginRewardService:ILoginRewardService {
    /**
     * Sends the check-in mutation and reports a Boolean: the callback receives true only when the
     * parsed result shows at least one affected row. callback is nullable here, unlike in the
     * other three methods, and every delivery goes through a null check, so passing null still
     * fires the mutation but discards its outcome.
     */
    override fun checkInReward(callback: PillowCallback<Boolean>?) {
        val mutation = CheckInRewardMutation.builder()
            .build()

        // The login check is read once, before any token is requested; the branch taken decides
        // whether the request goes out on getAuthClient(token) or on the client from getClient(),
        // which is given no token.
        if(AuthService.isLogin()){
            // getUserToken answers asynchronously, so the mutation is only enqueued from inside
            // this callback, once a token value has arrived.
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(userToken: String?) {
                    // A null token stops here. No request is sent and the callback gets a
                    // failure.
                    userToken?.let { token ->
                        GqlClientBuilder.getAuthClient(token)
                            .mutate(mutation).enqueue(object :
                                ApolloCall.Callback<CheckInRewardMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    // Any ApolloException is logged to Crashlytics before the
                                    // caller hears about it, and the original exception is kept as
                                    // the cause of the PillowException.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    val pillowException = PillowException(
                                        e.message,
                                        e
                                    )
                                    if (callback != null) {
                                        callback.onFailure(pillowException)
                                    }
                                }

                                // Runs when the server replied; a reply whose data is null is
                                // still routed to the caller's onFailure below.
                                override fun onResponse(response: Response<CheckInRewardMutation.Data>) {
                                    val data = response.data
                                    if (data != null) {
                                        // checkin_login_reward() returns a JSON string rather than
                                        // a typed object, so it is parsed here with a Gson
                                        // instance built for this one response; Gson returns null
                                        // for a null or empty string, which the next line treats
                                        // as zero.
                                        val result =
                                            GsonBuilder().create()
                                                .fromJson(
                                                    data.checkin_login_reward(),
                                                    CheckInLoginReward::class.java
                                                )

                                        // Success is derived from affectedRows: for example, a
                                        // parsed value of 1 gives true, while 0 or a null result
                                        // gives false, and false still arrives through onResponse,
                                        // not onFailure.
                                        val checkInRewardSuccess = result?.affectedRows ?: 0
                                        callback?.onResponse(PillowResponse(checkInRewardSuccess>0, emptyList()))

                                    } else {
                                        // A response with null data and no transport error ends
                                        // here; the response's error list is not read, and only
                                        // the fixed "Null Data" message reaches the caller.
                                        val pillowException = PillowException("Null Data", NullPointerException())
                                        if (callback != null) {
                                            callback.onFailure(pillowException)
                                        }
                                    }
                                }

                            })
                    } ?: callback?.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Unlike the Apollo paths, the wrapped cause here is e.cause, the auth
                    // exception's own cause, while e itself goes only to Crashlytics.
                    val pillowException =
                        PillowException(e.message, e.cause)
                    callback?.onFailure(pillowException)
                }

            })
        }else {
            // Logged-out path: the same mutation goes out on getClient() with no token, and its
            // handlers mirror the logged-in ones except that they use safe calls on the nullable
            // callback instead of explicit null checks.
            GqlClientBuilder.getClient()
                .mutate(mutation).enqueue(object : ApolloCall.Callback<CheckInRewardMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val pillowException = PillowException(
                            e.message,
                            e
                        )
                        callback?.onFailure(pillowException)
                    }

                    override fun onResponse(response: Response<CheckInRewardMutation.Data>) {
                        val data = response.data
                        if (data != null) {
                            val stringData = data.checkin_login_reward()
                            val result =
                                GsonBuilder().create()
                                    .fromJson(
                                        stringData,
                                        CheckInLoginReward::class.java
                                    )

                            // Same rule as the logged-in branch: an affectedRows of 2 gives true,
                            // and 0 gives false.
                            val checkInRewardSuccess = result?.affectedRows ?: 0
                            callback?.onResponse(PillowResponse(checkInRewardSuccess > 0, emptyList()))

                        } else {
                            val pillowException =
                                PillowException("Null Data", NullPointerException())
                            callback?.onFailure(pillowException)
                        }
                    }

                })
        }


    }

    /**
     * Fetches the caller's reward rows for the range from startDate to endDate and delivers them
     * wrapped in LoginRewards. Here the callback is non-null, so each failure path calls it
     * directly.
     */
    override fun getLoginReward(
        startDate: Date,
        endDate: Date,
        callback: PillowCallback<LoginRewards>
    ) {
        // Both dates are passed unchanged as query variables; nothing here checks that startDate
        // comes before endDate.
        val query : GetMyLoginRewardsQuery = GetMyLoginRewardsQuery.builder()
            .startDate(startDate)
            .endDate(endDate)
            .build()
        // withCacheHeader is a local constant set to false, so the logged-in branch always takes
        // getAuthClientWithOutCache; setting it to true would switch that branch to getAuthClient.
        // The logged-out branch ignores the flag.
        val withCacheHeader = false
        if(AuthService.isLogin()){
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(userToken: String?) {
                    // As in checkInReward, a null token sends no request; this failure is passed
                    // straight to the callback without a Crashlytics record.
                    userToken?.let { token ->
                        val client = if (withCacheHeader) {
                            GqlClientBuilder.getAuthClient(token)
                        } else {
                            GqlClientBuilder.getAuthClientWithOutCache(token)
                        }
                        client.query(query).enqueue(object :ApolloCall.Callback<GetMyLoginRewardsQuery.Data>(){
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val pillowException = PillowException(
                                    e.message,
                                    e
                                )
                                callback.onFailure(pillowException)
                            }

                            override fun onResponse(response: Response<GetMyLoginRewardsQuery.Data>) {
                                val data = response.data
                                if (data != null) {
                                    // Each row is copied positionally into MyLoginRewardsItem, so
                                    // this argument order must stay aligned with that
                                    // constructor's parameter order; a null my_login_rewards
                                    // yields a null list rather than an empty one.
                                    val list : List<MyLoginRewardsItem>? = data.my_login_rewards()?.map {
                                            MyLoginRewardsItem(
                                                it.date(),
                                                it.has_claimed(),
                                                it.has_expired(),
                                                it.amount(),
                                                it.image_url(),
                                                it.name(),
                                                it.reward_id(),
                                                it.id(),
                                                it.type(),
                                                it.user_uid(),
                                                it.is_today()
                                            )
                                        }

                                    // A null list is still wrapped and delivered through
                                    // onResponse, so a missing rewards field reaches the caller as
                                    // a success carrying LoginRewards(null), not as a failure.
                                    val checkInRewardSuccess = LoginRewards(list)
                                    callback.onResponse(PillowResponse(checkInRewardSuccess, emptyList()))

                                } else {
                                    val pillowException = PillowException("Null Data", NullPointerException())
                                    callback.onFailure(pillowException)
                                }
                            }
                        })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                // Auth failures are handled as in checkInReward: e is recorded, and e.cause
                // becomes the PillowException cause.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val pillowException =
                        PillowException(e.message, e.cause)
                    callback.onFailure(pillowException)
                }

            })
        }else {
            // Logged-out path, sent on getClient() whatever withCacheHeader holds; the mapping
            // below repeats the logged-in one, so a change to one mapping must also be made in the
            // other.
            GqlClientBuilder.getClient().query(query).enqueue(object :ApolloCall.Callback<GetMyLoginRewardsQuery.Data>(){
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val pillowException = PillowException(
                        e.message,
                        e
                    )
                    callback.onFailure(pillowException)
                }

                override fun onResponse(response: Response<GetMyLoginRewardsQuery.Data>) {
                    val data = response.data
                    if (data != null) {
                        val list : List<MyLoginRewardsItem>? = data.my_login_rewards()?.map {
                            MyLoginRewardsItem(
                                it.date(),
                                it.has_claimed(),
                                it.has_expired(),
                                it.amount(),
                                it.image_url(),
                                it.name(),
                                it.reward_id(),
                                it.id(),
                                it.type(),
                                it.user_uid(),
                                it.is_today()
                            )
                        }

                        // Both empty and null my_login_rewards end as success here: an empty
                        // server list gives LoginRewards with an empty list, and a null one gives
                        // LoginRewards(null).
                        val checkInRewardSuccess = LoginRewards(list)
                        callback.onResponse(PillowResponse(checkInRewardSuccess, emptyList()))

                    } else {
                        val pillowException = PillowException("Null Data", NullPointerException())
                        callback.onFailure(pillowException)
                    }
                }
            })
        }

    }

    /**
     * Fetches the login combo (current_days plus the progress and rewards lists) and delivers it
     * as a LoginCombo; the client choice follows the same withCacheHeader rule as getLoginReward.
     */
    override fun getLoginCombo(callback: PillowCallback<LoginCombo>) {
        val query : GetMyLoginComboQuery = GetMyLoginComboQuery.builder()
            .build()
        // Same fixed false flag as in getLoginReward, so logged-in requests here also use
        // getAuthClientWithOutCache.
        val withCacheHeader = false
        if(AuthService.isLogin()){
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(userToken: String?) {
                    userToken?.let { token ->
                        val client = if (withCacheHeader) {
                            GqlClientBuilder.getAuthClient(token)
                        } else {
                            GqlClientBuilder.getAuthClientWithOutCache(token)
                        }
                        client.query(query).enqueue(object :ApolloCall.Callback<GetMyLoginComboQuery.Data>(){
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val pillowException = PillowException(
                                    e.message,
                                    e
                                )
                                callback.onFailure(pillowException)
                            }

                            override fun onResponse(response: Response<GetMyLoginComboQuery.Data>) {
                                val data = response.data
                                if (data != null) {
                                    val loginCombo = data.my_login_combo()
                                    // When my_login_combo is null, the callback gets a failure, the
                                    // same as for a null data block.
                                    if(loginCombo!=null){
                                        val currentDays = loginCombo.current_days()

                                        // progress and rewards are treated as optional: a null
                                        // list stays null inside LoginCombo and does not turn the
                                        // response into a failure, unlike a null combo.
                                        val progress = loginCombo.progress()?.map {
                                            ProgressItem(
                                                it.has_claimed(),
                                                it.cumulative_days(),
                                                it.image_url()
                                            )
                                        }

                                        // Each rewards entry is copied positionally into
                                        // RewardsItem; entries keep the server's order, with no
                                        // filtering or deduplication.
                                        val rewards = loginCombo.rewards()?.map {
                                            RewardsItem(
                                                it.image_url(),
                                                it.name(),
                                                it.id(),
                                                it.detail()
                                            )
                                        }

                                        // The constructor order is progress, currentDays, rewards,
                                        // which differs from the order the values were read in, so
                                        // keep it matched to LoginCombo's parameters when editing.
                                        val myLoginCombo = LoginCombo(progress,currentDays,rewards)
                                        callback.onResponse(PillowResponse(myLoginCombo, emptyList()))

                                    } else {
                                        val pillowException = PillowException("Null Data", NullPointerException())
                                        callback.onFailure(pillowException)
                                    }

                                } else {
                                    val pillowException = PillowException("Null Data", NullPointerException())
                                    callback.onFailure(pillowException)
                                }
                            }
                        })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                // Auth failure: recorded in Crashlytics, then forwarded with e.cause as the cause,
                // as in the other methods.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val pillowException =
                        PillowException(e.message, e.cause)
                    callback.onFailure(pillowException)
                }

            })
        }else {
            // Logged-out combo fetch on getClient(); its mapping and null handling duplicate the
            // logged-in branch above.
            GqlClientBuilder.getClient().query(query).enqueue(object :ApolloCall.Callback<GetMyLoginComboQuery.Data>(){
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val pillowException = PillowException(
                        e.message,
                        e
                    )
                    callback.onFailure(pillowException)
                }

                override fun onResponse(response: Response<GetMyLoginComboQuery.Data>) {
                    val data = response.data
                    if (data != null) {
                        val loginCombo = data.my_login_combo()
                        // A null combo is reported as a failure, the same as in the
                        // logged-in branch.
                        if(loginCombo!=null){
                            val currentDays = loginCombo.current_days()

                            val progress = loginCombo.progress()?.map {
                                ProgressItem(
                                    it.has_claimed(),
                                    it.cumulative_days(),
                                    it.image_url()
                                )
                            }

                            val rewards = loginCombo.rewards()?.map {
                                RewardsItem(
                                    it.image_url(),
                                    it.name(),
                                    it.id(),
                                    it.detail()
                                )
                            }

                            val myLoginCombo = LoginCombo(progress,currentDays,rewards)
                            callback.onResponse(PillowResponse(myLoginCombo, emptyList()))

                        } else {
                            val pillowException = PillowException("Null Data", NullPointerException())
                            callback.onFailure(pillowException)
                        }

                    } else {
                        val pillowException = PillowException("Null Data", NullPointerException())
                        callback.onFailure(pillowException)
                    }
                }
            })
        }

    }

    /**
     * Claims the reward identified by id and delivers the parsed ClaimLoginReward. Unlike
     * checkInReward, it passes the whole parsed object on instead of reducing it to a Boolean, and
     * a null parse result is a failure rather than false.
     */
    override fun claimLoginReward(id: Int, callback: PillowCallback<ClaimLoginReward>) {
        // id is the only mutation variable; no range or sign check happens here, so any Int,
        // including 0 or a negative value, is sent as given.
        val mutation = ClaimLoginRewardMutation.builder()
            .id(id)
            .build()

        // The client is chosen as in checkInReward: with a token, getAuthClient(token), with no
        // cache-free variant; otherwise getClient().
        if(AuthService.isLogin()){
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(userToken: String?) {
                    userToken?.let { token ->
                        GqlClientBuilder.getAuthClient(token)
                            .mutate(mutation).enqueue(object : ApolloCall.Callback<ClaimLoginRewardMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    val pillowException = PillowException(
                                        e.message,
                                        e
                                    )
                                    callback.onFailure(pillowException)
                                }

                                override fun onResponse(response: Response<ClaimLoginRewardMutation.Data>) {
                                    val data = response.data
                                    if (data != null) {
                                        // claim_login_reward() is a JSON string decoded by a Gson
                                        // instance built for this response; Gson maps matching
                                        // JSON keys onto ClaimLoginReward fields, and nothing
                                        // after this checks individual field values.
                                        val result =
                                            GsonBuilder().create()
                                                .fromJson(
                                                    data.claim_login_reward(),
                                                    ClaimLoginReward::class.java
                                                )
                                        // A null parse result (a null or empty claim_login_reward
                                        // string) is reported to the caller through onFailure.
                                        if (result != null) {
                                            callback.onResponse(PillowResponse(result, emptyList()))
                                        } else {
                                            val pillowException = PillowException("Null Data", NullPointerException())
                                            callback.onFailure(pillowException)
                                        }

                                    } else {
                                        val pillowException = PillowException("Null Data", NullPointerException())
                                        callback.onFailure(pillowException)
                                    }
                                }

                            })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                // Auth failure: recorded to Crashlytics, then forwarded with e.cause as the
                // PillowException cause.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val pillowException =
                        PillowException(e.message, e.cause)
                    callback.onFailure(pillowException)
                }

            })
        }else {
            // The logged-out claim sends the same mutation on getClient(), carrying no user token;
            // response handling matches the logged-in branch.
            GqlClientBuilder.getClient()
                .mutate(mutation).enqueue(object : ApolloCall.Callback<ClaimLoginRewardMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val pillowException = PillowException(
                            e.message,
                            e
                        )
                        callback.onFailure(pillowException)
                    }

                    override fun onResponse(response: Response<ClaimLoginRewardMutation.Data>) {
                        val data = response.data
                        if (data != null) {
                            val result =
                                GsonBuilder().create()
                                    .fromJson(
                                        data.claim_login_reward(),
                                        ClaimLoginReward::class.java
                                    )
                            // As in the logged-in branch, a null parse result is reported
                            // as a failure.
                            if (result != null) {
                                callback.onResponse(PillowResponse(result, emptyList()))
                            } else {
                                val pillowException =
                                    PillowException("Null Data", NullPointerException())
                                callback.onFailure(pillowException)
                            }

                        } else {
                            // Null data with no transport error lands here without a Crashlytics
                            // record, and the response's error list is not passed on, as in the
                            // other methods.
                            val pillowException =
                                PillowException("Null Data", NullPointerException())
                            callback.onFailure(pillowException)
                        }
                    }

                })
        }

    }
}
