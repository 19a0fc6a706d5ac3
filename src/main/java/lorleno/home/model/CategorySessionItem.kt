/*
 * Category section row tagged TYPE_CATEGORY_SESSION.
 */
package lorleno.home.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class CategorySessionItem(
        var title: String,
        val openFor: Int
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_CATEGORY_SESSION) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with an empty list.
     */
    var listItems: List<BaseRecyclerViewItem> = arrayListOf()
}
