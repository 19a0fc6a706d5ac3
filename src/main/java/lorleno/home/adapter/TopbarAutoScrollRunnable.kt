/*
 * Smoothly scrolls the leader row's top list to the item after a captured position and logs any
 * error thrown.
 */
package lorleno.home.adapter

import lorleno.home.viewHolder.LeaderSessionViewHolder
import timber.log.Timber

class TopbarAutoScrollRunnable(private val holder: LeaderSessionViewHolder, private val position: Int) : Runnable {
    override fun run() {
        try {
            holder.rvTop.smoothScrollToPosition(position + 1)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
