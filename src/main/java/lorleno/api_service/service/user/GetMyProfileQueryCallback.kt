/*
 * Maps the profile query response into UserInfo objects, one per returned profile, flattening
 * nested GraphQL objects into the app's model classes. Optional nested objects are treated in two
 * ways. Agency, the two frames, rank, tier, fandom pin and agency user always yield a model object
 * whose fields may be null. level_detail, its tag and the tag's frame instead become null when
 * absent. Data and errors are delivered together in one PillowResponse, and Apollo failures become
 * a PillowException on the same callback.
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
import lorleno.graphql.GetMyProfileQuery

class GetMyProfileQueryCallback(
    private val callback: PillowCallback<List<UserInfo>>
) :
    ApolloCall.Callback<GetMyProfileQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        val exception =
            PillowException(e.message, e.cause)
        callback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetMyProfileQuery.Data>) {
        // This is null when data or profile() is null, and the null is turned into an empty list
        // below. Each profile maps to one UserInfo in order. Only requiredExperiences and
        // videoActive get defaults, 0 and false. Other values pass through unchanged, so a profile
        // without agency still gets an Agency whose badge url and id are null. images() and
        // managed_agencies() are mapped directly, without null checks.
        val list = response.data?.profile()?.map { profile ->
            UserInfo(
                uid = profile.uid(),
                tagName = profile.tag_name(),
                description = profile.description(),
                displayName = profile.display_name(),
                dateOfBirth = profile.date_of_birth(),
                gender = profile.gender(),
                profileImageUrl = profile.profile_image_url(),
                coverImageUrl = profile.cover_image_url(),
                totalPodcasts = profile.total_podcasts(),
                totalLives = profile.total_lives(),
                totalLikes = profile.total_likes(),
                totalGifts = profile.total_gifts(),
                totalFollowings = profile.total_followings(),
                totalFollowers = profile.total_followers(),
                gmeId = profile.gme_id(),
                images = profile.images().map { UserImage(it.image_url(), it.order()) },
                agency = Agency(profile.agency()?.badge_url(), profile.agency()?.id()),
                paidFrame = ProfileFrame(imageUrl = profile.paid_frame()?.image_url()),
                topFrame = ProfileFrame(imageUrl = profile.top_frame()?.image_url()),
                rank = UserRank(imageUrl = profile.rank()?.image_url(), name = profile.rank()?.name()),
                tier = UserTier(name = profile.tier()?.name()),
                managedAgency = profile.managed_agencies().map { AgencyManage(it.agency_id()) },
                level = profile.level(),
                levelDetail = profile.level_detail()?.let { levelDetail ->
                    Level(
                        tag = levelDetail.tag()?.let {
                            // A missing tag leaves the Level's tag null. Inside a present tag, a
                            // missing frame stays null rather than becoming an empty ProfileFrame,
                            // unlike paidFrame and topFrame above.
                            LevelTag(
                                iconUrl = it.icon_url(),
                                textColor = it.text_color(),
                                borderColor = it.border_color(),
                                backgroundColor1 = it.background_color_1(),
                                backgroundColor2 = it.background_color_2(),
                                sampleText = it.sample_text(),
                                title = it.title(),
                                description = it.description(),
                                id = it.id(),
                                frame = it.frame()?.let { frame ->
                                    ProfileFrame(
                                        imageUrl = frame.image_url()
                                    )
                                }
                            )
                        },
                        level = levelDetail.level(),
                        requiredExperiences = levelDetail.required_experiences() ?: 0,
                        levelTagId = levelDetail.level_tag_id()
                    )
                },
                fandomPin = FandomPin(
                    badgeBackgroundUrl = profile.fandom_pin()?.badge_background_url(),
                    badgeCounterColor = profile.fandom_pin()?.badge_counter_color(),
                    badgeIconUrl = profile.fandom_pin()?.badge_icon_url(),
                    casterUid = profile.fandom_pin()?.caster_uid(),
                    fandomName = profile.fandom_pin()?.fandom_name(),
                    fandomTextColor = profile.fandom_pin()?.fandom_text_color(),
                    vipCount = profile.fandom_pin()?.vip_count()
                ),
                agencyUser = AgencyUser(
                    fandomName = profile.agency_user()?.fandom_name(),
                    videoActive = profile.agency_user()?.video_active() ?: false
                )
            )
        }
        // GraphQL errors are kept even when data is present. For example, a partial response with
        // one profile and one error delivers both.
        val errors = response.errors?.map { PillowError(it.message) } ?: listOf()
        // With no data, the response holds an empty list, so callers learn about failures from
        // errors rather than from a null list.
        val result = PillowResponse(list ?: emptyList(), errors)
        // onResponse is called on this path even when the list is empty and errors is non-empty.
        // Only Apollo failures reach onFailure.
        callback.onResponse(result)
    }
}
