/*
 * Suspends a coroutine on a callback-based List<UserInfo> request and resumes it with the returned
 * list or the PillowException, at most once across all paths.
 */
package lorleno.cast.viewModel

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class CastViewModelSetCastIdProfileCallback(val isAlreadyResumed: AtomicBoolean, val continuation: Continuation<List<UserInfo>?>): PillowCallback<List<UserInfo>>() {
    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
        // Only the first caller to flip the shared flag from false to true proceeds, and any later
        // response or failure returns silently.
        if (!isAlreadyResumed.compareAndSet(false, true))
            return
        continuation.resume(response.data)
    }

    /**
     * Failures go through the same guard, so an error that arrives after a success cannot resume
     * the continuation a second time.
     */
    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true))
            return
        continuation.resumeWithException(e)
    }
}
