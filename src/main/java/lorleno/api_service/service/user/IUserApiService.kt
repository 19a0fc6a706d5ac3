/*
 * Declares the user service contract: profiles, follow relations, rankings, podcasts, themes,
 * frames, fandom pins and voice profiles. Every method reports asynchronously through a
 * PillowCallback, except trackLastActive, which takes no callback and returns nothing.
 */
package lorleno.api_service.service.user

import java.util.Date

import lorleno.api_service.model.FandomPinUserItem
import lorleno.api_service.model.FollowerItem
import lorleno.api_service.model.FollowingItem
import lorleno.api_service.model.FrameUser
import lorleno.api_service.model.LiveThemeUser
import lorleno.api_service.model.UserFavoriteCasts
import lorleno.api_service.model.UserImage
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserPodcastItem
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.response.PillowCallback

interface IUserApiService {
    /**
     * Profile lookups answer with a list of UserInfo even when a single user is requested.
     */
    fun getMyProfile(callback: PillowCallback<List<UserInfo>>)
    fun getUserProfile(uid: String, callback: PillowCallback<List<UserInfo>>)
    fun followUser(targetUID: String, callback: PillowCallback<Boolean>)
    fun unFollowUser(targetUID: String, callback: PillowCallback<Boolean>)
    fun trackLastActive()
    fun isFollowingThisUser(targetUID: String, callback: PillowCallback<Boolean>)
    fun getRankList(callback: PillowCallback<List<UserRank>>)
    /**
     * In the full edit, displayName and userImageUrl are required, while gender, date of birth and
     * description may be null. Images to remove are given as a separate list of Int orders beside
     * userImages.
     */
    fun editUserProfile(displayName: String, gender: String?, dateOfBirth: Date?, description: String?, userImageUrl: String, userImages: List<UserImage>, deleteImageOrders: List<Int>, callback: PillowCallback<List<UserInfo>>)
    /**
     * This narrower overload needs non-null gender and date of birth only and answers with the
     * same result type as the full edit.
     */
    fun editUserProfile(gender: String, dateOfBirth: Date, callback: PillowCallback<List<UserInfo>>)
    fun getUserPodcasts(uid: String, offset: Int, limit: Int, callback: PillowCallback<List<UserPodcastItem>>)
    /**
     * Unlike getUserPodcasts, the result is a single UserFavoriteCasts object rather than a list.
     */
    fun getUserFavoirtePodcasts(uid: String, offset: Int, limit: Int, callback: PillowCallback<UserFavoriteCasts>)
    /**
     * A list of uid strings is passed with the uid, in the same shape getMyFollowing returns, and
     * getFollowing and getMyFollowers take the same kind of list.
     */
    fun getFollowers(uid: String, followingList: List<String>, callback: PillowCallback<List<FollowerItem>>)
    fun getUserMonthlyTotalCoin(uid: String, callback: PillowCallback<Int>)
    fun getUserThemes(callback: PillowCallback<List<LiveThemeUser>>)
    fun getFollowing(uid: String, followingList: List<String>, callback: PillowCallback<List<FollowingItem>>)
    fun removeVoiceProfile(callback: PillowCallback<String>)
    fun setVoiceProfile(url: String, callback: PillowCallback<String>)
    fun getMyFollowing(callback: PillowCallback<List<String>>)
    fun getUserFrames(uid: String, callback: PillowCallback<List<FrameUser>>)
    fun getMyFandomPin(callback: PillowCallback<FandomPinUserItem>)
    /**
     * The pin id and, in setMyFrame, the frame id are nullable, while themes use a separate
     * unsetMyTheme call.
     */
    fun setMyFandomPin(pinId: Int?, callback: PillowCallback<Boolean>)
    /**
     * Renewal needs both a frame id and a package id.
     */
    fun renewFrame(frameId: Int, packageId: Int, callback: PillowCallback<Boolean>)
    fun setMyFrame(frameId: Int?, callback: PillowCallback<Boolean>)
    fun getMyFollowers(followingList: List<String>, callback: PillowCallback<List<FollowerItem>>)
    fun setMyTheme(themeId: Int, callback: PillowCallback<Boolean>)
    fun unsetMyTheme(callback: PillowCallback<Boolean>)
}
