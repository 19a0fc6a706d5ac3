/*
 * Lets a coroutine await the live-status call. A response resumes it with the CheckLiveStatus in
 * response.data, and a failure resumes it with the PillowException thrown.
 */
package lorleno.home.viewModel

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lorleno.api_service.model.CheckLiveStatus
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class CheckLiveStatusResumeCallback(
    private val isAlreadyResumed: AtomicBoolean,
    private val continuation: Continuation<CheckLiveStatus>
) : PillowCallback<CheckLiveStatus>() {
    override fun onResponse(response: PillowResponse<CheckLiveStatus>) {
        // compareAndSet flips the caller's flag from false to true just once. Whichever callback
        // comes first resumes, and any later call returns, since a continuation cannot be resumed
        // twice.
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resume(response.data)
    }
    
    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resumeWithException(e)
    }
}
