/*
 * Row data for a former guardian that passes TYPE_FORMER_GUARDIAN to the base item; any of its
 * fields may be null.
 */
package lorleno.guardian.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class FormerGuardianViewItem(
    val imageUrl: String?,
    val name: String?,
    val expiryDate: String?
) : BaseRecyclerViewItem(GuardianViewItemType.TYPE_FORMER_GUARDIAN)
