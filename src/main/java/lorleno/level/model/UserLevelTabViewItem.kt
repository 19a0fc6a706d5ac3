/*
 * Tab row holding only an integer position, so two tab items with equal positions compare equal.
 */
package lorleno.level.model

import lorleno.level.model.UserLevelRecyclerViewType.Companion.TYPE_USER_LEVEL_TAB
import lorleno.ui_components.base.BaseRecyclerViewItem

data class UserLevelTabViewItem(
    val position: Int
) : BaseRecyclerViewItem(TYPE_USER_LEVEL_TAB)
