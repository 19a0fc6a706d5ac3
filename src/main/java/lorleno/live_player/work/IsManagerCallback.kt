/*
 * Turns a callback-style request for a UserInfo list into a coroutine Continuation. The
 * AtomicBoolean is shared with the caller, and whichever of onResponse or onFailure flips it first
 * resumes the continuation with the data or the exception.
 */
package lorleno.live_player.work

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

internal class IsManagerCallback(
    private val isAlreadyResumed: AtomicBoolean,
    private val continuation: Continuation<List<UserInfo>>
) : PillowCallback<List<UserInfo>>() {
    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
        // compareAndSet lets only the first callback through, because resuming a Continuation
        // twice throws IllegalStateException.
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resume(response.data)
    }

    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resumeWithException(e)
    }
}
