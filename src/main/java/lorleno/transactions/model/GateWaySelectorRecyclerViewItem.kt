/*
 * Models the payment-gateway selector row as three selection flags, tagged TYPE_GATEWAY_SELECTOR.
 */
package lorleno.transactions.model

import lorleno.transactions.model.BuyCoinsRecyclerViewType.Companion.TYPE_GATEWAY_SELECTOR
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * The defaults mark QR as the selected gateway; each flag is a separate value.
 */
data class GateWaySelectorRecyclerViewItem(
        val isQrSelected: Boolean = true,
        val isCreditCardSelected: Boolean = false,
        val isStoreSelected: Boolean = false
) : BaseRecyclerViewItem(TYPE_GATEWAY_SELECTOR)
