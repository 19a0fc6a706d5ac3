/*
 * Bridges a callback-style request into a coroutine by resuming a Continuation with the response
 * data or the failure. The AtomicBoolean, which the caller supplies, lets that continuation be
 * resumed at most once.
 */
package lorleno.home.adapter

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class BannerDataCallback(
    private val isAlreadyResumed: AtomicBoolean,
    private val continuation: Continuation<String?>
) : PillowCallback<String?>() {

    override fun onResponse(response: PillowResponse<String?>) {
        // compareAndSet succeeds only for the first caller that flips false to true. Any later
        // response or failure returns early, because resuming a continuation a second time throws
        // IllegalStateException.
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resume(response.data)
    }

    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resumeWithException(e)
    }
}
