/*
 * Makes the callback-based statistics URL request awaitable from a coroutine. A response resumes
 * with the String in response.data, and a failure resumes by throwing the PillowException.
 */
package lorleno.home.viewModel

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class UserStatisticsUrlResumeCallback(
    private val isAlreadyResumed: AtomicBoolean,
    private val continuation: Continuation<String>
) : PillowCallback<String>() {
    override fun onResponse(response: PillowResponse<String>) {
        // The shared AtomicBoolean ensures only the first callback resumes. A late second call
        // returns at once, because resuming a continuation again is an error.
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resume(response.data)
    }

    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resumeWithException(e)
    }
}
