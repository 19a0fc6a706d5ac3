/*
 * Defines the view-type ids that the header, podcast and footer row items pass to
 * BaseRecyclerViewItem.
 */
package lorleno.podcast_filter_feed.model

import lorleno.ui_components.base.BaseRecyclerViewItem

class PodcastRecyclerViewType(type: Int) : BaseRecyclerViewItem(type) {
  companion object {
    const val TYPE_HEADER = 0
    const val TYPE_PODCAST = 1
    const val TYPE_FOOTER = 99
  }
}
