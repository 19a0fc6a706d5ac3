/*
 * Converts a GetUserProfileByUIDQuery result into a list of UserInfo for a PillowCallback. Each
 * returned user row is copied field by field into one UserInfo, along with nested objects for
 * images, agency, frames, rank, tier, guardian, managed agencies, level details, fandom pin and
 * agency membership. Apollo failures are passed on as a PillowException. Any response, even one
 * that has errors, is delivered through onResponse together with the GraphQL error messages.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.Agency
import lorleno.api_service.model.AgencyManage
import lorleno.api_service.model.AgencyUser
import lorleno.api_service.model.FandomPin
import lorleno.api_service.model.Level
import lorleno.api_service.model.LevelTag
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserImage
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.UserTier
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetUserProfileByUIDQuery

internal class UserProfileQueryCallback(
    private val callback: PillowCallback<List<UserInfo>>
) : ApolloCall.Callback<GetUserProfileByUIDQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only the cause of the ApolloException is passed on, alongside its message, not the
        // exception itself.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<GetUserProfileByUIDQuery.Data>) {
        // Null data or a null users list leaves userInfoList null, and the final call turns that
        // into an empty list. Otherwise each row maps to exactly one UserInfo, in the server's
        // order.
        val userInfoList = response.data?.users()?.map {
            // Agency, top and paid frames, rank, tier, guardian, fandom pin and agency user are
            // always built, even when the source object is null, so a missing object yields an
            // instance made from null values rather than null. Only levelDetail, its tag and the
            // tag's frame stay null when absent. A missing required_experiences becomes 0.
            // videoActive is true only when video_active is exactly true, so null reads as false.
            // The guardian is a reduced UserInfo with just uid, tag name, display name and profile
            // image. Images and managed agencies keep server order, one entry each.
            var userInfo = UserInfo(
                uid = it.uid(),
                tagName = it.tag_name(),
                displayName = it.display_name(),
                description = it.description(),
                dateOfBirth = it.date_of_birth(),
                gender = it.gender(),
                totalLives = it.total_lives(),
                totalPodcasts = it.total_podcasts(),
                totalLikes = it.total_likes(),
                totalGifts = it.total_gifts(),
                totalFollowers = it.total_followers(),
                totalFollowings = it.total_followings(),
                profileImageUrl = it.profile_image_url(),
                coverImageUrl = it.cover_image_url(),
                voiceUrl = it.voice_url(),
                images = it.images().map { image ->
                    UserImage(
                        imageUrl = image.image_url(),
                        order = image.order()
                    )

                },
                agency = Agency(
                    badgeUrl = it.agency()?.badge_url(),
                    id = it.agency()?.id()
                ),
                topFrame = ProfileFrame(
                    imageUrl = it.top_frame()?.image_url()
                ),
                paidFrame = ProfileFrame(
                    imageUrl = it.paid_frame()?.image_url()
                ),
                rank = UserRank(
                    name = it.rank()?.name(),
                    imageUrl = it.rank()?.image_url()
                ),
                tier = UserTier(name = it.tier()?.name()),
                guardian = it.guardian().let { guardian ->
                    UserInfo(
                        uid = guardian?.uid(),
                        tagName = guardian?.tag_name(),
                        displayName = guardian?.display_name(),
                        profileImageUrl = guardian?.profile_image_url(),
                    )
                },
                managedAgency = it.managed_agencies().map { managedAgency ->
                    AgencyManage(
                        agencyId = managedAgency.agency_id()
                    )
                },
                level = it.level(),
                levelDetail = it.level_detail()?.let { detail ->
                    Level(
                        level = detail.level(),
                        requiredExperiences = detail.required_experiences() ?: 0,
                        tag = detail.tag()?.let { tag ->
                            LevelTag(
                                id = tag.id(),
                                borderColor = tag.border_color(),
                                title = tag.title(),
                                description = tag.description(),
                                backgroundColor1 = tag.background_color_1(),
                                backgroundColor2 = tag.background_color_2(),
                                textColor = tag.text_color(),
                                iconUrl = tag.icon_url(),
                                sampleText = tag.sample_text(),
                                frame = tag.frame()?.let { frame ->
                                    ProfileFrame(
                                        imageUrl = frame.image_url()
                                    )
                                },
                            )
                        },
                        levelTagId = detail.level_tag_id()
                    )
                },
                fandomPin = it.fandom_pin().let { pin ->
                    FandomPin(
                        badgeBackgroundUrl = pin?.badge_background_url(),
                        badgeCounterColor = pin?.badge_counter_color(),
                        badgeIconUrl = pin?.badge_icon_url(),
                        fandomName = pin?.fandom_name(),
                        fandomTextColor = pin?.fandom_text_color(),
                        casterUid = pin?.caster_uid(),
                        vipCount = pin?.vip_count()
                    )
                },
                agencyUser = it.agency_user().let { agencyUser ->
                    AgencyUser(
                        fandomName = agencyUser?.fandom_name(),
                        videoActive = agencyUser?.video_active() == true
                    )
                }
            )

            // The labelled return ends the map lambda for this row only, not onResponse.
            return@map userInfo
        }

        // Data and errors are delivered together, so a partial result can arrive alongside
        // messages. With no errors, the error list is empty. For example, two users and one error
        // give a two-item list and a one-item error list.
        callback.onResponse(PillowResponse(userInfoList ?: listOf(), response.errors?.map {
            PillowError(it.message)
        } ?: listOf()))
    }
}
