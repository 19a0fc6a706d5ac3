package lorleno.ui_components.model

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * The placeholder row of an empty list; imageResId, when set, replaces the default image.
 */
data class EmptyViewItem(
    val imageResId: Int? = null,
    val title: String? = null
) : BaseRecyclerViewItem(VIEW_TYPE_EMPTY) {
    companion object {
        const val VIEW_TYPE_EMPTY = 999999
    }
}
