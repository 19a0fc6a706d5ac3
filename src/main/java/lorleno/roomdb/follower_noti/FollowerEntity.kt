package lorleno.roomdb.follower_noti

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per follower already shown in the new-followers list.
 */
@Entity(tableName = "follower")
data class FollowerEntity(
    @PrimaryKey @ColumnInfo(name = "uid") val uid: String,
)
