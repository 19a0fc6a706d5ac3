/*
 * Defines distinct integer view-type codes, 1 through 6, which each buy-coins row model in this
 * package passes to BaseRecyclerViewItem.
 */
package lorleno.transactions.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class BuyCoinsRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
    companion object {

        const val TYPE_PACKAGE = 1

        const val TYPE_COIN_AMOUNT = 2
        const val TYPE_GATEWAY_SELECTOR = 3
        const val TYPE_SESSION_HEADER = 4
        const val TYPE_PACKAGE_LIST = 5

        const val TYPE_RUBY_HISTORY_ITEM = 6

    }
}
