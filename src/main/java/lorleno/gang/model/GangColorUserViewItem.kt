/*
 * Row for one user in the color list; every field but commentColor defaults to null, so
 * commentColor is the only argument a caller must pass.
 */
package lorleno.gang.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class GangColorUserViewItem(
    val uid: String? = null,
    val profileImageUrl: String? = null,
    val name: String? = null,
    val rank: String? = null,
    val rankImageUrl: String? = null,
    val commentColor: Int
) : BaseRecyclerViewItem(GangRecyclerViewType.TYPE_GANG_COLOR_USER)
