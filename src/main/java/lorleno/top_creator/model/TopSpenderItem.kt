/*
 * Describes a spender row whose rank, user and total spend are all mutable and nullable; only user
 * has no default, so callers must pass it.
 */
package lorleno.top_creator.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class TopSpenderItem(
    var number: Int? = null,
    var user: UserInfo?,
    var totalSpend: Double? = null
) : BaseRecyclerViewItem(TopCreatorsViewItemType.TYPE_USER_SPENDER_ITEM)
