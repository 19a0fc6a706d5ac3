/*
 * A list row holding a title and image URL, tagged TYPE_HEADER.
 */
package lorleno.caster_contract.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class AgreementHeaderItem(
        val title: String?,
        val imageUrl: String?,
) : BaseRecyclerViewItem(AgreementRecyclerViewType.TYPE_HEADER)
