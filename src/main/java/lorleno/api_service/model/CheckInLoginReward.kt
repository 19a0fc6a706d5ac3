/*
 * Gson-mapped check-in login reward payload, holding an affected row count and a list of
 * ResultsItem entries.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class CheckInLoginReward(
    @SerializedName("affected_rows")
	val affectedRows: Int? = null,

    @SerializedName("results")
	val results: List<ResultsItem>? = null
)
