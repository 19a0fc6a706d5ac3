package lorleno.live_room.activity

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Do nothing for the banner item callback
 */
val noOpBannerItemCallback: (BaseRecyclerViewItem) -> Unit = {}
