/*
 * Room access for block_user_list that matches BlockUserDao except for the LiveData lookup. It
 * reads rows by owner uid, inserts with ignore-on-conflict, deletes rows, and replaces the table
 * in one transaction.
 */
package lorleno.roomdb.block

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BlockedUserDao {
    @Query("SELECT * FROM block_user_list WHERE uid = :uid")
    fun getAll(uid: String): List<BlockedUserEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(vararg blockUsers: BlockedUserEntity)

    @Query("DELETE FROM block_user_list")
    fun deleteAll()

    /**
     * Inside one transaction, deleteAll clears every owner's rows before the new rows are
     * inserted.
     */
    @Transaction
    fun deleteAllBeforeInsertAll(vararg blockUsers: BlockedUserEntity) {
        deleteAll()
        insertAll(*blockUsers)
    }

    @Delete
    fun delete(blockUser: BlockedUserEntity)

}
