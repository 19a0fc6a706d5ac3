/*
 * Recycler row model carrying an optional title, tagged with the title view type.
 */
package lorleno.pk.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class PkTitleItem(var title: String? = null) :
    BaseRecyclerViewItem(PkRecyclerViewType.TYPE_TITLE)
