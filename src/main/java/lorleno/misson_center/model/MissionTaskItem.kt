/*
 * Wraps one task as a list item tagged with the task view type.
 */
package lorleno.misson_center.model

import lorleno.api_service.model.TasksItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class MissionTaskItem(val task: TasksItem) : BaseRecyclerViewItem(MissionRecyclerViewType.TYPE_TASK)
