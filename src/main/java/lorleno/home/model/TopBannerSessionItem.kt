package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

// Recycler view item type 11: group of top banners.
data class TopBannerSessionItem(
    var list: List<BaseRecyclerViewItem>
) : BaseRecyclerViewItem(
    type = HomeRecyclerViewType.TYPE_BANNER_SESSION
)
