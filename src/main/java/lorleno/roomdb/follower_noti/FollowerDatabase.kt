/*
 * Room database holding only the follower table, at schema version 5, handing out its FollowerDao.
 */
package lorleno.roomdb.follower_noti

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FollowerEntity::class], version = 5, exportSchema = false)
abstract class FollowerDatabase : RoomDatabase() {
    abstract fun followerDao(): FollowerDao
}
