/*
 * Exposes four blocked-user operations: two paged list queries, a block mutation and an unblock
 * mutation, each built first and then sent one of two ways. When AuthService.isLogin() is true,
 * the operation goes to an auth callback that waits for the user token and sends it through an
 * authenticated client. Otherwise it is sent at once through the shared GqlClientBuilder.client.
 * The caller's single callback is passed as both failure and response target, so it receives
 * whichever outcome arrives.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.auth.AuthService
import lorleno.graphql.CreateBlockedUserMutation
import lorleno.graphql.DeleteBlockedUserMutation
import lorleno.graphql.GetBlockedMeUsersQuery
import lorleno.graphql.GetBlockedUsersQuery
import lorleno.graphql.GqlClientBuilder

class BlockUserApiService : IBlockUserService {

    override fun getBlockedUsers(
        offset: Int,
        limit: Int,
        uid: String?,
        callback: PillowCallback<List<BlockedUser>>
    ) {
        // Inside run, this is the built query, so the same instance reaches whichever path is
        // chosen.
        GetBlockedUsersQuery.builder()
            .offset(offset)
            .limit(limit)
            .uid(uid)
            .build()
            .run {
                if (AuthService.isLogin()) {
                    // The true argument selects the cached authenticated client; this class never
                    // asks for the uncached one.
                    AuthService.getUserToken(
                        GetBlockedUsersAuthCallback(
                            true,
                            this,
                            callback,
                            callback
                        )
                    )
                } else {
                    // Logged-out requests carry no token and are answered by
                    // GetBlockedUsersResponseCallback rather than the auth variant.
                    GqlClientBuilder.client.query(this)
                        .enqueue(GetBlockedUsersResponseCallback(callback, callback))
                }
            }
    }

    override fun getBlockedMeUsers(
        offset: Int,
        limit: Int,
        uid: String?,
        callback: PillowCallback<List<BlockedUser>>
    ) {
        // Mirrors getBlockedUsers with GetBlockedMeUsersQuery and its own callbacks; offset, limit
        // and uid are passed to the builder unchanged.
        GetBlockedMeUsersQuery.builder()
            .offset(offset)
            .limit(limit)
            .uid(uid)
            .build()
            .run {
                if (AuthService.isLogin()) {
                    AuthService.getUserToken(
                        GetBlockedMeUsersAuthCallback(
                            true,
                            this,
                            callback,
                            callback
                        )
                    )
                } else {
                    GqlClientBuilder.client.query(this)
                        .enqueue(GetBlockedMeUsersResponseCallback(callback, callback))
                }
            }
    }

    override fun blockUser(
        targetUid: String,
        callback: PillowCallback<Boolean>
    ) {
        CreateBlockedUserMutation.builder()
            .uid(targetUid)
            .build()
            .run {
                // Mutations have no cache flag: BlockUserAuthCallback always uses getAuthClient.
                if (AuthService.isLogin()) {
                    AuthService.getUserToken(
                        BlockUserAuthCallback(
                            this,
                            callback,
                            callback
                        )
                    )
                } else {
                    GqlClientBuilder.client.mutate(this)
                        .enqueue(BlockUserResponseCallback(callback, callback))
                }
            }
    }

    override fun unblockUser(
        targetUid: String,
        callback: PillowCallback<Boolean>
    ) {
        DeleteBlockedUserMutation.builder()
            .uid(targetUid)
            .build()
            .run {
                if (AuthService.isLogin()) {
                    AuthService.getUserToken(
                        UnblockUserAuthCallback(
                            this,
                            callback,
                            callback
                        )
                    )
                } else {
                    // A logged-out unblock goes through mutate on the shared client, and
                    // UnblockUserResponseCallback produces its Boolean result.
                    GqlClientBuilder.client.mutate(this)
                        .enqueue(UnblockUserResponseCallback(callback, callback))
                }
            }
    }
}
