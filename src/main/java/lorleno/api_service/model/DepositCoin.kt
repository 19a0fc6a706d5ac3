package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON the deposit_coin action answers with: rows touched by the balance update and the
 * transaction insert.
 */
data class DepositCoin(
	@field:SerializedName("update_currency_user")
	val updateCurrencyUser: UpdateCurrencyUser? = null,
	@field:SerializedName("insert_currency_transactions")
	val insertCurrencyTransactions: InsertCurrencyTransactions? = null
)
