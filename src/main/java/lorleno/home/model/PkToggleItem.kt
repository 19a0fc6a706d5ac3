/*
 * Home list item tagged TYPE_PK_TOGGLE, holding the selected feed as a string.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class PkToggleItem(
    var feedSelected: String,
): BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_PK_TOGGLE)
