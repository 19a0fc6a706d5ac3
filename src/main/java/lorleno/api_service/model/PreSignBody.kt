/*
 * Wraps a single required filename string, with no other fields.
 */
package lorleno.api_service.model

data class PreSignBody(
    val filename: String
)
