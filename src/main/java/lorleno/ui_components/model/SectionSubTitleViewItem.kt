/*
 * List row item holding an optional subtitle text, tagged with its own fixed view type.
 */
package lorleno.ui_components.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SectionSubTitleViewItem(
    val title: String? = null
) : BaseRecyclerViewItem(VIEW_TYPE_SECTION_SUB_TITLE) {
    companion object {
        const val VIEW_TYPE_SECTION_SUB_TITLE = 994945
    }
}
