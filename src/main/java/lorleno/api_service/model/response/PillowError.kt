/*
 * Carries a single nullable error message and stores nothing else.
 */
package lorleno.api_service.model.response

class PillowError(
  val message: String?
)
