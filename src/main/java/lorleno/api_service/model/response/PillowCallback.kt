/*
 * Declares the callback contract that receives either a PillowResponse on success or a
 * PillowException on failure.
 */
package lorleno.api_service.model.response

abstract class PillowCallback<out T> {
  abstract fun onResponse(response: PillowResponse<@UnsafeVariance T>)

  abstract fun onFailure(e: PillowException)
}
