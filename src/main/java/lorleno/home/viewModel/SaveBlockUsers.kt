/*
 * Replaces the stored block lists in HomeViewModel's blockUserDb with the given entities, using
 * one DAO per list.
 */
package lorleno.home.viewModel

import lorleno.roomdb.block.BlockUserEntity
import lorleno.roomdb.block.BlockedUserEntity

internal suspend fun HomeViewModel.saveBlockUsers(
    blockUsers: List<BlockUserEntity>,
    blockedUsers: List<lorleno.roomdb.block.BlockedUserEntity>
) {
    // When blockUserDb is null, nothing is written. Otherwise the blockUsers list is written
    // before blockedUsers.
    blockUserDb?.let { db ->
        db.blockUserDao().deleteAllBeforeInsertAll(*blockUsers.toTypedArray())
        db.blockedUserDao().deleteAllBeforeInsertAll(*blockedUsers.toTypedArray())
    }
}
