/*
 * A single success flag for results that only report pass or fail.
 */
package lorleno.auth.model

data class ResponseStatus(val isSuccessful: Boolean)
