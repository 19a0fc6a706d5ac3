/*
 * Turns an auth token into a GraphQL subscription for one live room and passes each pushed room
 * snapshot to a PillowSubscriptionCallback as a LiveRoomInfo. When an instance is built, it takes
 * a sequence number from a counter kept on the shared LiveApiService. When the token arrives, only
 * the newest instance goes ahead. That instance cancels whatever room subscription the service
 * already holds, stores its own call there and maps each event into nested model objects. Failures
 * from the token, the auth step and the transport all reach the caller as a PillowException
 * through onFailure.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import java.math.BigInteger
import lorleno.api_service.model.Agency
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.LiveRoomTheme
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.UserTier
import lorleno.api_service.model.VipQuotaSpeaker
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LiveRoomInfoSubscription

/**
 * The service is shared with other instances and holds both the request counter and the current
 * subscription call; liveId picks the room the subscription is built for.
 */
class LiveRoomInfoAuthCallback(
    private val callback: PillowSubscriptionCallback<LiveRoomInfo>,
    private val baseUrl: String?,
    private val service: LiveApiService,
    private val liveId: BigInteger
) : AuthCallback<String>() {
    /**
     * The pre-increment bumps the service counter and keeps the new value, so callbacks A then B
     * get n and n+1, and only B still matches the counter later.
     */
    private val request = ++service.liveRoomInfoRequest

    override fun onResponse(response: String?) {
        // Stale-token guard: if a newer callback was created in the meantime, this one returns
        // quietly, with no subscription and no callback, so an older token cannot replace the
        // newer room subscription.
        if (request != service.liveRoomInfoRequest) return
        // A null token skips subscribing and falls through to the failure branch at the end of
        // this method.
        response?.let { token ->
            GqlClientBuilder.getSubscriptionClient(token, baseUrl).let { client ->
                service.liveRoomInfoSubscriptionCall?.cancel()
                // The old call is cancelled just above, so at most one room subscription runs per
                // service; storing the new call on the service lets the next instance cancel it in
                // turn.
                service.liveRoomInfoSubscriptionCall = client.subscribe(
                    LiveRoomInfoSubscription.builder()
                        .liveId(liveId)
                        .build()
                )
                // Events from this call come back through the anonymous callback below, which
                // adapts Apollo callbacks to the caller's PillowSubscriptionCallback.
                service.liveRoomInfoSubscriptionCall?.execute(object :
                    ApolloSubscriptionCall.Callback<LiveRoomInfoSubscription.Data> {
                    override fun onFailure(e: ApolloException) {
                        // Only the message and cause of the ApolloException are carried over; the
                        // ApolloException itself is not kept as the cause.
                        callback.onFailure(PillowException(e.message, e.cause))
                    }

                    override fun onResponse(response: Response<LiveRoomInfoSubscription.Data>) {
                        // Each event builds a full LiveRoomInfo. A missing user, agency, rank,
                        // theme or quota section still yields its model object, with null fields.
                        // For example, with no user the result holds a UserInfo whose fields are
                        // all null and an Agency(null, null).
                        response.data?.lives_by_pk()?.let { data ->
                            LiveRoomInfo(
                                id = data.id(),
                                coverImageUrl = data.cover_image_url(),
                                title = data.title(),
                                user = UserInfo(
                                    uid = data.user()?.uid(),
                                    tagName = data.user()?.tag_name(),
                                    displayName = data.user()?.display_name(),
                                    dateOfBirth = data.user()?.date_of_birth(),
                                    profileImageUrl = data.user()?.profile_image_url(),
                                    gmeId = data.user()?.gme_id(),
                                    agency = Agency(
                                        data.user()?.agency()?.badge_url(),
                                        data.user()?.agency()?.id()
                                    ),
                                    paidFrame = ProfileFrame(imageUrl = data.user()?.paid_frame()?.image_url()),
                                    topFrame = ProfileFrame(imageUrl = data.user()?.top_frame()?.image_url()),
                                    rank = UserRank(
                                        name = data.user()?.rank()?.name(),
                                        imageUrl = data.user()?.rank()?.image_url()
                                    ),
                                    tier = UserTier(name = data.user()?.tier()?.name()),
                                    guardian = UserInfo(
                                        uid = data.user()?.guardian()?.uid(),
                                        tagName = data.user()?.guardian()?.tag_name(),
                                        displayName = data.user()?.guardian()?.display_name(),
                                        profileImageUrl = data.user()?.guardian()?.profile_image_url()
                                    )
                                ),
                                totalLikes = data.total_likes(),
                                totalGifts = data.total_gifts(),
                                createdAt = data.created_at(),
                                endedAt = data.ended_at(),
                                description = data.description(),
                                maxSpeakers = data.max_speakers(),
                                allowSpeakerReceiveGift = data.allow_speaker_receive_gift(),
                                type = data.type(),
                                theme = LiveRoomTheme(
                                    speakerBoxBackgroundUrl = data.theme()?.speaker_box_background_url(),
                                    messageInputBackgroundUrl = data.theme()?.message_input_background_url(),
                                    chatBackgroundUrl = data.theme()?.chat_background_url()
                                ),
                                vipQuotaSpeaker = VipQuotaSpeaker(
                                    casterUid = data.vip_quota_speaker()?.caster_uid(),
                                    appQuotaSpeakers = data.vip_quota_speaker()?.app_quota_speakers(),
                                    userQuotaSpeakers = data.vip_quota_speaker()?.user_quota_speakers(),
                                ),
                                playUrl = data.play_url(),
                                pushUrl = data.push_url(),
                                source = data.source(),
                            )
                        }?.let {
                            callback.onResponse(it)
                        } ?: run {
                            // Reached when the event has no data or lives_by_pk is null. This is
                            // reported as a failure, but the subscription is left running, so
                            // later events can still arrive.
                            callback.onFailure(
                                PillowException(
                                    message = "null response data",
                                    cause = Throwable("null response data")
                                )
                            )
                        }
                    }

                    // Connection lifecycle events (connected, terminated, completed) are forwarded
                    // unchanged to the caller.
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
            }
        } ?: run {
            // The message and the cause carry the same text, so a caller that reads either one
            // sees the reason.
            callback.onFailure(
                PillowException(
                    message = "User token is null or blank",
                    cause = Throwable("User token is null or blank")
                )
            )
        }
    }

    /**
     * Unlike onResponse, this path has no request-number check, so an auth failure from a
     * superseded instance still reaches the caller; the AuthException is kept as the cause.
     */
    override fun onFailure(e: AuthException) {
        callback.onFailure(
            PillowException(
                message = e.message,
                cause = e
            )
        )
    }

}
