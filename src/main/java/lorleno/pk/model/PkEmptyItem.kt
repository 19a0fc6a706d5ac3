/*
 * Holds an optional image resource id, title and description for a row tagged TYPE_EMPTY.
 */
package lorleno.pk.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class PkEmptyItem(
    var imageResId: Int? = null,
    var title: String? = null,
    var description: String? = null
) : BaseRecyclerViewItem(
    PkRecyclerViewType.TYPE_EMPTY
)
