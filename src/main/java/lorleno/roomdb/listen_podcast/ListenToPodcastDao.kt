/*
 * Room access to the listen_to_podcast log, where each listen of a podcast is stored as its own
 * row.
 */
package lorleno.roomdb.listen_podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ListenToPodcastDao {

  @Query("SELECT * FROM listen_to_podcast")
  fun getAll(): List<ListenToPodcastEntity>

  /**
   * Finds the newest listened_time for one podcast by sorting that podcast's rows in descending
   * order and keeping the first.
   */
  @Query("SELECT listened_time FROM listen_to_podcast WHERE podcastId == :podcastId ORDER BY listened_time DESC LIMIT 1")
  fun getLatestListenedTime(podcastId: String): Long

  @Insert
  fun insertAll(vararg podcastList: ListenToPodcastEntity)

  @Delete
  fun delete(podcastList: ListenToPodcastEntity)
}
