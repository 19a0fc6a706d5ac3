/*
 * Recycler row model holding two optional avatar image URLs, tagged with the supporter view type.
 */
package lorleno.pk.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class PkSupporterItem(var imageAvatarUrl: String? = null,
                           var imageBadgeAvatarUrl: String? = null) :
    BaseRecyclerViewItem(PkRecyclerViewType.TYPE_SUPPORTER)
