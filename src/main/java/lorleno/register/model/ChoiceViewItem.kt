/*
 * Row model that pairs an answer choice with whether it is currently selected.
 */
package lorleno.register.model

import lorleno.api_service.model.ChoiceItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class ChoiceViewItem (val choice: ChoiceItem,
                           val isSelected: Boolean): BaseRecyclerViewItem(RegisterViewItemType.TYPE_CHOICE)
