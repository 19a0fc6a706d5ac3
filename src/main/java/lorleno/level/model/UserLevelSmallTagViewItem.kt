/*
 * Wraps one level tag as a small-tag row, and UserLevelTagsViewItem groups these into one list
 * row.
 */
package lorleno.level.model

import lorleno.api_service.model.LevelTag
import lorleno.level.model.UserLevelRecyclerViewType.Companion.TYPE_USER_LEVEL_SMALL_TAG
import lorleno.ui_components.base.BaseRecyclerViewItem

data class UserLevelSmallTagViewItem(
    val levelTag: LevelTag
) : BaseRecyclerViewItem(TYPE_USER_LEVEL_SMALL_TAG)
