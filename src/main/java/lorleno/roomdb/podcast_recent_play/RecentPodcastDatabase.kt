/*
 * Room database containing only the recent_podcast table, at schema version 3, and exposing
 * RecentPodcastDao.
 */
package lorleno.roomdb.podcast_recent_play

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RecentPodcastEntity::class], version = 3, exportSchema = false)
abstract class RecentPodcastDatabase : RoomDatabase()  {
  abstract fun recentPodcastDao(): RecentPodcastDao
}
