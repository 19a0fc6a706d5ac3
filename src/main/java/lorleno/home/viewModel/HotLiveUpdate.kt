/*
 * Turns a response of HotLive entries into HotLiveItem rows, each flagged by whether its user's
 * uid is in the fetched following list, then publishes them to hotLiveList and calls
 * updateLiveItems. The callback-based following request is wrapped in suspendCoroutine, so the
 * function suspends until it answers. A failure is rethrown here, and nothing is published.
 */
package lorleno.home.viewModel

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import lorleno.api_service.model.HotLive
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.home.model.HotLiveItem

internal suspend fun HomeViewModel.updateHotLives(response: PillowResponse<List<HotLive>>) {
    val hotLiveItems = mutableListOf<HotLiveItem>()
    val followingList = suspendCoroutine<List<String>> { emitter ->
        val resumed = AtomicBoolean(false)
        userService.getMyFollowing(object : PillowCallback<List<String>>() {
            override fun onResponse(response: PillowResponse<List<String>>) {
                // Only the first callback may resume the continuation; a second resume would throw
                // IllegalStateException.
                if (!resumed.compareAndSet(false, true)) return
                emitter.resume(response.data)
            }

            override fun onFailure(error: PillowException) {
                if (!resumed.compareAndSet(false, true)) return
                emitter.resumeWithException(error)
            }
        })
    }
    response.data.forEach { hotLive ->
        val hotLiveItem = HotLiveItem(
            hotLive,
            isFollowing = followingList.contains(hotLive.user?.uid)
        )
        hotLiveItems.add(hotLiveItem)
    }
    hotLiveList.value = hotLiveItems
    updateLiveItems()
}
