package lorleno.ui_components.animation

import java.util.Comparator
import java.util.PriorityQueue
import java.util.Queue
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

class ItemAnimationPriorityQueue<T: Any>(
    private val comparator: Comparator<T>?,
    private val calculateTime: ((T) -> Long)?,
    private val customProcessingQueue: ((Queue<T>, T) -> T?)?,
    private val itemPlaying: ((T) -> Unit)?,
    private val itemStopping: ((T) -> Unit)?,
    private val waitingAnimationCondition: (() -> Boolean)? = null
) {
    /**
     * Without a comparator, items must be Comparable or offer throws ClassCastException. The
     * initial capacity of 2 only sizes the heap; it grows as needed.
     */
    private val priorityQueue: Queue<T> by lazy {
        comparator?.let {
            PriorityQueue(2, it)
        } ?: PriorityQueue()
    }
    private var isStart = false

    fun addItem(item: T) {
        priorityQueue.offer(item)
    }

    suspend fun startFetchQueue() {
        // Only one fetch loop runs at a time. A call made while an item is playing, or on an empty
        // queue, returns at once.
        if (isStart || priorityQueue.isEmpty()) return
        var item = priorityQueue.poll() ?: return
        isStart = true
        delay(0)

        // Wait until the animation is allowed to play, then play it for its calculated duration
        while (true) {
            // The hook may swap in another item on each pass. A null result keeps the current one.
            customProcessingQueue?.invoke(priorityQueue, item)?.let {
                item = it
            }
            val waitTime = calculateTime?.invoke(item) ?: 0L
            // A missing condition counts as true, so the item plays at once.
            if (waitingAnimationCondition?.invoke() != false) {
                itemAnimationStart(item)
                delay(waitTime)
                break
            } else {
                // When playing is blocked, wait one item-length (or at least yield) and then check again.
                if (waitTime > 0) delay(waitTime) else yield()
            }
        }

        itemAnimationStop(item)
        // Cleared before recursing, or the next call would hit the guard and stop the chain.
        isStart = false
        // Continue with the next queued item
        startFetchQueue()
    }

    private fun itemAnimationStart(item: T) {
        itemPlaying?.invoke(item)
    }

    private fun itemAnimationStop(item: T) {
        itemStopping?.invoke(item)
    }
}
