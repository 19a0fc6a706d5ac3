/*
 * One row per podcast, keyed by podcastId, holding image URL, names and last_play, which
 * RecentPodcastDao sorts on; a second plain insert with the same podcastId is aborted.
 */
package lorleno.roomdb.podcast_recent_play

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_podcast")
data class RecentPodcastEntity (
    @PrimaryKey val podcastId: String,
    @ColumnInfo(name = "podcast_image_url") val podcastImageUrl: String,
    @ColumnInfo(name = "podcast_name") val podcastName: String,
    @ColumnInfo(name = "display_name") val displayName: String,
    @ColumnInfo(name = "last_play") val last_play: Long
)
