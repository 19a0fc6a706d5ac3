/*
 * Turns a callback-style call into a suspending one: block gets an AuthCallback whose first
 * onResponse or onFailure resumes the caller, and any later calls are dropped.
 */
package lorleno.auth.model.response

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend inline fun <T> suspend(crossinline block: (AuthCallback<T>) -> Unit): T {
	return suspendCoroutine { continuation ->
		val isAlreadyResumed = AtomicBoolean(false) // the continuation may only be resumed once
		block.invoke(object : AuthCallback<T>() {
			override fun onResponse(response: T?) {
				// compareAndSet lets only one callback win, even across threads; resuming a
				// continuation twice would throw IllegalStateException.
				if (!isAlreadyResumed.compareAndSet(false, true)) {
					return
				}
				continuation.resume(response as T)
			}
			
			override fun onFailure(e: AuthException) {
				if (!isAlreadyResumed.compareAndSet(false, true)) {
					return
				}
				continuation.resumeWithException(e)
			}
		})
	}
}
