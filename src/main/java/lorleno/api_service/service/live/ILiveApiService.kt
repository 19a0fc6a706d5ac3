/*
 * Declares live-room operations. Reads, creation and edits deliver a single result through
 * PillowCallback. Three real-time feeds use PillowSubscriptionCallback, and each has a matching
 * stop method. Rooms are identified by BigInteger ids, and both create methods report the new
 * room's id.
 */
package lorleno.api_service.service.live

import java.math.BigInteger

import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.CreatorBannerItem
import lorleno.api_service.model.EventBadge
import lorleno.api_service.model.GiftSummary
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.LiveSummary
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowSubscriptionCallback

interface ILiveApiService {
    fun getLiveCreator(liveId: BigInteger, callback: PillowCallback<UserInfo>)

    fun getLiveInfo(liveId: BigInteger, callback: PillowCallback<LiveRoomInfo>)

    fun likeLiveRoom(liveId: BigInteger, callback: PillowCallback<AvailableLikesItem>)

    fun getLiveCategories(callback: PillowCallback<List<ContentCategoryItem?>?>)

    fun createLive(title: String, description: String, coverImageURL: String, maxSpeakers: Int, categories: List<Int>?, callback: PillowCallback<BigInteger>)

    /**
     * Unlike createLive, the video variant takes no maxSpeakers value, and categories may be null.
     */
    fun createVdoLive(title: String, description: String, coverImageURL: String, categories: List<Int>?, callback: PillowCallback<BigInteger>)

    /**
     * Subscriptions take a nullable baseUrl that the one-shot calls lack. The total-coin feed is
     * keyed by user uid, while the gift-summary and room-info feeds are keyed by liveId.
     */
    fun subscriptionLiveTotalCoin(uid: String, baseUrl: String?, callback: PillowSubscriptionCallback<Int>)

    /**
     * The stop methods take no id, so a feed can only be cancelled as a whole, not per room or per
     * user.
     */
    fun unsubscriptionLiveTotalCoin()

    fun subscriptionLiveGiftSummary(liveId: BigInteger, baseUrl: String?, callback: PillowSubscriptionCallback<List<GiftSummary>>)

    fun unsubscriptionLiveGiftSummary()

    fun subscriptionLiveRoomInfo(liveId: BigInteger, baseUrl: String?, callback: PillowSubscriptionCallback<LiveRoomInfo>)

    fun cancelLiveRoomInfoSubscriptionCall()

    fun editLiveRoom(liveId: BigInteger, description: String, callback: PillowCallback<Boolean>)

    fun getEventBadge(callback: PillowCallback<List<EventBadge?>?>)

    fun getCreatorBanner(callback: PillowCallback<CreatorBannerItem?>)

    fun getRoomSummary(liveId: BigInteger, callback: PillowCallback<LiveSummary?>)

    fun editLiveMaxSpeaker(liveId: BigInteger, maxSpeakers: Int, callback: PillowCallback<Int>)

    fun editLiveTitle(id: BigInteger, title: String, callback: PillowCallback<String?>)
}
