/*
 * Room access to recent_podcast rows, returned either in table order or newest first.
 */
package lorleno.roomdb.podcast_recent_play

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RecentPodcastDao {

  @Query("SELECT * FROM recent_podcast")
  fun getAll(): List<RecentPodcastEntity>

  /**
   * Sorts by last_play descending, so the most recently played podcast comes first.
   */
  @Query("SELECT * FROM recent_podcast ORDER BY last_play DESC")
  fun getRecent(): List<RecentPodcastEntity>

  @Insert
  fun insertAll(vararg podcastList: RecentPodcastEntity)

  @Delete
  fun delete(podcastList: RecentPodcastEntity)
}
