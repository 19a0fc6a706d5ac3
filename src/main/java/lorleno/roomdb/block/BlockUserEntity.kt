/*
 * Room row for block_user. The uid and blockUid pair is the composite key, so each pair is stored
 * at most once.
 */
package lorleno.roomdb.block

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "block_user", primaryKeys = ["uid", "blockUid"])
data class BlockUserEntity(
    @ColumnInfo(name = "uid") val uid: String,
    @ColumnInfo(name = "blockUid") val blockUid: String,
)
