/*
 * Row tagged TYPE_PACKAGE_FEATURE wrapping one FeaturesItem; equality follows that feature's own
 * equality.
 */
package lorleno.vip.model

import lorleno.api_service.model.FeaturesItem
import lorleno.ui_components.base.BaseRecyclerViewItem

data class PackageFeatureItem(val feature: FeaturesItem) : BaseRecyclerViewItem(VipRecyclerViewType.TYPE_PACKAGE_FEATURE)
