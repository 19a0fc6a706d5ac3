/*
 * Footer-type row item carrying an optional name.
 */
package lorleno.podcast_filter_feed.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class FooterItem(
  val name: String? = null
) : BaseRecyclerViewItem(PodcastRecyclerViewType.TYPE_FOOTER)
