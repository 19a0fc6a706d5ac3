/*
 * Holds a summary amount beside a bonus list; nothing here derives one from the other.
 */
package lorleno.api_service.model

data class CashOutBonusSummary(
    val summary: Double? = null,
    val bonuses: List<CashOutBonus>? = null,
)
