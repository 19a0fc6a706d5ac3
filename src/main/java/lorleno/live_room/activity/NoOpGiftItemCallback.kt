package lorleno.live_room.activity

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Do nothing for the gift item callback
 */
val noOpGiftItemCallback: (BaseRecyclerViewItem) -> Unit = {}
