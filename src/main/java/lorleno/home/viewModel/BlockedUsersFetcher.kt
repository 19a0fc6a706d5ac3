/*
 * Exposes IBlockUserService.getBlockedUsers as a four-argument function value. Page, page size,
 * nullable query and callback are forwarded as given, and the outcome comes back only through the
 * callback.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.user.IBlockUserService

internal class BlockedUsersFetcher(private val service: IBlockUserService) : (
    Int, Int, String?, PillowCallback<List<BlockedUser>>
) -> Unit {
    override fun invoke(
        page: Int,
        pageSize: Int,
        query: String?,
        callback: PillowCallback<List<BlockedUser>>
    ) {
        service.getBlockedUsers(page, pageSize, query, callback)
    }
}
