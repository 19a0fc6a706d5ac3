/*
 * Pairs a result payload with the list of errors reported alongside it.
 */
package lorleno.api_service.model.response

data class PillowResponse<out T>(
    val data: T,
    val errors: List<PillowError>
)
