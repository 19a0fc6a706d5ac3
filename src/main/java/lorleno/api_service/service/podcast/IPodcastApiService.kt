/*
 * Declares the asynchronous podcast contract, covering creating, editing and deleting podcasts,
 * tags, likes, comments, chat paging, top spenders and playlists, with every result passed to a
 * PillowCallback rather than returned. Podcast, comment and chat boundary ids are BigInteger,
 * while category and playlist ids are Int. Chat is read through three calls: a current page, older
 * pages and skipped items, the last two keyed on a chat item id.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger

import kotlin.Unit

import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.FavoritePlaylist
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.TagInsertInput
import lorleno.api_service.model.TagPodcastInsertInput
import lorleno.api_service.model.UpNextPodcastItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback

interface IPodcastApiService {
    fun getMyPodcastInfo(podcastId: BigInteger, callback: PillowCallback<PodcastItem>)
    fun deletePodcast(castId: BigInteger, callback: PillowCallback<Boolean>)
    fun editMyPodcast(
        podcastId: BigInteger,
        name: String,
        description: String,
        coverImageURL: String,
        categoryId: Int,
        callback: PillowCallback<BigInteger>
    )
    fun getPodcastInfo(podcastId: BigInteger, callback: PillowCallback<PodcastItem>)
    fun getPodcastTags(podcastId: BigInteger, callback: PillowCallback<List<String>>)
    fun getPodcastCategories(callback: PillowCallback<List<ContentCategoryItem>>)
    /**
     * Every filter is nullable, so a caller can pass only the ones it needs.
     */
    fun getUpcomingPodcasts(podcastId: BigInteger?, categoryId: Int?, uid: String?, playlistId: Int?, type: String?, callback: PillowCallback<List<UpNextPodcastItem>>)
    fun likePodcast(id: BigInteger, callback: PillowCallback<AvailableLikesItem>)
    fun addPodcastComment(content: String, podcastId: BigInteger, callback: PillowCallback<Int>)
    fun deletePodcastComment(id: BigInteger, callback: PillowCallback<Boolean>)
    fun createTags(tags: List<TagInsertInput>, callback: PillowCallback<List<Int>>)
    /**
     * Tags arrive here as TagPodcastInsertInput, a separate input type from the TagInsertInput
     * list that createTags takes.
     */
    fun createPodcast(
        imageUrl: String,
        name: String,
        description: String,
        fileUrl: String,
        durationS: Int,
        tags: List<TagPodcastInsertInput>,
        categoryId: Int,
        callback: PillowCallback<BigInteger>
    )
    fun listenToPodcast(podcastId: BigInteger, callback: PillowCallback<Boolean>)
    fun getCurrentPodcastChat(
        castId: BigInteger,
        limit: Int,
        callback: PillowCallback<List<ChatItem>>
    )

    /**
     * Pairs with getCurrentPodcastChat for paging backward, where lessThanId names the boundary
     * chat item id.
     */
    fun getOldPodcastChat(
        castId: BigInteger,
        lessThanId: BigInteger,
        limit: Int,
        callback: PillowCallback<List<ChatItem>>
    )

    /**
     * Reads forward from greaterThanId and, unlike the other two chat reads, takes no limit.
     */
    fun getSkippedPodcastChat(
        castId: BigInteger,
        greaterThanId: BigInteger,
        callback: PillowCallback<List<ChatItem>>
    )
    fun getPodcastTopSpenders(castId: BigInteger, callback: PillowCallback<List<UserInfo>>)

    fun getFavoritePlaylist(uid: String, callback: PillowCallback<List<FavoritePlaylist>>)

    /**
     * The Unit callback carries no data, only completion or failure.
     */
    fun addPodcastToMyPlaylist(playlistId: Int, podcastId: BigInteger, callback: PillowCallback<Unit>)

    fun removePodcastFromMyPlaylist(playlistId: Int, podcastId: BigInteger, callback: PillowCallback<Unit>)
}
