/*
 * Login outcome: whether it succeeded, whether registration is still needed, and the method
 * string.
 */
package lorleno.auth.model

data class LoginResponseStatus(
	val isSuccessful: Boolean,
	val isNeedRegistration: Boolean,
	val method: String
)
