/*
 * Holds the view-type constant that links report items to their holder.
 */
package lorleno.report.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class ReportRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {

    companion object {
        const val TYPE_REPORT = 1
    }
}
