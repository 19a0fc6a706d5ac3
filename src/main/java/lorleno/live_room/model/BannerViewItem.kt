/*
 * Banner row data whose view type is passed in rather than fixed; the companion holds the three
 * banner type codes to pass.
 */
package lorleno.live_room.model

import java.math.BigInteger
import lorleno.ui_components.base.BaseRecyclerViewItem

data class BannerViewItem(
    override val type: Int,
    val title: String = "",
    val content: String = "",
    val imageUrl: String = "",
    val liveId: BigInteger? = null,
    val source: String = ""
) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_GIFT_SLIDE = 300
        const val TYPE_GLOBAL_BANNER = 400
        const val TYPE_MISSION_BANNER = 500
    }
}
