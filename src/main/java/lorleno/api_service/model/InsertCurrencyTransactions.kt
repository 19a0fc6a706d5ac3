/*
 * Gson-mapped result holding a type name and a nullable affected-row count.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class InsertCurrencyTransactions(
	@field:SerializedName("__typename")
	val typename: String? = null,
	@field:SerializedName("affected_rows")
	val affectedRows: Int? = null
)
