/*
 * Tab header row holding the tab titles and a mutable current position.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangHeaderTabsViewItem(
    val tabs : List<String>,
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_HEADER_TABS) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * again at 0.
     */
    var currentPosition = 0
}
