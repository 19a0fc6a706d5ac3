/*
 * Wraps IBlockUserService.getBlockedMeUsers as a plain function value taking page, page size,
 * optional query and callback. Arguments pass through unchanged, and results arrive only through
 * the callback.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.user.IBlockUserService

internal class BlockedMeUsersFetcher(
    private val service: IBlockUserService
) : (Int, Int, String?, PillowCallback<List<BlockedUser>>) -> Unit {
    override fun invoke(
        page: Int,
        pageSize: Int,
        query: String?,
        callback: PillowCallback<List<BlockedUser>>
    ) {
        service.getBlockedMeUsers(page, pageSize, query, callback)
    }
}
