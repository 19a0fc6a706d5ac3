/*
 * Bundles small-tag items into a single row of the tag-list view type, and an empty list is
 * accepted.
 */
package lorleno.level.model

import lorleno.level.model.UserLevelRecyclerViewType.Companion.TYPE_USER_LEVEL_TAG_LIST
import lorleno.ui_components.base.BaseRecyclerViewItem

data class UserLevelTagsViewItem(
    val levelTagViews: List<UserLevelSmallTagViewItem>
) : BaseRecyclerViewItem(TYPE_USER_LEVEL_TAG_LIST)
