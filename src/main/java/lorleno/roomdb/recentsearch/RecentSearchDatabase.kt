/*
 * Room database holding only the recent-search table at schema version 1, exposing
 * RecentSearchDao.
 */
package lorleno.roomdb.recentsearch

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [RecentSearchEntity::class],
    version = 1
)
abstract class RecentSearchDatabase : RoomDatabase() {

    abstract fun recentSearchDao(): RecentSearchDao
}
