/*
 * Holds one podcast row for the feed, tagged with the podcast view type. Every field is nullable
 * and defaults to null, so a row can be built from partial data.
 */
package lorleno.podcast_filter_feed.model

import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

data class PodcastRecyclerViewListItem(
  val totalComments: Int? = null ,
  val coverImageUrl: String? = null,
  val name: String? = null,
  val totalListeners: Int? = null,
  val createdAt: StrFormatter.StrDurationWrapper? = null,
  val id: String? = null,
  val totalLikes: Int? = null,
  val user: UserItem? = null,
  val totalGifts: Int? = null,
  val categories: List<PodcastCategoryItem>? = null
) : BaseRecyclerViewItem(PodcastRecyclerViewType.TYPE_PODCAST)
