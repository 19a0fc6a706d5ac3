/*
 * One recent search: id stays null until Room assigns it on insert, and created_at sets
 * newest-first order.
 */
package lorleno.roomdb.recentsearch

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search_keyword")
data class RecentSearchEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "created_at") val created_at: Long,
    @ColumnInfo(name = "keyword") val keyword: String
)
