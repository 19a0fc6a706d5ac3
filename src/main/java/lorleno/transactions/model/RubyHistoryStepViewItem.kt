/*
 * Models one entry in the ruby history list, tagged TYPE_RUBY_HISTORY_ITEM.
 */
package lorleno.transactions.model

import lorleno.transactions.model.BuyCoinsRecyclerViewType.Companion.TYPE_RUBY_HISTORY_ITEM
import lorleno.ui_components.base.BaseRecyclerViewItem

data class RubyHistoryStepViewItem(
        val isTop: Boolean,
        val isBottom: Boolean,
        val createdDate:String?,
        val amount: Int?,
        val description: String?
) : BaseRecyclerViewItem(TYPE_RUBY_HISTORY_ITEM)
