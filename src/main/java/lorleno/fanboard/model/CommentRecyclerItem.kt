/*
 * Comment row item tagged TYPE_COMMENT; every field defaults to null, except sentiment, which
 * starts as "neutral".
 */
package lorleno.fanboard.model

import java.util.Date
import lorleno.api_service.model.UserInfo
import lorleno.fanboard.model.FanboardRecyclerViewType.Companion.TYPE_COMMENT
import lorleno.ui_components.base.BaseRecyclerViewItem

data class CommentRecyclerItem(
        val content: String? = null,
        val createdAt: Date? = null,
        val id: Int? = null,
        var totalDislikes: Int? = null,
        var totalLikes: Int? = null,
        val refPostId: Int? = null,
        val user: UserInfo? = null,
        val CommentType: String? = null,
        val totalReply: Int? = null,
        var sentiment: String? = "neutral"
) : BaseRecyclerViewItem(TYPE_COMMENT)
{

}
