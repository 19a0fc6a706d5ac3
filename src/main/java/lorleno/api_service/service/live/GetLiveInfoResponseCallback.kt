/*
 * Maps a GetLiveRoomInfoQuery response to a LiveRoomInfo and delivers it, with any GraphQL errors,
 * through the PillowCallback. Transport failures go to onFailure. The room's own fields come from
 * lives_by_pk, and the creator's fields come from its nested user. Compared with the creator-only
 * mapping, this one also reads the user's date of birth. When there is no data or no live row, a
 * default LiveRoomInfo() is sent rather than a failure.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import lorleno.api_service.model.Agency
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.LiveRoomTheme
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.UserTier
import lorleno.api_service.model.VipQuotaSpeaker
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetLiveRoomInfoQuery

class GetLiveInfoResponseCallback(
    private val callback: PillowCallback<LiveRoomInfo>
) : ApolloCall.Callback<GetLiveRoomInfoQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // As in the creator lookup, only the cause of the Apollo exception is passed on, with its
        // message copied.
        this.callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetLiveRoomInfoQuery.Data>) {
        val responseData = response.data
        // There are two null checks: one for the response having no data, and one for the live id
        // matching no row. Both fall back to the no-argument LiveRoomInfo.
        val liveInfoDomain = if (responseData != null) {
            val lives = responseData.lives_by_pk()
            if (lives != null) {
                // The user may be null even when the live exists. In that case the UserInfo below
                // is still built, with every field null.
                val user = lives.user()
                LiveRoomInfo(
                    id = lives.id(),
                    coverImageUrl = lives.cover_image_url(),
                    title = lives.title(),
                    user = UserInfo(
                        uid = user?.uid(),
                        tagName = user?.tag_name(),
                        displayName = user?.display_name(),
                        dateOfBirth = user?.date_of_birth(),
                        profileImageUrl = user?.profile_image_url(),
                        gmeId = user?.gme_id(),
                        agency = Agency(
                            badgeUrl = user?.agency()?.badge_url(),
                            id = user?.agency()?.id(),
                        ),
                        paidFrame = ProfileFrame(imageUrl = user?.paid_frame()?.image_url()),
                        topFrame = ProfileFrame(imageUrl = user?.top_frame()?.image_url()),
                        rank = UserRank(
                            name = user?.rank()?.name(),
                            imageUrl = user?.rank()?.image_url(),
                        ),
                        tier = UserTier(
                            name = user?.tier()?.name()
                        ),
                        guardian = UserInfo(
                            uid = user?.guardian()?.uid(),
                            tagName = user?.guardian()?.tag_name(),
                            displayName = user?.guardian()?.display_name(),
                            profileImageUrl = user?.guardian()?.profile_image_url(),
                        )
                    ),
                    totalLikes = lives.total_likes(),
                    totalGifts = lives.total_gifts(),
                    createdAt = lives.created_at(),
                    endedAt = lives.ended_at(),
                    description = lives.description(),
                    maxSpeakers = lives.max_speakers(),
                    type = lives.type(),
                    theme = LiveRoomTheme(
                        speakerBoxBackgroundUrl = lives.theme()?.speaker_box_background_url(),
                        messageInputBackgroundUrl = lives.theme()?.message_input_background_url(),
                        chatBackgroundUrl = lives.theme()?.chat_background_url(),
                    ),
                    vipQuotaSpeaker = VipQuotaSpeaker(
                        casterUid = lives.vip_quota_speaker()?.caster_uid(),
                        appQuotaSpeakers = lives.vip_quota_speaker()?.app_quota_speakers(),
                        userQuotaSpeakers = lives.vip_quota_speaker()?.user_quota_speakers(),
                    ),
                    playUrl = lives.play_url(),
                    pushUrl = lives.push_url(),
                    source = lives.source()
                )
            } else {
                // The live id matched no row, so the caller receives a default room object, not an
                // error, and must inspect fields or errors to notice.
                LiveRoomInfo()
            }
        } else {
            LiveRoomInfo()
        }
        // Error messages are forwarded even when room data was mapped, so one response can carry
        // both.
        val errors = response.errors?.map {
            PillowError(it.message)
        } ?: listOf()
        // onResponse is reached for every non-transport outcome, including the empty-room
        // fallback.
        this.callback.onResponse(PillowResponse(liveInfoDomain, errors))
    }

}
