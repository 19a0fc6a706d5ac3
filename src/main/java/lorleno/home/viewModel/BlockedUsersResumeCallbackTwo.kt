/*
 * Turns the callback-style blocked-user result into a coroutine result. On response the
 * continuation receives response.data; on failure the PillowException is rethrown where the
 * coroutine suspended.
 */
package lorleno.home.viewModel

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class BlockedUsersResumeCallbackTwo(
    private val isAlreadyResumed: AtomicBoolean,
    private val continuation: kotlin.coroutines.Continuation<List<BlockedUser>>
) : PillowCallback<List<BlockedUser>>() {
    override fun onResponse(response: PillowResponse<List<BlockedUser>>) {
        // Guards against a second delivery. Once the shared flag is true, later responses or
        // failures return without touching the continuation, because it may be resumed only once.
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resume(response.data)
    }
    
    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resumeWithException(e)
    }
}
