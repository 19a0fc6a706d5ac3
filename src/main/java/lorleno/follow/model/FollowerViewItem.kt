/*
 * Follower list row that carries an optional user uid and user and is tagged with view type 1
 * (TYPE_FOLLOWER).
 */
package lorleno.follow.model

import lorleno.api_service.model.FollowerUser
import lorleno.ui_components.base.BaseRecyclerViewItem

data class FollowerViewItem(
        val userUid: String? = null,

        val user: FollowerUser? = null
) : BaseRecyclerViewItem(FollowRecyclerViewType.TYPE_FOLLOWER)
