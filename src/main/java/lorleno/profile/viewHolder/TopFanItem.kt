/*
 * Pairs a fan with the row index that selects its frame and rank.
 */
package lorleno.profile.viewHolder

import lorleno.api_service.model.UserInfo

data class TopFanItem(val userInfo: UserInfo, val rowNumber: Int)
