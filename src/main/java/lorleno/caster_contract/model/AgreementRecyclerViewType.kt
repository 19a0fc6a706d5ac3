/*
 * Defines the integer view types that the header, text and download rows pass to
 * BaseRecyclerViewItem.
 */
package lorleno.caster_contract.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class AgreementRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_TEXT = 2
        const val TYPE_DOWNLOAD = 3
    }
}
