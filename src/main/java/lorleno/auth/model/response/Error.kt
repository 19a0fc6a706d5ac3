/*
 * Gson-mapped error body with message and numeric statusCode, each null when absent.
 */
package lorleno.auth.model.response

import com.google.gson.annotations.SerializedName

data class Error(
	@SerializedName("message")
	val message: String?=null,

	@SerializedName("statusCode")
	val statusCode: Int?=null
)
