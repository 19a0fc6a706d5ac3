/*
 * Feed toggle row tagged TYPE_FEED_TOGGLE. It holds nullable all, audio and video category lists,
 * a currentFeedType that defaults to 1, and an optional updateAt value.
 */
package lorleno.home.model

import lorleno.api_service.model.ContentCategoryItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class FeedToggleItem (
    var allCategoryList:List<ContentCategoryItem>?=null,
    var audioCategoryList:List<ContentCategoryItem>?=null,
    var videoCategoryList:List<ContentCategoryItem>?=null,
    var currentFeedType:Int=1,
    var updateAt:Long?=null
    ):BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_FEED_TOGGLE)
