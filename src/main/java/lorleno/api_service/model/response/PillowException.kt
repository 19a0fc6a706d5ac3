/*
 * Unchecked exception handed to onFailure, where both the message and the cause may be null.
 */
package lorleno.api_service.model.response

class PillowException(
  message: String?,
  cause: Throwable?
) : RuntimeException(message, cause)
