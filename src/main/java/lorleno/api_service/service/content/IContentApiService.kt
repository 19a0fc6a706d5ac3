/*
 * Declares the asynchronous content queries for podcasts, live rooms, categories, recommendations,
 * popup messages, banners and profile frames. Every method returns nothing and hands its result to
 * the PillowCallback it receives, so callers must handle results inside that callback. Podcast
 * feeds page either by offset and limit or by limit plus a nullable lessThanID, while live-room
 * queries take limit first and an optional offset.
 */
package lorleno.api_service.service.content

import java.math.BigInteger
import lorleno.api_service.model.BannerItem
import lorleno.api_service.model.HotLive
import lorleno.api_service.model.LiveFeedCategorise
import lorleno.api_service.model.LiveItem
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.PodcastWithCategoriesItem
import lorleno.api_service.model.PopupMessageItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback

interface IContentApiService {
    fun getFollowingPodcast(callback: PillowCallback<List<PodcastItem>>)
    /**
     * Offset comes before limit here, the reverse of the live-room methods, so the two Int
     * arguments must not be swapped when calling by position.
     */
    fun getPopularPodcasts(offset: Int, limit: Int,callback: PillowCallback<List<PodcastItem>>)
    fun getTrendingPodcast(offset: Int, limit: Int,callback: PillowCallback<List<PodcastItem>>)
    fun getRecentPodcasts(offset: Int, limit: Int,callback: PillowCallback<List<PodcastItem>>)
    fun getPodcastFeed(limit: Int, lessThanID: BigInteger?, callback: PillowCallback<List<PodcastItem>>)
    /**
     * Unlike the sibling by-categories feed, this one delivers a single PodcastWithCategoriesItem
     * that bundles podcasts with categories instead of a bare podcast list.
     */
    fun getPodcastFeedWithCategoriesByCategories(categories: ArrayList<Int>, limit: Int, lessThanID: BigInteger?, callback: PillowCallback<PodcastWithCategoriesItem>)
    fun getPodcastFeedByCategories(categories: ArrayList<Int>, limit: Int, lessThanID: BigInteger?, callback: PillowCallback<List<PodcastItem>>)
    /**
     * This is the only live-room query that takes a type string; categories and myUid are nullable
     * here, whereas getFollowedLiveRooms requires a non-null myUid.
     */
    fun getLiveRooms(limit: Int, offset: Int?, categories: ArrayList<Int>?, type: String, myUid: String?, callback: PillowCallback<List<LiveItem>>)
    fun getMyNotEndedLiveRoom(myUid: String, callback: PillowCallback<LiveRoomInfo>)
    fun getAudioRooms(limit: Int, offset: Int?, categories: ArrayList<Int>?, myUid: String?, callback: PillowCallback<List<LiveItem>>)
    fun getVideoRooms(limit: Int, offset: Int?, categories: ArrayList<Int>?, myUid: String?, callback: PillowCallback<List<LiveItem>>)
    fun getLiveFeedCate(callback: PillowCallback<List<LiveFeedCategorise>>)
    fun getLiveRecommend(callback: PillowCallback<List<UserInfo>>)
    fun getFollowedLiveRooms(
        limit: Int,
        offset: Int?,
        myUid: String,
        callback: PillowCallback<List<LiveItem>>
    )
    fun getAllTypeLiveRoomsByCategories(limit: Int, offset: Int?, categories: ArrayList<Int>?, myUid: String?, callback: PillowCallback<List<LiveItem>>)
    fun getHotLiveFeed(callback: PillowCallback<List<HotLive>>)
    fun getPopupMessage(callback: PillowCallback<List<PopupMessageItem>>)
    fun getBanners(callback: PillowCallback<List<BannerItem>>)
    fun getProfileFrames(callback: PillowCallback<List<ProfileFrame>>)
}
