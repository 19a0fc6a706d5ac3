/*
 * Empty-feed row tagged TYPE_EMPTY_FEED, with an optional title that defaults to null.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class EmptyFeedItem(
    var title: String? = null
): BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_EMPTY_FEED)
