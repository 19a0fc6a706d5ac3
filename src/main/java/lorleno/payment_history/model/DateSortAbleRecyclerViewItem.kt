package lorleno.payment_history.model

import java.util.Date
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * A history row or month header, sorted by date; showMoreDetail keeps a row's expanded state.
 */
abstract class DateSortAbleRecyclerViewItem(type: Int) : BaseRecyclerViewItem(type) {
    var date: Date? = null
    var showMoreDetail: Boolean = false
}
