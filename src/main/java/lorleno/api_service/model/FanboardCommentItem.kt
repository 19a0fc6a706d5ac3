/*
 * Describes one comment on a fanboard post, linked by id to a post and to another comment; every
 * field is nullable and defaults to null.
 */
package lorleno.api_service.model

import java.util.Date

/**
 * Only the like and dislike counts and the sentiment are var, so only those can be changed after
 * the object is built.
 */
data class FanboardCommentItem(
    val content: String? = null,
    val createdAt: Date? = null,
    val id: Int? = null,
    var totalDislikes: Int? = null,
    var totalLikes: Int? = null,
    val refPostId: Int? = null,
    val user: UserInfo? = null,
    val CommentType:String? = null,
    val totalReply: Int? = null,
    val refCommentId: Int? = null,
    var sentiment: String? = null,

)
