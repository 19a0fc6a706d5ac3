/*
 * Holds the feed type toggle row, with text buttons for all, voice, video and PK feeds inside a
 * horizontal scroller, plus a category layout.
 */
package lorleno.home.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.home.databinding.ItemFeedToggleBinding

class FeedToggleViewHolder(
    val binding: ItemFeedToggleBinding
) : RecyclerView.ViewHolder(binding.root) {

    val btnAllFeed: TextView = binding.btnAllFeed
    val btnVoiceFeed: TextView = binding.btnVoice
    val btnVideoFeed: TextView = binding.btnVideo
    val btnPkFeed: TextView = binding.btnPkFeed
    val scrollLayout: HorizontalScrollView = binding.scrollLayout
    val layoutCategory : LinearLayout = binding.layoutCategory

    constructor(parent: ViewGroup) : this(
        ItemFeedToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Runs once per inflated holder and not on each rebind, so a reused holder keeps whatever
     * enabled state the adapter last set.
     */
    init {
        // The all-feed button starts disabled, and other code must change isEnabled to alter that.
        btnAllFeed.isEnabled = false
        scrollLayout.isHorizontalScrollBarEnabled = false
        scrollLayout.isVerticalScrollBarEnabled = false
    }
}
