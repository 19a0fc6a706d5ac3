/*
 * Header row tagged with TYPE_HEADER, and its title is mutable, unlike the other models.
 */
package lorleno.live_filter_feed.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SessionHeaderItem(
    var title: String? = null
) : BaseRecyclerViewItem(LiveRecyclerViewType.TYPE_HEADER)
