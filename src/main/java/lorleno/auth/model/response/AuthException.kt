/*
 * Auth failure with a message, a CauseBy code naming the offending input or Firebase, and a cause;
 * Type presets build two common cases through the secondary constructor.
 */
package lorleno.auth.model.response

data class AuthException(
	override val message: String?,
	val causeBy: Int = OTHER,
	override val cause: Throwable?
): RuntimeException(message) {
	enum class Type(
		val message: String,
		val causeBy: Int,
		val cause: Throwable
	) {
		NO_INSTANCE("Can't get Firebase auth instance", OTHER, Throwable("Can't get Firebase auth instance")),
		NULL_TOKEN("Invalid Token (Token is null)", OTHER, Throwable("Invalid Token (Token is null)"))
	}
	
	/**
	 * Codes stored in causeBy; OTHER is the default when none is given.
	 */
	companion object CauseBy{
		const val OTHER = 0
		const val DISPLAY_NAME = 1
		const val EMAIL = 2
		const val PASSWORD = 3
		const val FIREBASE = 4
	}
	
	constructor(type: Type): this(type.message, type.causeBy, type.cause)
}
