/*
 * Holds one FAQ entry for the list, tagged TYPE_FAQ so the adapter picks its row.
 */
package lorleno.faq.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class FaqItemRecyclerView(
    val question: String? = null,
    val answer: String? = null,
    val id: Int? = null,
    val keyword: List<String>? = null,
) : BaseRecyclerViewItem(LiveRecyclerViewType.TYPE_FAQ)
