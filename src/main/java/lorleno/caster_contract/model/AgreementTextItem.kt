/*
 * A list row holding a title and detail text, tagged TYPE_TEXT.
 */
package lorleno.caster_contract.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class AgreementTextItem(
        val title: String?,
        val detail: String?,
) : BaseRecyclerViewItem(AgreementRecyclerViewType.TYPE_TEXT)
