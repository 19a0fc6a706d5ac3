/*
 * Gson-mapped cloud function reply with a result string and an Error, each null when absent.
 */
package lorleno.auth.model.response

import com.google.gson.annotations.SerializedName

data class CloudFunctionResponse(
	@SerializedName("result")
	val result: String?=null,

	@SerializedName("error")
	val error: Error?=null
)
