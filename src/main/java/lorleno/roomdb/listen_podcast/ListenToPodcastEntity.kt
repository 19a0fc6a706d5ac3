/*
 * One listen event: a podcast id and a millisecond time stored as listened_time; leaving id null
 * lets Room generate the key on insert.
 */
package lorleno.roomdb.listen_podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "listen_to_podcast")
data class ListenToPodcastEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val podcastId: String,
    @ColumnInfo(name = "listened_time") val timeInMs: Long
)
