/*
 * Bridges the callback-style PillowCallback to a suspended coroutine, so the coroutine resumes
 * with the profile list or with the exception. The AtomicBoolean is handed in by the caller and is
 * shared by both methods, so together they resume the continuation at most once.
 */
package app.lorleno.vdo_player.work

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

// Resumes the waiting coroutine at most once, with the profile list or the failure.
class IsManagerCallback(
    private val isAlreadyResumed: AtomicBoolean,
    private val continuation: Continuation<List<UserInfo>>,
) : PillowCallback<List<UserInfo>>() {
    /**
     * The first callback to flip the flag from false to true wins. Any later response or failure
     * returns at once.
     */
    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resume(response.data)
    }

    /**
     * A failure that arrives after a response, or after an earlier failure, is ignored.
     */
    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return
        continuation.resumeWithException(e)
    }
}
