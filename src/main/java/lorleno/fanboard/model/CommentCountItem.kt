/*
 * Immutable row item holding optional text, tagged with the comment-count view type.
 */
package lorleno.fanboard.model

import lorleno.fanboard.model.FanboardRecyclerViewType.Companion.TYPE_COMMENT_COUNT
import lorleno.ui_components.base.BaseRecyclerViewItem

data class CommentCountItem(
    val text: String? = null
) : BaseRecyclerViewItem(TYPE_COMMENT_COUNT)
