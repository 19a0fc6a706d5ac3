/*
 * Models a header row carrying optional text, tagged TYPE_SESSION_HEADER; the text defaults to
 * null.
 */
package lorleno.transactions.model

import lorleno.transactions.model.BuyCoinsRecyclerViewType.Companion.TYPE_SESSION_HEADER
import lorleno.ui_components.base.BaseRecyclerViewItem

data class SessionHeaderRecyclerViewItem(val text: String? = null) : BaseRecyclerViewItem(TYPE_SESSION_HEADER)
