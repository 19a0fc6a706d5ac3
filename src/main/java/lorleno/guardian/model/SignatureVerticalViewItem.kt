/*
 * Row data for a signature entry that passes TYPE_SIGNATURE to the base item; both fields may be
 * null.
 */
package lorleno.guardian.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SignatureVerticalViewItem(
    val imageUrl: String?,
    val name: String?
): BaseRecyclerViewItem(GuardianViewItemType.TYPE_SIGNATURE)
