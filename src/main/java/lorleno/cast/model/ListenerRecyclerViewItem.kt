/*
 * Immutable row data for one listener, tagged with the listener view type.
 */
package lorleno.cast.model

import java.math.BigInteger

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * isSelf is the only parameter without a default, so every construction must supply it;
 * isLiveOwner is nullable but defaults to false.
 */
data class ListenerRecyclerViewItem (val uid: String? = null,
                                     val profileImageUrl: String? = null,
                                     val displayName : String? = null,
                                     val tagLine: String? = null,
                                     val isLiveOwner: Boolean? = false,
                                     val castId: BigInteger? = null,
                                     val isSelf: Boolean
): BaseRecyclerViewItem(ListenerRecyclerViewType.TYPE_LISTENER)
