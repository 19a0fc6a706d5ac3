/*
 * Section header row tagged TYPE_SESSION_HEADER, with optional icon, text and background ids that
 * each default to null.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class HomeSessionHeaderItem(
        val icResId: Int? = null,
        val textResId: Int? = null,
        val bgResId: Int? = null
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_SESSION_HEADER)
