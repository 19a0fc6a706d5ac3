/*
 * Groups a list of child items into one item of type TYPE_SESSION_LEADER.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class LeaderSessionItem(var items: List<BaseRecyclerViewItem>)
    : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_SESSION_LEADER)
