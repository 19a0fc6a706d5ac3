/*
 * Room database that holds both block tables and is opened once per process through a lazily built
 * singleton. Callers get their DAOs from the instance that getDatabase returns.
 */
package lorleno.roomdb.block

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [BlockUserEntity::class, BlockedUserEntity::class], version = 1)
abstract class BlockUserDatabase : RoomDatabase() {

    abstract fun blockUserDao(): BlockUserDao
    abstract fun blockedUserDao(): BlockedUserDao

    companion object {

        @Volatile
        private var INSTANCE: BlockUserDatabase? = null

        private const val DB_NAME = "block_user"

        /**
         * Uses double-checked locking. The volatile field makes a built instance visible to all
         * threads, and the recheck inside the lock stops two threads from each building a
         * database. The application context keeps the singleton from holding onto an activity.
         */
        fun getDatabase(context: Context): BlockUserDatabase {
            if (INSTANCE == null) {
                synchronized(BlockUserDatabase::class.java) {
                    if (INSTANCE == null)
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext, BlockUserDatabase::class.java, DB_NAME
                        ).build()
                }
            }
            return INSTANCE!!
        }

    }

}
