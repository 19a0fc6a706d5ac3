/*
 * List row item holding an optional section title, tagged with its own fixed view type constant.
 */
package lorleno.ui_components.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SectionCenterLineTitleViewItem(
    val title: String? = null
) : BaseRecyclerViewItem(VIEW_TYPE_SECTION_CENTER_LINE_TITLE) {
    companion object {
        const val VIEW_TYPE_SECTION_CENTER_LINE_TITLE = 974974
    }
}
