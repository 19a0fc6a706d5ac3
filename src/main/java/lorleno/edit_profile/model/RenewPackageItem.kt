/*
 * Wraps a nullable RenewPackage as a TYPE_RENEW_PACKAGE row, with a mutable isEnable flag that
 * starts as true.
 */
package lorleno.edit_profile.model

import lorleno.api_service.model.RenewPackage
import lorleno.ui_components.base.BaseRecyclerViewItem

data class RenewPackageItem(
	val renewPackage: RenewPackage? = null,
	var isEnable: Boolean = true,
) : BaseRecyclerViewItem(EditProfileRecyclerViewType.TYPE_RENEW_PACKAGE)
