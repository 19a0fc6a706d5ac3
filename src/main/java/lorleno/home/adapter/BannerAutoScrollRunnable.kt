/*
 * Smoothly scrolls the banner list to the item after a captured position. Any error thrown is
 * logged instead of propagated.
 */
package lorleno.home.adapter

import lorleno.home.viewHolder.TopBannerSessionViewHolder
import timber.log.Timber

class BannerAutoScrollRunnable(private val holder: TopBannerSessionViewHolder, private val position: Int) : Runnable {
    override fun run() {
        try {
            holder.bannersRv.smoothScrollToPosition(position + 1)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
