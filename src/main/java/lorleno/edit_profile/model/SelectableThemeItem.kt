/*
 * Pairs a required LiveThemeUser with a read-only isSelect flag as a TYPE_SELECTABLE_THEME row, so
 * changing the selection needs copy().
 */
package lorleno.edit_profile.model

import lorleno.api_service.model.LiveThemeUser
import lorleno.ui_components.base.BaseRecyclerViewItem

data class SelectableThemeItem(
	val isSelect: Boolean,
	val themeItem: LiveThemeUser,
) : BaseRecyclerViewItem(EditProfileRecyclerViewType.TYPE_SELECTABLE_THEME)
