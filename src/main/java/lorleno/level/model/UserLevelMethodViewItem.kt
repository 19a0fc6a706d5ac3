/*
 * Wraps one level-up method as a row of the method view type, and equality depends on the method
 * alone.
 */
package lorleno.level.model

import lorleno.api_service.model.LevelUpMethod
import lorleno.level.model.UserLevelRecyclerViewType.Companion.TYPE_USER_LEVEL_METHOD
import lorleno.ui_components.base.BaseRecyclerViewItem

data class UserLevelMethodViewItem(
    val method: LevelUpMethod
) : BaseRecyclerViewItem(TYPE_USER_LEVEL_METHOD)
