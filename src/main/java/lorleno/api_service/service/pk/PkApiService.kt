/*
 * Opens live PK feed and PK score subscriptions over GraphQL and runs a one-shot top-spending
 * query, turning generated rows into PkInfo and UserInfo models for the caller's callbacks. Each
 * subscribe call checks login, asks AuthService for a token asynchronously, then builds a
 * subscription client from that token and the optional base URL. A per-stream request counter,
 * bumped on subscribe and unsubscribe, lets token callbacks that arrive late see they are stale
 * and do nothing. The feed stream and the score stream each keep their own counter and call field,
 * so they can be started and stopped independently.
 */
package lorleno.api_service.service.pk

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import java.math.BigDecimal
import java.math.BigInteger
import lorleno.api_service.ResponseHelper
import lorleno.api_service.model.Agency
import lorleno.api_service.model.PkInfo
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.PKFeedSubscription
import lorleno.graphql.PKTopSpendingQuery
import lorleno.graphql.PkScoreByLiveIdSubscription

/**
 * Short names for the generated row types of the two subscriptions, used to type the mapping
 * lambda parameters.
 */
typealias graphqlPkFeedSub = PKFeedSubscription.V_pk_feed
typealias graphqlPkScoreByLiveIdSub = PkScoreByLiveIdSubscription.V_pk_feed

class PkApiService : IPkApiService {

    /**
     * The currently open subscription calls; each is cancelled before being replaced and on
     * unsubscribe, but never reset to null.
     */
    var pkFeedSubscriptionCall: ApolloSubscriptionCall<PKFeedSubscription.Data>? = null
    var pkScoreSubscriptionCall: ApolloSubscriptionCall<PkScoreByLiveIdSubscription.Data>? = null

    /**
     * Generation counter for the feed stream: a token callback compares the value it captured with
     * the current one and returns early if they differ. For example, two quick subscribes capture
     * 1 and 2; when the first token arrives the counter is already 2, so only the second opens a
     * call.
     */
    @Volatile
    private var pkFeedRequest = 0

    @Volatile
    private var pkScoreRequest = 0

    /**
     * Delivers the whole PK feed to the callback on every subscription message, plus connection
     * lifecycle events.
     */
    override fun subscriptionPkFeed(baseUrl:String?,callback: PillowSubscriptionCallback<List<PkInfo>>) {

        //check isLogin
        if (!AuthService.isLogin()) {
            // Login failure is reported synchronously and the counter is not bumped, so a token
            // request still pending from an earlier call goes ahead.
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
            return
        }

        //get user token
        val request = ++pkFeedRequest
        // The counter is raised before the asynchronous token request, and the captured value
        // identifies this attempt.
        AuthService.getUserToken(
            object : AuthCallback<String?>() {
                override fun onResponse(userToken: String?) {
                    // Stale attempt: a later subscribe or an unsubscribe has happened since this
                    // token was requested.
                    if (request != pkFeedRequest) return
                    // A null token skips the subscription and falls through to the failure branch
                    // at the end.
                    userToken?.let {
                        val subscriptionClient = GqlClientBuilder.getSubscriptionClient(userToken, baseUrl)

                        // Cancelling the previous call first keeps at most one feed call held by
                        // this service; the old call would otherwise keep firing the callback it
                        // was given.
                        pkFeedSubscriptionCall?.cancel()

                        pkFeedSubscriptionCall =
                            subscriptionClient.subscribe(PKFeedSubscription.builder().build())

                        pkFeedSubscriptionCall?.execute(object : ApolloSubscriptionCall.Callback<PKFeedSubscription.Data> {
                            override fun onFailure(e: ApolloException) {
                                // Only the Apollo exception's cause is passed on, not the
                                // exception itself.
                                callback.onFailure(PillowException(e.message, e.cause))
                            }

                            override fun onResponse(response: Response<PKFeedSubscription.Data>) {
                                // user_a and user_b may be null, so every nested field is read
                                // null-safely, while Agency and ProfileFrame objects are still
                                // built holding null URLs. Spending values go through toString,
                                // BigDecimal and toBigInteger, which drops any fraction: "1234.9"
                                // gives 1234, and "1.5E3" gives 1500.
                                response.data?.v_pk_feed()?.map { it: graphqlPkFeedSub ->
                                    PkInfo(
                                        id = it.id(),
                                        userUidA = it.user_uid_a(),
                                        userUidB = it.user_uid_b(),
                                        userA = UserInfo(
                                            uid = it.user_a()?.uid(), tagName = it.user_a()?.tag_name(),
                                            displayName = it.user_a()?.display_name(),
                                            profileImageUrl = it.user_a()?.profile_image_url(),
                                            agency = Agency(it.user_a()?.agency()?.badge_url()),
                                            topFrame = ProfileFrame(imageUrl = it.user_a()?.top_frame()?.image_url()),
                                            paidFrame = ProfileFrame(imageUrl = it.user_a()?.paid_frame()?.image_url())
                                        ),
                                        userB = UserInfo(
                                            uid = it.user_b()?.uid(), tagName = it.user_b()?.tag_name(),
                                            displayName = it.user_b()?.display_name(),
                                            profileImageUrl = it.user_b()?.profile_image_url(),
                                            agency = Agency(it.user_b()?.agency()?.badge_url()),
                                            topFrame = ProfileFrame(imageUrl = it.user_b()?.top_frame()?.image_url()),
                                            paidFrame = ProfileFrame(imageUrl = it.user_b()?.paid_frame()?.image_url())
                                        ),
                                        totalSpendingA = it.total_spending_a()?.let { BigDecimal(it.toString()).toBigInteger() },
                                        totalSpendingB = it.total_spending_b()?.let { BigDecimal(it.toString()).toBigInteger() },
                                        startedAt = it.started_at(),
                                        endedAt = it.ended_at(),
                                        displayUntil = it.display_until(),
                                        liveIdA = it.live_id_a(),
                                        liveIdB = it.live_id_b(),
                                        source = it.source(),
                                        playUrlA = it.play_url_a(),
                                        playUrlB = it.play_url_b(),
                                    )
                                }?.let {
                                    // An empty list is delivered as a normal response, not a
                                    // failure.
                                    callback.onResponse(it)
                                } ?: kotlin.run {
                                    // Reached when the message has no data or no v_pk_feed field;
                                    // this only reports a failure and leaves the subscription
                                    // open.
                                    val throwable = Throwable("null response data")
                                    callback.onFailure(PillowException("null response data", throwable))
                                }
                            }

                            // Lifecycle events are passed through unchanged.
                            override fun onConnected() {
                                callback.onConnected()
                            }

                            override fun onTerminated() {
                                callback.onTerminated()
                            }

                            override fun onCompleted() {
                                callback.onCompleted()
                            }

                        })
                    } ?: kotlin.run {
                        // The message says "null or blank", but only a null token reaches this
                        // branch.
                        val throwable = Throwable("User token is null or blank")
                        callback.onFailure(PillowException("User token is null or blank", throwable))
                    }
                }

                override fun onFailure(e: AuthException) {
                    // Auth failures keep the AuthException itself as the cause.
                    callback.onFailure(PillowException(e.message, e))
                }
            }
        )

    }

    /**
     * Same flow as the feed subscription, but filtered by live_id and delivering a single PkInfo
     * per message, with its own counter and call field.
     */
    override fun subscriptionPkScore(liveId: BigInteger,baseUrl:String?, callback: PillowSubscriptionCallback<PkInfo>) {
        //check isLogin
        if (!AuthService.isLogin()) {
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
            return
        }

        //get user token
        val request = ++pkScoreRequest
        AuthService.getUserToken(
            object : AuthCallback<String?>() {
                override fun onResponse(userToken: String?) {
                    // Drops token callbacks from superseded score attempts, as in the feed stream.
                    if (request != pkScoreRequest) return
                    userToken?.let {
                        val subscriptionClient = GqlClientBuilder.getSubscriptionClient(it, baseUrl)

                        // Replaces any open score call so only the newest liveId's call is held.
                        pkScoreSubscriptionCall?.cancel()

                        pkScoreSubscriptionCall =
                            subscriptionClient.subscribe(PkScoreByLiveIdSubscription.builder().live_id(liveId).build())

                        pkScoreSubscriptionCall?.execute(object : ApolloSubscriptionCall.Callback<PkScoreByLiveIdSubscription.Data> {
                            override fun onFailure(e: ApolloException) {
                                callback.onFailure(PillowException(e.message, e.cause))
                            }

                            override fun onResponse(response: Response<PkScoreByLiveIdSubscription.Data>) {
                                // Same row mapping as the feed, including null-safe nested fields
                                // and fraction-dropping spending conversion; only the first mapped
                                // row is kept.
                                response.data?.v_pk_feed()?.map { it: graphqlPkScoreByLiveIdSub ->
                                    PkInfo(
                                        id = it.id(),
                                        userUidA = it.user_uid_a(),
                                        userUidB = it.user_uid_b(),
                                        userA = UserInfo(
                                            uid = it.user_a()?.uid(), tagName = it.user_a()?.tag_name(),
                                            displayName = it.user_a()?.display_name(),
                                            profileImageUrl = it.user_a()?.profile_image_url(),
                                            agency = Agency(it.user_a()?.agency()?.badge_url()),
                                            topFrame = ProfileFrame(imageUrl = it.user_a()?.top_frame()?.image_url()),
                                            paidFrame = ProfileFrame(imageUrl = it.user_a()?.paid_frame()?.image_url())
                                        ),
                                        userB = UserInfo(
                                            uid = it.user_b()?.uid(), tagName = it.user_b()?.tag_name(),
                                            displayName = it.user_b()?.display_name(),
                                            profileImageUrl = it.user_b()?.profile_image_url(),
                                            agency = Agency(it.user_b()?.agency()?.badge_url()),
                                            topFrame = ProfileFrame(imageUrl = it.user_b()?.top_frame()?.image_url()),
                                            paidFrame = ProfileFrame(imageUrl = it.user_b()?.paid_frame()?.image_url())
                                        ),
                                        totalSpendingA = it.total_spending_a()?.let { BigDecimal(it.toString()).toBigInteger() },
                                        totalSpendingB = it.total_spending_b()?.let { BigDecimal(it.toString()).toBigInteger() },
                                        startedAt = it.started_at(),
                                        endedAt = it.ended_at(),
                                        displayUntil = it.display_until(),
                                        liveIdA = it.live_id_a(),
                                        liveIdB = it.live_id_b(),
                                        source = it.source(),
                                        playUrlA = it.play_url_a(),
                                        playUrlB = it.play_url_b(),
                                    )
                                }?.firstOrNull()?.let {
                                    // Any rows after the first in a message are discarded.
                                    callback.onResponse(it)
                                } ?: kotlin.run {
                                    // Unlike the feed, a message with zero rows also ends here, so
                                    // an empty result is reported as "null response data".
                                    val throwable = Throwable("null response data")
                                    callback.onFailure(PillowException("null response data", throwable))
                                }

                            }

                            // Lifecycle events are passed through unchanged.
                            override fun onConnected() {
                                callback.onConnected()
                            }

                            override fun onTerminated() {
                                callback.onTerminated()
                            }

                            override fun onCompleted() {
                                callback.onCompleted()
                            }

                        })
                    } ?: kotlin.run {
                        // Only a null token reaches this branch.
                        val throwable = Throwable("User token is null or blank")
                        callback.onFailure(PillowException("User token is null or blank", throwable))
                    }
                }

                override fun onFailure(e: AuthException) {
                    // Auth failures keep the AuthException itself as the cause.
                    callback.onFailure(PillowException(e.message, e))
                }
            }
        )
    }

    /**
     * Bumping the counter first cancels an attempt still waiting for its token. For example,
     * subscribe captures 3, unsubscribe raises it to 4, and the token callback then sees 3 ≠ 4 and
     * opens nothing. The cancel then stops any call already running.
     */
    override fun unsubscriptionPkFeed() {
        pkFeedRequest++
        pkFeedSubscriptionCall?.cancel()
    }

    /**
     * Same two-step stop for the score stream: invalidate pending token callbacks, then cancel the
     * open call.
     */
    override fun unsubscriptionPkScore() {
        pkScoreRequest++
        pkScoreSubscriptionCall?.cancel()
    }

    /**
     * One-shot query for the top-spending audience of a PK, with no login check or request
     * counter; results go to the caller's PillowCallback.
     */
    override fun getPKTopSpending(
        uid: String,
        pk_user_id: Int?,
        callback: PillowCallback<List<UserInfo>>
    ) {
        // The block runs with ResponseHelper as receiver, and the trailing lambda gets the query
        // result as it.
        ResponseHelper.run {
            PKTopSpendingQuery.builder()
                .uid(uid)
                .pk_user_id(pk_user_id)
                .build()
                .enqueue(callback = callback) {
                    // Only uid, tag name, image URL and display name are filled in; other UserInfo
                    // fields keep their defaults.
                    val userInfoList = mutableListOf<UserInfo>()
                    userInfoList.addAll(it.top_spending_audience_pk().map { response ->
                        UserInfo(
                            uid = response.uid(),
                            tagName = response.tag_name(),
                            profileImageUrl = response.profile_image_url(),
                            displayName = response.display_name()
                        )
                    })
                    // The list is wrapped with an empty second argument, and this lambda calls
                    // callback.onResponse itself.
                    callback.onResponse(PillowResponse(userInfoList, emptyList()))
                }
        }
    }

}
