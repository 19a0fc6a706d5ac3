/*
 * Turns a response of top podcasts into a horizontal grid section on the home view model. It
 * follows the recent list flow but uses small fixed items, keeps no categories and sets no click
 * handler. Rows by ignored authors are removed, then the section is stored, or cleared for an
 * empty response, and the view model refreshes its cast items.
 */
package lorleno.home.viewModel

import java.util.Calendar
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.response.PillowResponse
import lorleno.home.model.HorizontalGridSessionItem
import lorleno.home.model.PodcastSmallFixRecyclerViewListItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

internal class TopPodcastListResponse(val response: PillowResponse<List<PodcastItem>>, val viewModel: HomeViewModel) {

    fun run() {
        val arr = ArrayList<BaseRecyclerViewItem>()
        response.data.forEachIndexed { index, item ->
            // the fourth constructor parameter keeps its default value
            arr.add(
                PodcastSmallFixRecyclerViewListItem(
                    index,
                    item.totalComment,
                    item.coverImageURL,
                    name = item.name,
                    totalListeners = item.totalListener,
                    createdAt = StrFormatter.dateDuration(item.createAt, Calendar.getInstance().time),
                    id = item.id.toString(),
                    totalLikes = item.totalLikes,
                    user = item.user,
                    totalGifts = item.totalGifts
                )
            )
        }

        // The empty test comes before filtering, so if every author is ignored the grid is still
        // set and holds no items.
        if (arr.isNotEmpty()) {
            val ignoredUidList = viewModel.getIgnoredUidList()
            arr.removeAll { item ->
                var uid = ""
                if (item is PodcastSmallFixRecyclerViewListItem) {
                    uid = item.user?.uid ?: ""
                }
                ignoredUidList.contains(uid)
            }
            // Null title and more text fall back to empty strings, so the grid section is built
            // even without them.
            viewModel.topPodcastSessionItem =
                HorizontalGridSessionItem(
                    viewModel.topCastSessionTitle ?: "",
                    viewModel.topCastSessionMoreText ?: "",
                    arr
                )
            viewModel.updateCastItems()
        }
        else {
            viewModel.topPodcastSessionItem = null
            viewModel.updateCastItems()
        }
    }

}
