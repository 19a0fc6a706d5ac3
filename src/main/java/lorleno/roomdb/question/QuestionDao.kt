/*
 * Room access to the question table: insert or replace by id, fetch one question by id, and delete
 * one.
 */
package lorleno.roomdb.question

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestionDao {
    /**
     * REPLACE overwrites an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg questionEntity: QuestionEntity)

    @Query("SELECT * FROM question WHERE (id = :id) LIMIT 1")
    fun question(id: Int): QuestionEntity

    @Delete
    fun delete(question: QuestionEntity)
}
