package lorleno.payment_history.model

/**
 * Month header row (view type 3); the view model dates it at the month's last moment.
 */
class ItemMonth(val text: String) : DateSortAbleRecyclerViewItem(3)
