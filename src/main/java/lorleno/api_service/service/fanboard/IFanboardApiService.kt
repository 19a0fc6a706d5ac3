/*
 * Declares the fanboard operations: creating, editing and deleting posts and comments, reading
 * boards, comments and sentiments, giving sentiments and setting a userboard's status. Every
 * method returns Unit and hands its outcome to a PillowCallback, so callers must wait for that
 * callback instead of a return value. The callback's type shows the result shape: Int for the
 * create methods, Boolean for deletes and giving sentiment, String for edit and status, and single
 * items or lists for reads.
 */
package lorleno.api_service.service.fanboard

import lorleno.api_service.model.FanboardCommentItem
import lorleno.api_service.model.FanboardData
import lorleno.api_service.model.FanboardItem
import lorleno.api_service.model.FanboardSentiment
import lorleno.api_service.model.response.PillowCallback

interface IFanboardApiService {
    /**
     * Post, comment and reply creation each report an Int through the callback. A reply also needs
     * the commentId it belongs to, next to the boardId.
     */
    fun createFanBoardPost(
        postType: String,
        ownerUid: String,
        content: String,
        fanboardData: FanboardData,
        callback: PillowCallback<Int>
    )

    fun createFanBoardComment(
        commentType: String,
        boardId: Int,
        content: String,
        callback: PillowCallback<Int>
    )

    fun createFanBoardReply(
        commentType: String,
        boardId: Int,
        commentId: Int,
        content: String,
        callback: PillowCallback<Int>
    )

    fun deleteFanboardPost(
        boardId: Int,
        callback: PillowCallback<Boolean>
    )

    fun deleteFanboardComment(
        commentId: Int,
        callback: PillowCallback<Boolean>
    )

    fun editFanboardPost(
        postId: Int,
        content: String,
        type: String,
        fanboardData: FanboardData,
        callback: PillowCallback<String>
    )

    /**
     * Here and in getFanboardSubComment the offset may be null, while the getUserFanboard methods
     * need a non-null offset.
     */
    fun getFanboardComment(boardId: Int, limit: Int, offset: Int?, callback: PillowCallback<List<FanboardCommentItem>>)

    fun getFanboardCommentById(
        myUid: String,
        commentId: Int,
        callback: PillowCallback<FanboardCommentItem>
    )

    fun getFanboardSubComment(myUid: String, commentId: Int, limit: Int, offset: Int?, callback: PillowCallback<List<FanboardCommentItem>>)

    fun getUserFanboard(boardOwnerUid: String, limit: Int, offset: Int, callback: PillowCallback<List<FanboardItem>>)

    fun getUserFanboardWithUnpublished(boardOwnerUid: String, limit: Int, offset: Int, callback: PillowCallback<List<FanboardItem>>)

    fun getUserFanboardById(
        boardId: Int,
        callback: PillowCallback<FanboardItem>
    )

    /**
     * The sentiment reads all take myUid and return lists. Only getUserBoardSentimentByPostId
     * narrows the list by post.
     */
    fun getUserBoardSentiment(myUid: String, callback: PillowCallback<List<FanboardSentiment>>)

    fun getUserBoardSentimentByPostId(myUid: String, postId: Int, callback: PillowCallback<List<FanboardSentiment>>)

    fun getUserBoardCommentSentiment(myUid: String, callback: PillowCallback<List<FanboardSentiment>>)

    /**
     * The Boolean callback matches what GivePostSentimentCallback delivers, where a missing server
     * value becomes false.
     */
    fun giveFanboardPostSentiment(
        boardId: Int,
        type: String,
        callback: PillowCallback<Boolean>
    )

    fun giveFanboardCommentSentiment(
        commentId: Int,
        type: String,
        callback: PillowCallback<Boolean>
    )

    /**
     * The String callback matches what the userboard status callbacks deliver, where a missing
     * status becomes an empty string.
     */
    fun setUserboardStatus(
        userboardId: Int, status: String, callback: PillowCallback<String>
    )
}
