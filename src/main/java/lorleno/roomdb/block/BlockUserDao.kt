/*
 * Room data access for the block_user table. It reads one owner's rows, watches a single
 * owner-and-target pair as LiveData, inserts rows, deletes rows, and replaces the whole table in
 * one transaction.
 */
package lorleno.roomdb.block

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BlockUserDao {
    @Query("SELECT * FROM block_user WHERE uid = :uid")
    fun getAll(uid: String): List<BlockUserEntity>

    @Query("SELECT * FROM block_user WHERE uid = :uid AND blockUid = :blockUid LIMIT 1")
    fun getByBlockUid(uid: String, blockUid: String): LiveData<BlockUserEntity>

    /**
     * IGNORE skips any row whose uid and blockUid pair is already stored, and the other rows are
     * still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(vararg blockUsers: BlockUserEntity)

    @Query("DELETE FROM block_user")
    fun deleteAll()

    /**
     * Runs the wipe and the inserts as one transaction, so no reader sees the emptied table in
     * between. deleteAll clears rows for every uid, not only the uids being inserted.
     */
    @Transaction
    fun deleteAllBeforeInsertAll(vararg blockUsers: BlockUserEntity) {
        deleteAll()
        insertAll(*blockUsers)
    }

    @Delete
    fun delete(blockUser: BlockUserEntity)

}
