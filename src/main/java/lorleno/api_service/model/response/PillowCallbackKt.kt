/*
 * Adapts callback-based calls to coroutines: each overload extends a function type whose final
 * parameter is a PillowCallback, covering zero to six leading arguments. The overload calls the
 * receiver with its arguments plus an anonymous callback created inside suspendCoroutine, so the
 * caller stays suspended until that callback fires. Success resumes with the response's data, and
 * failure makes the suspend call throw the PillowException. Both callback methods of one call
 * share a single AtomicBoolean, which is the only state involved.
 */
@file:JvmName("PillowCallbackKt")

package lorleno.api_service.model.response

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

// Turns a callback-style call into a suspending one; only the first callback resumes the coroutine.
public suspend inline fun <T> ((PillowCallback<T?>) -> Unit).suspend(): T? = suspendCoroutine { continuation ->
  val isAlreadyResumed = AtomicBoolean(false)
  // If the receiver fires the callback before invoke returns, suspendCoroutine hands back the
  // result at once without suspending; otherwise the coroutine waits for a later call from any
  // thread.
  invoke(object : PillowCallback<T?>() {
          override fun onResponse(response: PillowResponse<T?>) {
                  // compareAndSet flips the flag atomically, so a second onResponse or onFailure,
                  // even from another thread, returns here instead of resuming the continuation
                  // again, which would throw IllegalStateException.
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  // Only data is passed on, and a null data resumes with null, which the T? return
                  // type allows.
                  continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  // The PillowException is rethrown at the suspension point in the caller's
                  // coroutine.
                  continuation.resumeWithException(e)
                }
        })
}

/**
 * The parameters before the callback pick the overload: a function of type (A, PillowCallback<T?>)
 * -> Unit uses this one, with arg1 passed ahead of the callback.
 */
public suspend inline fun <A, T> ((A, PillowCallback<T?>) -> Unit).suspend(arg1: A): T? = suspendCoroutine { continuation ->
  val isAlreadyResumed = AtomicBoolean(false)
  invoke(arg1, object : PillowCallback<T?>() {
          override fun onResponse(response: PillowResponse<T?>) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resumeWithException(e)
                }
        })
}

/**
 * This follows the same pattern with two leading arguments, passed in order before the callback.
 */
public suspend inline fun <A, B, T> ((A, B, PillowCallback<T?>) -> Unit).suspend(arg1: A, arg2: B): T? = suspendCoroutine { continuation ->
  val isAlreadyResumed = AtomicBoolean(false)
  invoke(arg1, arg2, object : PillowCallback<T?>() {
          override fun onResponse(response: PillowResponse<T?>) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resumeWithException(e)
                }
        })
}

public suspend inline fun <A, B, C, T> ((A, B, C, PillowCallback<T?>) -> Unit).suspend(arg1: A, arg2: B, arg3: C): T? = suspendCoroutine { continuation ->
  val isAlreadyResumed = AtomicBoolean(false)
  invoke(arg1, arg2, arg3, object : PillowCallback<T?>() {
          override fun onResponse(response: PillowResponse<T?>) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resumeWithException(e)
                }
        })
}

public suspend inline fun <A, B, C, D, T> ((A, B, C, D, PillowCallback<T?>) -> Unit).suspend(arg1: A, arg2: B, arg3: C, arg4: D): T? = suspendCoroutine { continuation ->
  val isAlreadyResumed = AtomicBoolean(false)
  invoke(arg1, arg2, arg3, arg4, object : PillowCallback<T?>() {
          override fun onResponse(response: PillowResponse<T?>) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resumeWithException(e)
                }
        })
}

public suspend inline fun <A, B, C, D, E, T> ((A, B, C, D, E, PillowCallback<T?>) -> Unit).suspend(arg1: A, arg2: B, arg3: C, arg4: D,
    arg5: E): T? = suspendCoroutine { continuation ->
  val isAlreadyResumed = AtomicBoolean(false)
  invoke(arg1, arg2, arg3, arg4, arg5, object : PillowCallback<T?>() {
          override fun onResponse(response: PillowResponse<T?>) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resumeWithException(e)
                }
        })
}

/**
 * Six leading arguments is the largest arity here, so a function with seven or more arguments
 * before its callback has no suspend overload in this file.
 */
public suspend inline fun <A, B, C, D, E, F, T> ((A, B, C, D, E, F, PillowCallback<T?>) -> Unit).suspend(arg1: A, arg2: B, arg3: C,
    arg4: D, arg5: E, arg6: F): T? = suspendCoroutine { continuation ->
  val isAlreadyResumed = AtomicBoolean(false)
  invoke(arg1, arg2, arg3, arg4, arg5, arg6, object : PillowCallback<T?>() {
          override fun onResponse(response: PillowResponse<T?>) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                  if (!isAlreadyResumed.compareAndSet(false, true)) return
                  // As in every overload, a failure that arrives after a response is dropped by
                  // the check above.
                  continuation.resumeWithException(e)
                }
        })
}
