/*
 * Immutable bonus entry whose fields are all nullable.
 */
package lorleno.api_service.model

data class CashOutBonus(
    val id: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val amount: Double? = null,
)
