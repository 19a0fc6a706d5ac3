/*
 * Footer row model that always passes TYPE_FOOTER to its base class.
 */
package lorleno.live_filter_feed.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class FooterItem(
    val name: String? = null
) : BaseRecyclerViewItem(LiveRecyclerViewType.TYPE_FOOTER)
