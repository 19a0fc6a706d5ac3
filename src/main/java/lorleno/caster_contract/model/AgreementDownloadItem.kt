/*
 * A list row holding a title and download link, tagged TYPE_DOWNLOAD.
 */
package lorleno.caster_contract.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class AgreementDownloadItem(
        val title: String?,
        val downloadUrl: String?,
) : BaseRecyclerViewItem(AgreementRecyclerViewType.TYPE_DOWNLOAD)
