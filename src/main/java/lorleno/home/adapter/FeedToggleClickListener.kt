/*
 * Forwards a click to the adapter's handleFeedToggleClick, along with the item, holder, text view
 * and position captured at construction and the clicked view.
 */
package lorleno.home.adapter

import android.view.View
import android.widget.TextView
import lorleno.api_service.model.ContentCategoryItem
import lorleno.home.viewHolder.FeedToggleViewHolder

class FeedToggleClickListener(
    private val adapter: HomeRecyclerViewAdapter,
    private val item: ContentCategoryItem,
    private val holder: FeedToggleViewHolder,
    private val textView: TextView,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.handleFeedToggleClick(item, holder, textView, position, v)
    }
}
