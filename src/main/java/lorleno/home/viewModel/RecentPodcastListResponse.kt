/*
 * Turns a response of recent podcasts into a horizontal list section on the home view model. run
 * maps each podcast to a row, removes rows whose author is on the view model's ignored list, then
 * stores the section, or null for an empty response, and asks the view model to refresh its cast
 * items.
 */
package lorleno.home.viewModel

import android.app.Activity
import android.view.View
import java.util.Calendar
import lorleno.actions.Actions
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.response.PillowResponse
import lorleno.home.model.ContentCategory
import lorleno.home.model.HorizontalListSessionItem
import lorleno.home.model.VerticalPodcastRecyclerViewListItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

internal class RecentPodcastListResponse(val response: PillowResponse<List<PodcastItem>>, val viewModel: HomeViewModel) {

    fun run() {
        val arr = ArrayList<BaseRecyclerViewItem>()
        // The index is the position in the response, taken before filtering: with three podcasts
        // and the second author ignored, the kept rows carry indices 0 and 2.
        response.data.forEachIndexed { index, item ->
            arr.add(
                VerticalPodcastRecyclerViewListItem(
                    index,
                    item.totalComment,
                    item.coverImageURL,
                    item.name,
                    item.totalListener,
                    StrFormatter.dateDuration(item.createAt, Calendar.getInstance().time),
                    item.id.toString(),
                    item.totalLikes,
                    item.user,
                    item.totalGifts,
                    item.categories?.map { category -> ContentCategory(category.id, category.name) }
                )
            )
        }

        // Emptiness is tested before filtering, so a response whose authors are all ignored still
        // sets a section with an empty list.
        if (arr.isNotEmpty()) {
            val ignoredUidList = viewModel.getIgnoredUidList()
            arr.removeAll { item ->
                var uid = ""
                if (item is VerticalPodcastRecyclerViewListItem) {
                    uid = item.user?.uid ?: ""
                }
                ignoredUidList.contains(uid)
            }

            viewModel.recentPodcastSessionItem =
                HorizontalListSessionItem(
                    viewModel.recentCastSessionTitle ?: "",
                    viewModel.recentCastSessionMoreText ?: "",
                    arr,
                    ::openRecentCastList
                )
            viewModel.updateCastItems()
        }
        else {
            viewModel.recentPodcastSessionItem = null
            viewModel.updateCastItems()
        }
    }

    companion object {
        /**
         * This function is the section's click handler, and it starts the recent cast list only
         * when the view's context is an Activity.
         */
        private fun openRecentCastList(view: View) {
            val activity = view.context as? Activity
            activity?.startActivity(Actions.openRecentCastListIntent(view.context))
        }
    }

}
