/*
 * Declares blocking operations: block and unblock a target uid, each answering Boolean, plus
 * offset-and-limit paged lists in both directions.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.response.PillowCallback

interface IBlockUserService {
    fun blockUser(targetUid: String, callback: PillowCallback<Boolean>)
    fun unblockUser(targetUid: String, callback: PillowCallback<Boolean>)
    /**
     * The uid is nullable for both list calls.
     */
    fun getBlockedUsers(offset: Int, limit: Int, uid: String?, callback: PillowCallback<List<BlockedUser>>)
    fun getBlockedMeUsers(offset: Int, limit: Int, uid: String?, callback: PillowCallback<List<BlockedUser>>)
}
