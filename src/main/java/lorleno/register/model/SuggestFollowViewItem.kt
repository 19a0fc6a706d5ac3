/*
 * Row model that pairs a suggested user's info with whether that row is selected.
 */
package lorleno.register.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class SuggestFollowViewItem(val data: UserInfo,
                                 val isSelected: Boolean) : BaseRecyclerViewItem(RegisterViewItemType.TYPE_SUGGEST_FOLLOW)
