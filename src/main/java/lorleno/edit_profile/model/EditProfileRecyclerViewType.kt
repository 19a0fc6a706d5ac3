/*
 * Holds the integer view-type codes for edit-profile list rows; each of the five item classes here
 * passes a different one to BaseRecyclerViewItem.
 */
package lorleno.edit_profile.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class EditProfileRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
	companion object {
		const val TYPE_SELECTABLE_FRAME = 1
		const val TYPE_PROFILE_IMAGE = 2
		const val TYPE_RENEW_PACKAGE = 3
		const val TYPE_SELECTABLE_THEME = 4
		const val TYPE_SELECTABLE_BADGE = 5
	}
}
