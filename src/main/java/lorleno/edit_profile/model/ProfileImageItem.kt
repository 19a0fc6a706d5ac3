/*
 * A profile image row tagged TYPE_PROFILE_IMAGE; because isMainDisPlay sits outside the
 * constructor, data-class equality and copy() ignore it.
 */
package lorleno.edit_profile.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class ProfileImageItem(
	val index: Int = 0,
	val imageUrl: String? = null,
) : BaseRecyclerViewItem(EditProfileRecyclerViewType.TYPE_PROFILE_IMAGE) {
	var isMainDisPlay: Boolean = false
}
