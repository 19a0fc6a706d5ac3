/*
 * Footer row tagged with the footer type from the spenders view-type set.
 */
package lorleno.cast.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class FooterItem(
    val name: String? = null
) : BaseRecyclerViewItem(PodcastSpendersRecyclerViewType.TYPE_FOOTER)
