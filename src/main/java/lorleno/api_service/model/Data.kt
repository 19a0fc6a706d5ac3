/*
 * Pairs optional requirements and rewards; annotations target the backing fields, which Gson
 * reads.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("requirements")
	val requirements: Requirements? = null,

	@field:SerializedName("rewards")
	val rewards: Rewards? = null
)
