/*
 * List row item holding an optional section title under its own view type.
 */
package lorleno.ui_components.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SectionTitleViewItem(
    val title: String? = null
) : BaseRecyclerViewItem(VIEW_TYPE_SECTION_TITLE) {
    companion object {
        const val VIEW_TYPE_SECTION_TITLE = 994944
    }
}
