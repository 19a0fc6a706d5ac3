/*
 * Appends a banner item to the activity's banner list, then gives the whole updated list to the
 * slide animation adapter.
 */
package app.lorleno.vdo.activity

import lorleno.ui_components.base.BaseRecyclerViewItem

internal fun VdoRoomActivity.addPlayingBanner(playingItem:BaseRecyclerViewItem){
    this.bannerTempList.add(playingItem)
    this.bannerSlideAnimationAdapter.setRecyclerItem(this.bannerTempList)
}
