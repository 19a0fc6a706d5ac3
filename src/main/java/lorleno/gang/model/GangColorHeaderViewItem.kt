/*
 * Header row pairing a color resource id with a title, tagged with the color-header view type.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangColorHeaderViewItem(val colorResId: Int, val title: String) :
    BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_COLOR_HEADER)
