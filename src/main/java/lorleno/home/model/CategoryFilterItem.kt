/*
 * Home-list category row tagged TYPE_CATEGORY; all three fields are optional and default to null.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class CategoryFilterItem(
    var id: Int? = null,
    var name: String? = null,
    var imageURL: String? = null
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_CATEGORY)
