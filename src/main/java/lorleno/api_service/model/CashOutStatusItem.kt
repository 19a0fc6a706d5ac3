/*
 * Gson-mapped cash-out status entry carrying an income total, a status string, fee text and a
 * nested CashOutStatusDetail.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class CashOutStatusItem(
    @SerializedName("total_income")
    val totalIncome: Double? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("cashout_status_detail")
    val detail: CashOutStatusDetail? = null,
    @SerializedName("fee_text")
    val feeText: String? = null,
)
