/*
 * Wraps a nullable FrameUser as a TYPE_SELECTABLE_FRAME row, with a mutable isSelect flag that
 * starts as false.
 */
package lorleno.edit_profile.model

import lorleno.api_service.model.FrameUser
import lorleno.ui_components.base.BaseRecyclerViewItem

data class SelectableFrameItem(
	var isSelect: Boolean = false,
	val frameItem: FrameUser? = null,
) : BaseRecyclerViewItem(EditProfileRecyclerViewType.TYPE_SELECTABLE_FRAME)
