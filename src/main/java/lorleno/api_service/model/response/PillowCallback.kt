package lorleno.api_service.model.response

/**
 * Receives a call's outcome through either onResponse or onFailure.
 */
abstract class PillowCallback<T> {
  abstract fun onResponse(response: PillowResponse<T>)

  abstract fun onFailure(e: PillowException)
}
