package lorleno.ui_components.model

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * An avatar with its frame and badge; data carries the caller's own object for the click.
 */
data class AvatarWithFrameViewItem(
    val avatarUrl: String,
    val frameUrl: String? = null,
    val badgeUrl: String? = null,
    val data: Any? = null
) : BaseRecyclerViewItem(VIEW_TYPE_AVATAR_WITH_FRAME) {
    companion object {
        const val VIEW_TYPE_AVATAR_WITH_FRAME = 901901
    }
}
