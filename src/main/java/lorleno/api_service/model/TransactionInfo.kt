/*
 * Records one transaction; every field is nullable, yet none has a default.
 */
package lorleno.api_service.model

import java.util.Date

data class TransactionInfo(
    val amount: Int?,
    val channel: String?,
    val createAt: Date?,
    val status: String?,
    val transactionId: String?,
    val currencyPackageId: String?
)
