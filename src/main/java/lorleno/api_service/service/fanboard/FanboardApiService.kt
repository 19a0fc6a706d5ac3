/*
 * Implements the fan board service by turning each call into a GraphQL mutation or query, built
 * with that operation's generated builder, and handing the built operation plus the caller's
 * callback to ResponseHelper. No method returns a value of its own; results go to the caller only
 * through the PillowCallback. Create calls use createIntResult, delete and sentiment calls use
 * createBooleanResult, and reads, status changes and edits use the generic createResult, typed by
 * the callback. Post payloads of type FanboardData are serialized to a JSON string with Gson
 * before they are set on the mutation.
 */
package lorleno.api_service.service.fanboard

import com.google.gson.Gson

import lorleno.api_service.ResponseHelper
import lorleno.api_service.model.FanboardCommentItem
import lorleno.api_service.model.FanboardData
import lorleno.api_service.model.FanboardItem
import lorleno.api_service.model.FanboardSentiment
import lorleno.api_service.model.response.PillowCallback
import lorleno.graphql.CreateBoardCommentMutation
import lorleno.graphql.CreateBoardReplyMutation
import lorleno.graphql.CreateFanBoardPostMutation
import lorleno.graphql.DeleteBoardCommentMutation
import lorleno.graphql.DeleteBoardPostMutation
import lorleno.graphql.EditFanboardPostMutation
import lorleno.graphql.FanBoardGiveCommentSentimentMutation
import lorleno.graphql.FanBoardGivePostSentimentMutation
import lorleno.graphql.GetFanboardCommentByIdQuery
import lorleno.graphql.GetFanboardCommentQuery
import lorleno.graphql.GetFanboardSubCommentQuery
import lorleno.graphql.GetUserFanboardByIdQuery
import lorleno.graphql.GetUserFanboardQuery
import lorleno.graphql.GetUserFanboardWithUnpublishedQuery
import lorleno.graphql.GetUserboardCommentSentimentQuery
import lorleno.graphql.GetUserboardSentimentByIdQuery
import lorleno.graphql.GetUserboardSentimentQuery
import lorleno.graphql.SetUserboardStatusMutation

/**
 * Holds no fields, so each call depends only on its own arguments.
 */
class FanboardApiService : IFanboardApiService {
    /**
     * FanboardData is sent as a JSON string in the data field, not as a GraphQL object. A new Gson
     * instance does the serialization on every call, and the Int passed to the callback comes from
     * createIntResult.
     */
    override fun createFanBoardPost(postType: String, ownerUid: String, content: String, fanboardData: FanboardData, callback: PillowCallback<Int>) {
        ResponseHelper.createIntResult(
                CreateFanBoardPostMutation
                        .builder()
                        .postType(postType)
                        .ownerUid(ownerUid)
                        .content(content)
                        .data(Gson().toJson(fanboardData))
                        .build(),
                callback
        )
    }

    /**
     * A top-level comment is tied to its post by boardId only. Replies go through
     * createFanBoardReply, which also takes a parent commentId.
     */
    override fun createFanBoardComment(commentType: String, boardId: Int, content: String, callback: PillowCallback<Int>) {
        ResponseHelper.createIntResult(
                CreateBoardCommentMutation
                        .builder()
                        .commentType(commentType)
                        .boardId(boardId)
                        .content(content)
                        .build(),
                callback
        )
    }

    /**
     * Takes the same inputs as createFanBoardComment plus commentId, which is set on the builder's
     * comment_id field. Both the post id and the parent comment id are sent.
     */
    override fun createFanBoardReply(commentType: String, boardId: Int, commentId: Int, content: String, callback: PillowCallback<Int>) {
        ResponseHelper.createIntResult(
            CreateBoardReplyMutation
                .builder()
                .commentType(commentType)
                .boardId(boardId)
                .comment_id(commentId)
                .content(content)
                .build(),
            callback
        )
    }

    /**
     * Deletes by post id alone. The Boolean from createBooleanResult is the only result, and no
     * deleted item is returned.
     */
    override fun deleteFanboardPost(boardId: Int, callback: PillowCallback<Boolean>) {
        ResponseHelper.createBooleanResult(
                DeleteBoardPostMutation
                        .builder()
                        .boardId(boardId)
                        .build(),
                callback
        )
    }

    override fun deleteFanboardComment(commentId: Int, callback: PillowCallback<Boolean>) {
        ResponseHelper.createBooleanResult(
                DeleteBoardCommentMutation
                        .builder()
                        .commentId(commentId)
                        .build(),
                callback
        )
    }

    /**
     * The type string is forwarded as sentimentType with no check in this method.
     */
    override fun giveFanboardPostSentiment(boardId: Int, type: String, callback: PillowCallback<Boolean>) {
        ResponseHelper.createBooleanResult(
                FanBoardGivePostSentimentMutation
                        .builder()
                        .boardId(boardId)
                        .sentimentType(type)
                        .build(),
                callback
        )
    }

    /**
     * Comment counterpart of giveFanboardPostSentiment, keyed by commentId instead of boardId.
     */
    override fun giveFanboardCommentSentiment(commentId: Int, type: String, callback: PillowCallback<Boolean>) {
        ResponseHelper.createBooleanResult(
                FanBoardGiveCommentSentimentMutation
                        .builder()
                        .commentId(commentId)
                        .sentimentType(type)
                        .build(),
                callback
        )
    }

    /**
     * limit and offset are both non-null and are forwarded unchanged. This differs from the
     * comment queries, whose offset is nullable and is sent as id_offset.
     */
    override fun getUserFanboard(boardOwnerUid: String, limit: Int, offset: Int, callback: PillowCallback<List<FanboardItem>>) {
        ResponseHelper.createResult(
                GetUserFanboardQuery
                        .builder()
                        .uid(boardOwnerUid)
                        .limit(limit)
                        .offset(offset)
                        .build(),
                callback
        )
    }

    /**
     * Takes the same arguments as getUserFanboard and differs only in the query operation it
     * builds.
     */
    override fun getUserFanboardWithUnpublished(boardOwnerUid: String, limit: Int, offset: Int, callback: PillowCallback<List<FanboardItem>>) {
        ResponseHelper.createResult(
                GetUserFanboardWithUnpublishedQuery
                        .builder()
                        .uid(boardOwnerUid)
                        .limit(limit)
                        .offset(offset)
                        .build(),
                callback
        )
    }

    /**
     * Looks up a single post, so the callback is typed to one FanboardItem rather than a list.
     */
    override fun getUserFanboardById(boardId: Int, callback: PillowCallback<FanboardItem>) {
        ResponseHelper.createResult(
            GetUserFanboardByIdQuery
                .builder()
                .boardId(boardId)
                .build(),
            callback
        )
    }

    /**
     * boardId is sent as userboard_id. offset may be null and is passed unchanged to id_offset, so
     * a caller can leave it out.
     */
    override fun getFanboardComment(boardId: Int, limit: Int, offset: Int?, callback: PillowCallback<List<FanboardCommentItem>>) {
        ResponseHelper.createResult(
                GetFanboardCommentQuery
                        .builder()
                        .userboard_id(boardId)
                        .limit(limit)
                        .id_offset(offset)
                        .build(),
                callback
        )
    }

    /**
     * Unlike getFanboardComment, this query also sends the caller's uid as my_uid alongside the
     * comment id.
     */
    override fun getFanboardCommentById(myUid: String, commentId: Int, callback: PillowCallback<FanboardCommentItem>) {
        ResponseHelper.createResult(
            GetFanboardCommentByIdQuery
                .builder()
                .my_uid(myUid)
                .commentId(commentId)
                .build(),
            callback
        )
    }

    /**
     * commentId is sent as ref_comment_id. Paging uses limit and a nullable id_offset, as in
     * getFanboardComment, and my_uid is sent as in getFanboardCommentById.
     */
    override fun getFanboardSubComment(myUid: String, commentId: Int, limit: Int, offset: Int?, callback: PillowCallback<List<FanboardCommentItem>>) {
        ResponseHelper.createResult(
            GetFanboardSubCommentQuery
                .builder()
                .my_uid(myUid)
                .ref_comment_id(commentId)
                .limit(limit)
                .id_offset(offset)
                .build(),
            callback
        )
    }

    /**
     * Sends only the user uid. getUserBoardSentimentByPostId builds the same kind of request with
     * a post id added.
     */
    override fun getUserBoardSentiment(myUid: String, callback: PillowCallback<List<FanboardSentiment>>) {
        ResponseHelper.createResult(
                GetUserboardSentimentQuery
                        .builder()
                        .user_uid(myUid)
                        .build(),
                callback
        )
    }

    /**
     * Comment-level counterpart of getUserBoardSentiment, with the same uid-only input and list
     * result.
     */
    override fun getUserBoardCommentSentiment(myUid: String, callback: PillowCallback<List<FanboardSentiment>>) {
        ResponseHelper.createResult(
            GetUserboardCommentSentimentQuery
                .builder()
                .user_uid(myUid)
                .build(),
            callback
        )
    }

    /**
     * postId goes into userboard_id. The callback still receives a list of FanboardSentiment
     * rather than a single one.
     */
    override fun getUserBoardSentimentByPostId(myUid: String, postId: Int, callback: PillowCallback<List<FanboardSentiment>>) {
        ResponseHelper.createResult(
                GetUserboardSentimentByIdQuery
                        .builder()
                        .user_uid(myUid)
                        .userboard_id(postId)
                        .build(),
                callback
        )
    }

    /**
     * status is forwarded unchecked, and the String delivered to the callback comes from the
     * generic createResult.
     */
    override fun setUserboardStatus(userboardId: Int, status: String, callback: PillowCallback<String>) {
        return ResponseHelper.createResult(
            SetUserboardStatusMutation
                .builder()
                .userboard_id(userboardId)
                .status(status)
                .build(),
            callback
        )
    }

    /**
     * The parameter order here (postId, content, type) differs from createFanBoardPost, which
     * takes postType first. type maps to postType, and fanboardData is serialized with Gson again,
     * as on creation.
     */
    override fun editFanboardPost(postId: Int, content: String, type: String, fanboardData: FanboardData, callback: PillowCallback<String>) {
        return ResponseHelper.createResult(
            EditFanboardPostMutation
                .builder()
                .boardId(postId)
                .content(content)
                .postType(type)
                .data(Gson().toJson(fanboardData))
                .build(),
            callback
        );
    }
}
