/*
 * Following list row that carries an optional target uid and user and is tagged with view type 2
 * (TYPE_FOLLOWING).
 */
package lorleno.follow.model

import lorleno.api_service.model.FollowingUser
import lorleno.ui_components.base.BaseRecyclerViewItem

data class FollowingViewItem(
        val targetUid: String? = null,

        val user: FollowingUser? = null
) : BaseRecyclerViewItem(FollowRecyclerViewType.TYPE_FOLLOWING)
