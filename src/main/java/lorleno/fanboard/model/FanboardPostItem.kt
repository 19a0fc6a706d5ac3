/*
 * Post row item tagged TYPE_POST, carrying the board owner, text, counters, publish state and
 * image list.
 */
package lorleno.fanboard.model

import java.util.Date
import lorleno.api_service.model.UserInfo
import lorleno.fanboard.model.FanboardRecyclerViewType.Companion.TYPE_POST
import lorleno.ui_components.base.BaseRecyclerViewItem

data class FanboardPostItem(
    val boardOwner: UserInfo? = null,
    var content: String? = null,
    val createdAt: Date? = null,
    val id: Int? = null,
    val totalComment: Int = 0,
    var totalDislikes: Int = 0,
    var totalLikes: Int = 0,
    val postType: String? = null,
    var sentiment: String? = null,
    var isPublished: Boolean = false,
    var images: List<String> = emptyList<String>()
) : BaseRecyclerViewItem(TYPE_POST)
