/*
 * Room row for block_user_list, keyed by the uid and blockedUid pair, so each pair is stored at
 * most once.
 */
package lorleno.roomdb.block

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "block_user_list", primaryKeys = ["uid", "blockedUid"])
data class BlockedUserEntity(
    @ColumnInfo(name = "uid") val uid: String,
    @ColumnInfo(name = "blockedUid") val blockedUid: String,
)
