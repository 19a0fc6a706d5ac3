/*
 * Mutable spender row data in which every field is nullable and may be left unset; each instance
 * reports the TYPE_SPENDER view type through the base item.
 */
package lorleno.cast.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SpenderItem(
    var number: Int? = null,
    var profileImageURL : String? = null,
    var displayName: String? = null,
    var tagName: String? = null,
    var uid: String? = null,
    var totalSpend : Double? = null,
    var badgeImageUrl : String? = null
) : BaseRecyclerViewItem(PodcastSpendersRecyclerViewType.TYPE_SPENDER)
