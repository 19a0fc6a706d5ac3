/*
 * Carries one feed row that pairs two users, where each field ending in 1 or 2 belongs to that
 * side, tagged TYPE_FEED.
 */
package lorleno.pk.model

import java.math.BigInteger
import java.util.Date

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Every field is mutable and nullable except the two flags, which default to false; coins and live
 * ids are BigInteger, so values beyond Long range still fit.
 */
data class PkFeedItem(
    var uid1: String? = null,
    var uid2: String? = null,
    var username1: String? = null,
    var username2: String? = null,
    var imageAvatar1Url: String? = null,
    var imageAvatar2Url: String? = null,
    var imageBadgeAvatar1Url: String? = null,
    var imageBadgeAvatar2Url: String? = null,
    var userCoin1: BigInteger? = null,
    var userCoin2: BigInteger? = null,
    var isStarted : Boolean = false,
    var isEnded : Boolean = false,
    var roundDate: String? = null,
    var roundTime: String? = null,
    var startedAt: Date? = null,
    var liveId1: BigInteger? = null,
    var liveId2: BigInteger? = null,
    var source: String? = null,
    var playUrl1: String? = null,
    var playUrl2: String? = null
) : BaseRecyclerViewItem(
    PkRecyclerViewType.TYPE_FEED
)
