/*
 * Home list item tagged TYPE_MORE_CREATOR, with a nullable total defaulting to zero.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class MoreCreatorItem(
    var total: Int? = 0
): BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_MORE_CREATOR)
