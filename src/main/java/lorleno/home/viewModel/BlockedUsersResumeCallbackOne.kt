/*
 * Bridges a PillowCallback to a coroutine Continuation. A response resumes the coroutine with the
 * list in response.data, and a failure resumes it by throwing the PillowException at the
 * suspension point.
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

class BlockedUsersResumeCallbackOne(
    private val isAlreadyResumed: AtomicBoolean,
    private val continuation: kotlin.coroutines.Continuation<List<BlockedUser>>
) : PillowCallback<List<BlockedUser>>() {
    override fun onResponse(response: PillowResponse<List<BlockedUser>>) {
        // The first compareAndSet wins, so only one of response or failure ever resumes the
        // continuation. The flag comes from the caller, and resuming a continuation twice is an
        // error.
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resume(response.data)
    }
    
    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resumeWithException(e)
    }
}
