/*
 * Wraps a LiveSchedule as a schedule row carrying the view tag, where ScheduleEditItem carries the
 * edit tag.
 */
package lorleno.profile.model

import lorleno.api_service.model.LiveSchedule
import lorleno.profile.model.ScheduleRecyclerViewType.Companion.TYPE_VIEW
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ScheduleViewItem(val schedule: LiveSchedule) : BaseRecyclerViewItem(TYPE_VIEW)
