/*
 * Wraps a whole list of package rows into one TYPE_PACKAGE_LIST item, which a single row can hold.
 */
package lorleno.transactions.model

import lorleno.transactions.model.BuyCoinsRecyclerViewType.Companion.TYPE_PACKAGE_LIST
import lorleno.ui_components.base.BaseRecyclerViewItem

data class PackageListItem(var pakageList: List<PackageRecyclerViewItem>): BaseRecyclerViewItem( TYPE_PACKAGE_LIST)
