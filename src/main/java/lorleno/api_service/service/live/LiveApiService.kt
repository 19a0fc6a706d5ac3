/*
 * Implements the live-room API by getting a user token from AuthService and then running GraphQL
 * queries, mutations and subscriptions through helper callback classes. Edits and the category,
 * badge, banner and summary reads choose their path by login state. A logged-in user goes through
 * an auth callback; otherwise the request is enqueued directly on the shared
 * GqlClientBuilder.client. Liking and the three subscriptions need a login and otherwise fail at
 * once with a "Not login." PillowException. Subscription auth callbacks receive this service
 * itself, and each cancel method increments its counter before cancelling the stored call.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson

import java.math.BigInteger

import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.CreateLiveRoom
import lorleno.api_service.model.CreatorBannerItem
import lorleno.api_service.model.EventBadge
import lorleno.api_service.model.GiftSummary
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.LiveSummary
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateLiveRoomMutation
import lorleno.graphql.EditLiveMaxSpeakerMutation
import lorleno.graphql.EditLiveTitleMutation
import lorleno.graphql.GetCreatorBannerQuery
import lorleno.graphql.GetEventBadgeQuery
import lorleno.graphql.GetLiveCategoriesQuery
import lorleno.graphql.GetRoomSummaryQuery
import lorleno.graphql.GiftSummaryByLiveRoomSubscription
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LiveRoomInfoSubscription
import lorleno.graphql.RoomTotalCoinSubscription
import lorleno.graphql.UpdateLiveRoomMutation

/**
 * All subscription state lives in instance fields, so a cancel method only touches the calls and
 * counters held by this same instance.
 */
class LiveApiService : ILiveApiService {

    /**
     * Each field stays null until assigned; the cancel methods use a safe call, so cancelling
     * before any call is stored does nothing.
     */
    internal var roomCoinSubscriptionCall: ApolloSubscriptionCall<RoomTotalCoinSubscription.Data>? = null
    internal var liveRoomInfoSubscriptionCall: ApolloSubscriptionCall<LiveRoomInfoSubscription.Data>? = null
    internal var liveGiftSubscriptionCall: ApolloSubscriptionCall<GiftSummaryByLiveRoomSubscription.Data>? = null
    @Volatile internal var roomCoinRequest = 0
    @Volatile internal var liveRoomInfoRequest = 0
    @Volatile internal var liveGiftRequest = 0

    /**
     * No login check here: the token request always goes to AuthService, and GetLiveInfoCallback
     * is given both the caller's callback and the room id.
     */
    override fun getLiveInfo(liveId: BigInteger, callback: PillowCallback<LiveRoomInfo>) {
        AuthService.getUserToken(
            GetLiveInfoCallback(
                callback,
                liveId
            )
        )
    }

    /**
     * A logged-out user gets onFailure synchronously, before any token request or network call is
     * made.
     */
    override fun likeLiveRoom(liveId: BigInteger, callback: PillowCallback<AvailableLikesItem>) {
        if (AuthService.isLogin)
            AuthService.getUserToken(
                LikeLiveRoomAuthCallback(
                    callback,
                    liveId
                )
            )
        else
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
    }

    /*
         Subscription
    */
    override fun subscriptionLiveRoomInfo(
        liveId: BigInteger,
        baseUrl: String?,
        callback: PillowSubscriptionCallback<LiveRoomInfo>
    ) {
        // Passing this service lets the auth callback reach the subscription fields above; the
        // base URL may be null and is forwarded as given.
        if (AuthService.isLogin)
            AuthService.getUserToken(
                LiveRoomInfoAuthCallback(
                    callback,
                    baseUrl,
                    this,
                    liveId
                )
            )
        else
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
    }

    /**
     * The counter changes even when no call is stored yet, so a cancel issued before the token
     * arrives still advances it.
     */
    override fun cancelLiveRoomInfoSubscriptionCall() {
        liveRoomInfoRequest++
        liveRoomInfoSubscriptionCall?.cancel()
    }

    /**
     * Like getLiveInfo, this has no login branch and always goes through AuthService for a token.
     */
    override fun getLiveCreator(liveId: BigInteger, callback: PillowCallback<UserInfo>) {
        AuthService.getUserToken(
            GetLiveCreatorCallback(
                callback,
                liveId
            )
        )
    }

    override fun subscriptionLiveGiftSummary(
        liveId: BigInteger,
        baseUrl: String?,
        callback: PillowSubscriptionCallback<List<GiftSummary>>
    ) {
        if (AuthService.isLogin) {
            AuthService.getUserToken(
                GiftSummaryAuthCallback(
                    callback,
                    baseUrl,
                    this,
                    liveId
                )
            )
        } else {
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
        }
    }

    /**
     * Same order as the other cancels: bump liveGiftRequest first, then cancel the stored call if
     * there is one.
     */
    override fun unsubscriptionLiveGiftSummary() {
        liveGiftRequest++
        liveGiftSubscriptionCall?.cancel()
    }

    /**
     * This subscription is keyed by a user id string rather than a room id.
     */
    override fun subscriptionLiveTotalCoin(
        uid: String,
        baseUrl: String?,
        callback: PillowSubscriptionCallback<Int>
    ) {
        if (AuthService.isLogin) {
            AuthService.getUserToken(
                LiveTotalCoinAuthCallback(
                    callback,
                    baseUrl,
                    this,
                    uid
                )
            )
        } else {
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
        }
    }

    override fun unsubscriptionLiveTotalCoin() {
        roomCoinRequest++
        roomCoinSubscriptionCall?.cancel()
    }

    /**
     * The mutation is built once up front, so the logged-in and logged-out paths send the same
     * request. The caller's callback fills two parameters of each helper callback.
     */
    override fun editLiveRoom(liveId: BigInteger, description: String, callback: PillowCallback<Boolean>) {
        val mutation = UpdateLiveRoomMutation.builder()
            .id(liveId)
            .description(description)
            .build()


        // Logged in: the token callback sends the mutation with the user's token. Logged out: it
        // is enqueued on the shared client, which is not given a token here.
        if (AuthService.isLogin) AuthService.getUserToken(
            EditLiveRoomAuthCallback(
                mutation,
                callback,
                callback
            )
        )
        else GqlClientBuilder.client.mutate(mutation)
            .enqueue(
                EditLiveRoomDirectCallback(
                    callback,
                    callback
                )
            )
    }

    /**
     * Same login split as editLiveRoom; the result type is a nullable String.
     */
    override fun editLiveTitle(id: BigInteger, title: String, callback: PillowCallback<String?>) {
        val mutation = EditLiveTitleMutation.builder()
            .id(id)
            .title(title)
            .build()

        if (AuthService.isLogin) AuthService.getUserToken(
            EditLiveTitleAuthCallback(
                mutation,
                callback,
                callback
            )
        )
        else GqlClientBuilder.client.mutate(mutation)
            .enqueue(
                EditLiveTitleDirectCallback(
                    callback,
                    callback
                )
            )
    }

    /**
     * Nothing is built or sent until AuthService returns a token, because the mutation is created
     * inside this anonymous AuthCallback rather than in a named helper class.
     */
    override fun createLive(title: String, description:String, coverImageURL:String, maxSpeakers: Int, categories:List<Int>?, callback: PillowCallback<BigInteger>){
        AuthService.getUserToken(object: AuthCallback<String>(){
            override fun onResponse(response: String?) {
                // A null token skips the mutation and falls to the run branch, which reports a
                // PillowException instead.
                response?.let { userToken ->
                    GqlClientBuilder.getAuthClient(userToken)
                        .mutate(
                            CreateLiveRoomMutation
                                .builder()
                                .titile(title)
                                .description(description)
                                .coverImgURL(coverImageURL)
                                .maxSpeakers(maxSpeakers)
                                .categoriesId(categories)
                                .build()
                        )
                        .enqueue(object: ApolloCall.Callback<CreateLiveRoomMutation.Data>() {
                            override fun onFailure(e: ApolloException) {
                                callback.onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<CreateLiveRoomMutation.Data>) {
                                // Parses the JSON string from create_live_room into CreateLiveRoom
                                // and takes the id of the first returning row; a null at any
                                // earlier step leaves result null.
                                val result = response.data?.create_live_room()?.let { jsonString ->
                                    Gson().fromJson(jsonString, CreateLiveRoom::class.java)
                                }?.returning?.first()?.id


                                // A result and errors can arrive together. A missing id becomes 0,
                                // and each GraphQL error maps to a PillowError message. For
                                // example, null data with one error yields id 0 and a one-item
                                // list, while no errors gives an empty list.
                                callback.onResponse(
                                    PillowResponse(
                                        result ?: BigInteger("0"),
                                        response.errors?.map { apolloError ->
                                            PillowError(apolloError.message)
                                        } ?: emptyList()
                                    )
                                )
                            }
                        })
                } ?: run {
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // Token failures are rewrapped, so the caller only ever sees PillowException.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Unlike createLive there is no maxSpeakers parameter; title, description, cover URL and
     * categories are handed to CreateVdoLiveCallback along with the caller's callback.
     */
    override fun createVdoLive(
        title: String, description: String,
        coverImageURL: String,
        categories: List<Int>?,
        callback: PillowCallback<BigInteger>
    ) {
        AuthService.getUserToken(
            CreateVdoLiveCallback(
                callback,
                title,
                description,
                coverImageURL,
                categories
            )
        )
    }

    /**
     * Reads pass the constant true as the first argument of their auth callback; logged-out users
     * still get badges through the shared client.
     */
    override fun getEventBadge(callback: PillowCallback<List<EventBadge?>?>) {
        val query = GetEventBadgeQuery
            .builder()
            .build()


        if (AuthService.isLogin) AuthService.getUserToken(
            EventBadgeAuthCallback(
                true,
                query,
                callback,
                callback
            )
        ) else GqlClientBuilder.client.query(query).enqueue(
            EventBadgeApolloCallback(
                callback,
                callback
            )
        )
    }

    /**
     * Same pattern as getEventBadge, with a nullable single banner as the result.
     */
    override fun getCreatorBanner(callback: PillowCallback<CreatorBannerItem?>) {

        val query = GetCreatorBannerQuery
            .builder()
            .build()


        if (AuthService.isLogin) AuthService.getUserToken(
            CreatorBannerAuthCallback(
                true,
                query,
                callback,
                callback
            )
        ) else GqlClientBuilder.client.query(query).enqueue(
            CreatorBannerApolloCallback(
                callback,
                callback
            )
        )
    }

    /**
     * The query takes no arguments, so it is built the same way whether or not a user is logged
     * in.
     */
    override fun getLiveCategories(callback: PillowCallback<List<ContentCategoryItem?>?>) {
        val query = GetLiveCategoriesQuery.builder().build()


        if (AuthService.isLogin) AuthService.getUserToken(
            LiveCategoriesAuthCallback(
                true,
                query,
                callback,
                callback
            )
        ) else GqlClientBuilder.client.query(query).enqueue(
            LiveCategoriesApolloCallback(
                callback,
                callback
            )
        )
    }

    /**
     * The mutation carries the room id and new speaker limit; the Int result and both paths mirror
     * editLiveRoom.
     */
    override fun editLiveMaxSpeaker(liveId: BigInteger, maxSpeakers: Int, callback: PillowCallback<Int>) {
        val mutation = EditLiveMaxSpeakerMutation.builder()
            .liveId(liveId)
            .maxSpeaker(maxSpeakers)
            .build()

        if (AuthService.isLogin) AuthService.getUserToken(
            EditLiveMaxSpeakerAuthCallback(
                mutation,
                callback,
                callback
            )
        ) else GqlClientBuilder.client.mutate(mutation)
            .enqueue(
                EditLiveMaxSpeakerDirectCallback(
                    callback,
                    callback
                )
            )
    }

    /**
     * The query is scoped to liveId, and logged-out callers still reach the summary through the
     * unauthenticated client.
     */
    override fun getRoomSummary(liveId: BigInteger, callback: PillowCallback<LiveSummary?>) {
        val query = GetRoomSummaryQuery.builder().liveId(liveId).build()


        if (AuthService.isLogin) AuthService.getUserToken(
            RoomSummaryAuthCallback(
                true,
                query,
                callback,
                callback
            )
        ) else GqlClientBuilder.client.query(query).enqueue(
            RoomSummaryApolloCallback(
                callback,
                callback
            )
        )
    }
}
