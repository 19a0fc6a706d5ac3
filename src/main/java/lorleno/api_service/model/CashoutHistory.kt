/*
 * Holds one cashout record with its amount, status, timestamps and destination bank account, each
 * nullable and defaulting to null.
 */
package lorleno.api_service.model

import java.util.Date

data class CashoutHistory(

	val id: Int? = null,
	val amount: Double? = null,
	val status: String? = null,
	val createdAt: Date? = null,
	val updatedAt: Date? = null,
	val bankAccName: String? = null,
	val bankAccNumber: String? = null,
	val bankName: String? = null
)
