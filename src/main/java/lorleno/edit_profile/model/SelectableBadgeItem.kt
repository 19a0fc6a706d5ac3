/*
 * Wraps a nullable FandomPin as a TYPE_SELECTABLE_BADGE row, with a mutable isSelect flag that
 * starts as false.
 */
package lorleno.edit_profile.model

import lorleno.api_service.model.FandomPin
import lorleno.ui_components.base.BaseRecyclerViewItem

data class SelectableBadgeItem(
	var isSelect: Boolean = false,
	val badgeItem: FandomPin? = null,
) : BaseRecyclerViewItem(EditProfileRecyclerViewType.TYPE_SELECTABLE_BADGE)
