/*
 * Wraps an optional UserInfo as a TYPE_RECOMMEND item, and the user can be replaced after
 * construction.
 */
package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class RecommendItem(
    var user: UserInfo? = null
): BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_RECOMMEND)
