/*
 * Header-type row item; its title is a var, so it can be changed after creation.
 */
package lorleno.podcast_filter_feed.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class SessionHeaderItem(
  var title: String? = null
) : BaseRecyclerViewItem(PodcastRecyclerViewType.TYPE_HEADER)
