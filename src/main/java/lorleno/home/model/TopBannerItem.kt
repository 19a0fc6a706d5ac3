package lorleno.home.model

import java.math.BigInteger

import lorleno.ui_components.base.BaseRecyclerViewItem

// Recycler view item type 10: a single top banner.
data class TopBannerItem(
    var image: String? = null,
    var url: String? = null,
    var isRequireToken: Boolean = false,
    var eventType: BannerEventType? = null,
    var id: BigInteger? = null
) : BaseRecyclerViewItem(
    type = HomeRecyclerViewType.TYPE_BANNER
)
