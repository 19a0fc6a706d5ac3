/*
 * Receives one async result, either a possibly null response or an AuthException; `in T` lets a
 * callback for a supertype accept narrower results.
 */
package lorleno.auth.model.response

abstract class AuthCallback<in T>{
	abstract fun onResponse(response: T?)
	abstract fun onFailure(e: AuthException)
}
