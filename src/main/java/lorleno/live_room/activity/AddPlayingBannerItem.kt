/*
 * Appends an item to the banner list, then resubmits the whole list to the slide adapter.
 */
package lorleno.live_room.activity

import lorleno.ui_components.base.BaseRecyclerViewItem

fun LiveRoomMainActivity.addPlayingBannerItem(playingItem: BaseRecyclerViewItem) {
    bannerTempList.add(playingItem)
    bannerSlideAnimationAdapter.setRecyclerItem(bannerTempList)
}
