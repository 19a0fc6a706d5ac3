/*
 * Wraps one event item with a mutable selection flag, as a list row tagged with the event view
 * type.
 */
package lorleno.live_create.model

import lorleno.api_service.model.EventItem
import lorleno.live_create.model.CreateLiveRecyclerViewType.Companion.TYPE_EVENT
import lorleno.ui_components.base.BaseRecyclerViewItem

data class EventRecyclerItem(
    val events: EventItem,
    var isSelected: Boolean
): BaseRecyclerViewItem(TYPE_EVENT)
