/*
 * Builds one process-wide Room database for questions and registers QuestionConverter, so the
 * choices list is stored as JSON text. getDatabase creates the instance lazily on its first call,
 * and later calls return the same object.
 */
package lorleno.roomdb.question

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [QuestionEntity::class], version = 6, exportSchema = false)
@TypeConverters(QuestionConverter::class)
abstract class QuestionDatabase : RoomDatabase() {
    abstract fun questionDao(): QuestionDao

    companion object {
        @Volatile
        private var INSTANCE: QuestionDatabase? = null

        fun getDatabase(context: Context): QuestionDatabase {
            // The outer check skips locking once the database is built; the inner check, inside
            // the lock, stops two threads that both saw null from building it twice.
            if (INSTANCE == null) {
                synchronized(QuestionDatabase::class.java) {
                    if (INSTANCE == null) {
                        // Using applicationContext keeps the database from holding a shorter-lived
                        // context.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            QuestionDatabase::class.java,
                            DB_NAME
                        ).build()
                    }
                }
            }
            return INSTANCE!!
        }

        private const val DB_NAME = "question"
    }
}
