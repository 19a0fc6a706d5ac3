/*
 * Immutable description of one live item of type TYPE_LIVE, where every field is nullable and
 * defaults to null, so it can be built from any subset of values.
 */
package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * Because of the defaults, LiveRecyclerViewItem() with no arguments is valid, and data-class
 * equality compares all ten fields.
 */
data class LiveRecyclerViewItem(
    val id: String? = null,
    val title: String? = null,
    val displayName: String? = null,
    val coverImageUrl: String? = null,
    val currentListeners: Int? = null,
    val user: UserInfo? = null,
    val roomType: String? = null,
    val cardFrameUrl: String? = null,
    val source: String? = null,
    val isNewCaster: Boolean? = null
)
    : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_LIVE)
