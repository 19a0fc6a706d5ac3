/*
 * Wraps a Date as a schedule list row carrying the date view type.
 */
package lorleno.profile.model

import java.util.Date

import lorleno.profile.model.ScheduleRecyclerViewType.Companion.TYPE_DATE
import lorleno.ui_components.base.BaseRecyclerViewItem

data class DateScheduleListItem(val date: Date) : BaseRecyclerViewItem(TYPE_DATE)
