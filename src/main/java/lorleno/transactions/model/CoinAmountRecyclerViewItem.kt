/*
 * Models the coin-amount row, tagged TYPE_COIN_AMOUNT; both fields are nullable, mutable and
 * default to null.
 */
package lorleno.transactions.model

import lorleno.transactions.model.BuyCoinsRecyclerViewType.Companion.TYPE_COIN_AMOUNT
import lorleno.ui_components.base.BaseRecyclerViewItem

data class CoinAmountRecyclerViewItem(var coin: Int? = null, var updateAt: String? = null) : BaseRecyclerViewItem(TYPE_COIN_AMOUNT)
