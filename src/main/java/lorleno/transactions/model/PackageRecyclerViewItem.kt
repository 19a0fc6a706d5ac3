/*
 * Describes one purchasable coin package row, tagged TYPE_PACKAGE, with every field nullable and
 * defaulting to null.
 */
package lorleno.transactions.model

import lorleno.transactions.model.BuyCoinsRecyclerViewType.Companion.TYPE_PACKAGE
import lorleno.transactions.viewModel.BuyCoinsViewModel
import lorleno.ui_components.base.BaseRecyclerViewItem

data class PackageRecyclerViewItem(
        val id: Int? = null,
        val productId: Int? = null,
        val amount: Int? = null,
        val description: String? = null,
        val promotion: Boolean? = null,
        val imageUrl: String? = null,
        val price: Double? = null,
        val gateway: BuyCoinsViewModel.Gateway? = null,
        val extraAmount: Int? = null,
        val isHot:Boolean? = null
): BaseRecyclerViewItem( TYPE_PACKAGE)
