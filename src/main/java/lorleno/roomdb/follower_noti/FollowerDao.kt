/*
 * Room data-access interface for the follower table: reads all rows, inserts any number of rows,
 * and deletes one row matched by primary key.
 */
package lorleno.roomdb.follower_noti

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FollowerDao {
    @Query("SELECT * FROM follower")
    fun getAll(): List<FollowerEntity>

    @Insert
    fun insertAll(vararg follower: FollowerEntity)

    @Delete
    fun delete(follower: FollowerEntity)
}
