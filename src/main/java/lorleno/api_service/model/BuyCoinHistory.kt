/*
 * Immutable record of one coin purchase; every property is nullable with a null default, so
 * partial records can be built.
 */
package lorleno.api_service.model

import java.util.Date

data class BuyCoinHistory(
    val id: Int? = null,
    val amount: Int? = null,
    val status: String? = null,
    val createdAt: Date?  = null,
    val transactionId: String? = null,
    val transactionType: String? = null,
    val transactionAmount: Double? = null,
    val channel: String? = null,
    )
