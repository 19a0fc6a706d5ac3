/*
 * Room access to the recent_search_keyword table: observeSortedAll and getAll both read rows
 * newest first by created_at, one as LiveData and one directly, while inserts and the three delete
 * paths change the table.
 */
package lorleno.roomdb.recentsearch

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RecentSearchDao {

    @Query("SELECT * FROM recent_search_keyword ORDER BY created_at DESC")
    fun observeSortedAll(): LiveData<List<RecentSearchEntity>>

    @Query("SELECT * FROM recent_search_keyword ORDER BY created_at DESC")
    fun getAll(): List<RecentSearchEntity?>?

    @Insert
    fun insertAll(vararg entities: RecentSearchEntity)

    /**
     * Removes every row with this keyword, because insertAll stores duplicate keywords as separate
     * rows.
     */
    @Query("DELETE FROM recent_search_keyword WHERE keyword = :keyword")
    fun deleteByKeyword(keyword: String?)

    @Query("DELETE FROM recent_search_keyword WHERE id = :id")
    fun deleteById(id: Long)

    @Delete
    fun delete(entity: RecentSearchEntity)
}
