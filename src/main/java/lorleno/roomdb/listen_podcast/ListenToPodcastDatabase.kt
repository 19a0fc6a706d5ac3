/*
 * Room database wrapping only the listen_to_podcast table, at schema version 4, and exposing its
 * DAO.
 */
package lorleno.roomdb.listen_podcast

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ListenToPodcastEntity::class], version = 4, exportSchema = false)
abstract class ListenToPodcastDatabase : RoomDatabase() {
  abstract fun listenToPodcastDao(): ListenToPodcastDao
}
