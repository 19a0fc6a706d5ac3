/*
 * Connects a Unit-typed callback request to a coroutine Continuation, resuming it at most once
 * with the response data or with the failure exception.
 */
package lorleno.cast.viewModel

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class CastViewModelToggleFavoriteUpdateCallback(val isAlreadyResumed: AtomicBoolean, val continuation: Continuation<Unit?>): PillowCallback<Unit>() {
    override fun onResponse(response: PillowResponse<Unit>) {
        // The atomic false-to-true swap lets only the first completion through, because a second
        // resume would throw IllegalStateException.
        if (!isAlreadyResumed.compareAndSet(false, true))
            return
        continuation.resume(response.data)
    }

    override fun onFailure(e: PillowException) {
        // A late failure after a response has already resumed the continuation is dropped here
        // instead of being rethrown.
        if (!isAlreadyResumed.compareAndSet(false, true))
            return
        continuation.resumeWithException(e)
    }
}
