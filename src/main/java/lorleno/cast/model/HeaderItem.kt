/*
 * Describes a header row with three numbered slots holding the same person fields: image, name,
 * tag, uid, total spend, badge and frame. The row is tagged with the spenders list's header view
 * type.
 */
package lorleno.cast.model

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Every field is mutable and defaults to null, so an unused slot stays empty without a
 * placeholder.
 */
data class HeaderItem(
    var profileImageURL1: String? = null,
    var displayName1: String? = null,
    var tagName1: String? = null,
    var uid1: String? = null,
    var totalSpend1: Double? = null,
    var badgeImageUrl1: String? = null,
    var frameImageUrl1: String? = null,
    var profileImageURL2: String? = null,
    var displayName2: String? = null,
    var tagName2: String? = null,
    var uid2: String? = null,
    var totalSpend2: Double? = null,
    var badgeImageUrl2: String? = null,
    var frameImageUrl2: String? = null,
    var profileImageURL3: String? = null,
    var displayName3: String? = null,
    var tagName3: String? = null,
    var uid3: String? = null,
    var totalSpend3: Double? = null,
    var badgeImageUrl3: String? = null,
    var frameImageUrl3: String? = null
) : BaseRecyclerViewItem(PodcastSpendersRecyclerViewType.TYPE_HEADER)
