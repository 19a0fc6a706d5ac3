/*
 * Wraps a SchedulesItem as a schedule list row carrying the following view type.
 */
package lorleno.profile.model

import lorleno.api_service.model.SchedulesItem
import lorleno.profile.model.ScheduleRecyclerViewType.Companion.TYPE_FOLLOWING
import lorleno.ui_components.base.BaseRecyclerViewItem

data class FollowingScheduleListItem(val schedule: SchedulesItem): BaseRecyclerViewItem(TYPE_FOLLOWING)
