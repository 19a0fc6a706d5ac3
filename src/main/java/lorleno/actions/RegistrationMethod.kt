/*
 * Holds registration method names as string constants, each equal to its own identifier.
 */
package lorleno.actions

object RegistrationMethod {
    const val Email: String = "Email"
    const val Facebook: String = "Facebook"
    const val Google: String = "Google"
}
