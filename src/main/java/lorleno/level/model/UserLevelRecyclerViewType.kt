/*
 * Defines the integer view-type codes that each level row passes to its base item.
 */
package lorleno.level.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class UserLevelRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        /**
         * The seven codes run consecutively from 281 to 287 and must stay distinct, so that each
         * row class maps to exactly one code.
         */
        const val TYPE_USER_LEVEL_HEADER = 281
        const val TYPE_USER_LEVEL_TAB = 282
        const val TYPE_USER_LEVEL_METHOD = 283
        const val TYPE_USER_LEVEL_TAG_LIST = 284
        const val TYPE_USER_LEVEL_SMALL_TAG = 285
        const val TYPE_USER_LEVEL_REWARD = 286
        const val TYPE_USER_LEVEL_REWARD_STEP = 287
    }
}
