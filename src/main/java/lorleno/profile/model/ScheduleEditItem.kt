/*
 * Wraps a LiveSchedule as a schedule list row carrying the edit view type.
 */
package lorleno.profile.model

import lorleno.api_service.model.LiveSchedule
import lorleno.profile.model.ScheduleRecyclerViewType.Companion.TYPE_EDIT
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ScheduleEditItem(val schedule: LiveSchedule) : BaseRecyclerViewItem(TYPE_EDIT)
